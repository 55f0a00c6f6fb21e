package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The decoration of StatsScreenKt.TextInputField (kind 0): while the saved text is empty, a hint
 * to type with iikb in the theme's muted colour, with the field itself (its text and cursor) over it.
 */
public final class PlaceholderContent implements Function3 {
    public final ThemeColors colors;
    public final MutableState textState;
    public final byte kind;

    public PlaceholderContent(ThemeColors colors, MutableState textState, byte kind) {
        this.colors = colors;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Updater.applyKeyHash(keyHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            if (((String) textState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1870493052);
                TextComposables.Text("Type here with iikb", null, colors.mutedColor, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 1, 1, null,
                        false, composer, 6, 0, 0);
            } else {
                composer.startReplaceGroup(-1870353226);
            }
            composer.endReplaceGroup();
            ((Function2) innerTextField).invoke(composer, changed & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
