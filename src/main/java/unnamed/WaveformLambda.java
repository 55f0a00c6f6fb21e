package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * Draws a playback bar: a track and, below full progress, a filled part sized by the available
 * width with a tinted overlay.
 */
public final class WaveformLambda implements Function3 {
    public final ThemeColors palette;
    public final double progress;

    public WaveformLambda(ThemeColors palette, double progress) {
        this.palette = palette;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer c = (Composer) obj2;
        int i = (Integer) obj3;
        if ((i & 6) == 0) {
            i |= c.changed(layoutScope) ? 4 : 2;
        }
        if (c.shouldExecute((i & 19) != 18, i & 1)) {
            float fB = layoutScope.getMaxWidth();
            // Row children are spaced 2 apart and centred vertically.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(2.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, c, 6);
            int compoundKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap terminalC = c.getCurrentCompositionLocalMap();
            Modifier zero = EmptyModifier.INSTANCE;
            Modifier modifierMaterialize = ComposedModifier.materialize(c, zero);
            UiNodeCompanion.INSTANCE.getClass();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                c.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, c, rowPolicy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, c, terminalC);
            Integer integer = compoundKeyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, c, integer);
            Updater.checkNode(c);
            Updater.set(LayoutNode.SET_MODIFIER, c, modifierMaterialize);
            Modifier barHeight = SizeModifiers.height(zero, 8.0f);
            RoundedShape shape = RoundedShapes.PILL;
            Modifier modifierBorder = ModifierOps.clip(barHeight, shape);
            Palette track = StatsColors.dictations;
            ThemeColors styleInfo = this.palette;
            Modifier background = ModifierOps.backgroundBrush(modifierBorder, new SolidBrush(track.resolve(styleInfo)));
            double d = this.progress;
            // At 0.995 or above, the bar is drawn at full width with no overlay, so nearly
            // finished playback reads as complete.
            if (d >= 0.995d) {
                c.startReplaceGroup(1536785199);
                BoxLayout.emptyBox(SizeModifiers.fillMaxWidth(background, 1.0f), c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(1536851663);
                // The filled width is the width times progress, minus 1, passed through coerceIn
                // with 4. For example, width 200 and progress 0.5 give 99.
                BoxLayout.emptyBox(SizeModifiers.width(background, ((Dp) RangesKt.coerceAtLeast(new Dp(fB * (float) d - 1.0f), new Dp(4.0f))).value), c, 0);
                BoxLayout.emptyBox(ModifierOps.background(ModifierOps.clip(SizeModifiers.height(new LayoutWeight(1.0f, true), 8.0f), shape), Color.copy(0.85f, ColorPalettes.greyPalette.resolve(styleInfo)), EdgeOutline.RectangleShape), c, 0);
                c.endReplaceGroup();
            }
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
