package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * The inline mark before a clip label: $label (the kind's icon) in a filling box when it is
 * non-null; otherwise a box painted in the clip's colour with a faint border.
 */
public final class TextWithLoaderContent implements Function3 {
    public final long $height;

    public final String $label;

    public final ClipRow $theme;

    public final float $width;

    public TextWithLoaderContent(String $label, ClipRow $theme, long $height, float $width) {

        this.$label = $label;

        this.$theme = $theme;

        this.$height = $height;

        this.$width = $width;

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        String content = (String) p1;
        Composer composer = (Composer) p2;
        final int changed = (Integer) p3;
        content.getClass();
        // When shouldExecute says no, the whole group is skipped with skipToGroupEnd and nothing
        // is emitted.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String text = this.$label;
            long l = this.$height;
            if (text != null) {
                // Each branch opens a group with its own key, so the composer can tell the two
                // shapes apart when $label switches between null and non-null.
                composer.startReplaceGroup(-354977707);
                Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifier.materialize(composer, fill);
                UiNodeCompanion.INSTANCE.getClass();
                // A new node is created only while inserting, otherwise the existing one is
                // reused; the updaters must run between startReusableNode and endNode().
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
                Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
                Integer boxedHash = keyHash;
                Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                Updater.checkNode(composer);
                Updater.set(LayoutNode.SET_MODIFIER, composer, modifier);
                Map emptyMap = MapsKt.emptyMap();
                // The size argument is $width * 0.8 * 1.15 = $width * 0.92; e.g. 100 gives 92.
                TextPainting.drawTextLabel(text, l, this.$width * 0.8F * 1.15F, null, 2.15F, composer, 24576, 8);
                // endNode() closes the layout node; endReplaceGroup() closes the branch group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-354800976);
                Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                EdgeOutline shape = EdgeOutline.RectangleShape;
                Modifier coreModifier = ModifierOps.clip(fill, shape);
                Integer accent = this.$theme.color;
                // The clip's colour must not be null; getClass throws NullPointerException before the
                // border is built.
                accent.getClass();
                Modifier borderModifier = ModifierOps.background(coreModifier, Color.fromArgb(accent), EdgeOutline.RectangleShape);
                // The paint colour is $height with alpha 0.4.
                long finalBorderColor = Color.copy(0.4f, l);
                BoxLayout.emptyBox(ModifierExtras.border(borderModifier, 1.0f, new SolidBrush(finalBorderColor), shape), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
