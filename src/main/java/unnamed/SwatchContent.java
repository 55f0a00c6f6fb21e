/*
 * Emits one row layout node whose children are a 60 by 31 canvas drawing the swatch and a radio
 * button marking whether the row is selected, with 10 of spacing between them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A theme row's trailing content: the style's swatch, then the selection mark. */
public final class SwatchContent implements Function2 {
    public final Swatch swatch;
    public final boolean selected;

    public SwatchContent(Swatch swatch, boolean selected) {
        this.swatch = swatch;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the changed bits report that nothing changed and the composer may
        // skip; a skip leaves the row from the previous composition in place.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The row measure policy has 10 of spacing and Layouts.ROW_CENTER alignment, and it is
        // built before the node starts so it can be set on that node below.
        MeasurePolicy policy = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
        // Creates the node on first composition and reuses it afterwards. The Updater.set calls
        // must come after this, and endNode closes the node, so the canvas and radio button
        // emitted in between become its children.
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
        // The swatch's two keys are drawn in a 98 by 50 area, here at 60 by 31.
        Canvases.canvas(SizeModifiers.rectSize(EmptyModifier.INSTANCE, 60.0F, 31.0F), new DispatchFunction(swatch, (byte) 15), composer, 0);
        ComposeWidgets.RadioButton(selected, composer, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
