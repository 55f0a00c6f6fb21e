/*
 * Composes the Character Preview section as one full-width row of equally weighted columns, one
 * per entry of KeyboardSettings.splitOptions, each holding the style's icon over its caption.
 * invoke opens the row node, then for every style opens a column node, composes its two children
 * and closes it, and finally closes the row. startNode only opens a node, so each call must be
 * matched by a composer.endNode in the same nesting order. A tap writes the style's key to the
 * characterPreviewStyle setting, and the next composition reads it back to choose which caption
 * gets the accent colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Character Preview section's content (kind 4): each characterPreviewStyle of KeyboardSettings.splitOptions as its picture
 * (KeyboardSettings.splitStyleIcon) over its name, the stored one marked; picking one stores its
 * style through the flags.
 */
public final class PreviewContent implements Function3 {
    public final FeatureFlags flags;
    public final byte kind;

    public PreviewContent(FeatureFlags flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute decides from the changed bits whether the body has to run; when it
        // declines, skipToGroupEnd keeps what the previous composition emitted.
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            String current = flags.getString("characterPreviewStyle");
            // The styles side by side, each its picture over its name; the stored one's name is
            // in the accent colour.
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            startNode(composer, RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 0),
                    Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F, 12.0F));
            for (Pair style : (Iterable<Pair>) KeyboardSettings.splitOptions) {
                String key = (String) style.getFirst();
                // The tap handler is rebuilt only when the flags instance or this style's key
                // differs from the last composition, so otherwise clickable receives the same
                // lambda instance again.
                boolean invalid = composer.changedInstance(flags) | composer.changed(key);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> {
                        flags.set("characterPreviewStyle", key);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onClick);
                }
                // Each column has weight 1 with fill, so the columns split the row's inner width
                // evenly after the 12dp gaps; three styles in a 300dp row, for example, get (300 −
                // 2 × 12) / 3 = 92dp each.
                Modifier cell = ModifierOps.clickable(new LayoutWeight(1.0F, true), true, null, (Function0) onClick, 14);
                startNode(composer, ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_CENTER, composer, 0), cell);
                KeyboardSettings.splitStyleIcon(key, composer, 0);
                TextComposables.Text((String) style.getSecond(), null, current.equals(key) ? colors.accentColor : colors.textPrimary, TextSizes.CAPTION, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 98018);
                composer.endNode();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits or reuses one layout node: createNode builds it while inserting, otherwise useNode
     * takes the existing one. The Updater calls then push the measure policy, composition locals,
     * key hash and materialized modifier onto it. The key hash, locals and modifier are read
     * before startReusableNode, at the composer's current position.
     */
    private static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.checkNode(composer);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
    }
}
