/*
 * Draws a progress bar in Compose from a fraction between 0 and 1. invoke reads the available
 * width from the layout scope and emits a row with 2 dp spacing holding an 8 dp pill in a colour
 * from StatsColors.dictations; below completion, a grey pill fills the rest of the row.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class WaveformLambda implements Function3 {
    public final ThemeColors palette;
    public final double progress;

    public WaveformLambda(ThemeColors palette, double progress) {
        this.palette = palette;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If the caller gave no change bits for the layout scope, they are worked out here: 4 when
        // the scope changed, 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(layoutScope) ? 4 : 2;
        }
        // Skips only when the scope is reported unchanged with bit 16 set and bit 1 clear, as 19
        // masks 16 + 2 + 1.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            float maxWidth = layoutScope.getMaxWidth();
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(2.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier zero = EmptyModifier.INSTANCE;
            Modifier modifierMaterialize = ComposedModifier.materialize(composer, zero);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
            Integer keyHash = compoundKeyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, modifierMaterialize);
            Modifier barHeight = SizeModifiers.height(zero, 8.0f);
            RoundedShape shape = RoundedShapes.PILL;
            Modifier modifierBorder = ModifierOps.clip(barHeight, shape);
            Palette track = StatsColors.dictations;
            ThemeColors styleInfo = this.palette;
            Modifier background = ModifierOps.backgroundBrush(modifierBorder, new SolidBrush(track.resolve(styleInfo)));
            double progress = this.progress;
            // At 0.995 or more the coloured pill fills the whole width and no grey remainder is
            // drawn.
            if (progress >= 0.995d) {
                composer.startReplaceGroup(1536785199);
                BoxLayout.emptyBox(SizeModifiers.fillMaxWidth(background, 1.0f), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1536851663);
                // Width is maxWidth × progress − 1, but never below 4; for example, maxWidth 200
                // with progress 0.5 gives 99, and progress 0.01 gives 1, raised to 4.
                BoxLayout.emptyBox(SizeModifiers.width(background, ((Dp) RangesKt.coerceAtLeast(new Dp(maxWidth * (float) progress - 1.0f), new Dp(4.0f))).value), composer, 0);
                // Weight 1 gives the grey pill whatever width the coloured pill and the spacing
                // leave; its colour is the grey palette passed through Color.copy with 0.85.
                BoxLayout.emptyBox(ModifierOps.background(ModifierOps.clip(SizeModifiers.height(new LayoutWeight(1.0f, true), 8.0f), shape), Color.copy(0.85f, ColorPalettes.greyPalette.resolve(styleInfo)), EdgeOutline.RectangleShape), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
