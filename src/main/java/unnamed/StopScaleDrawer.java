package unnamed;

import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws ComposeWidgets.OptionPicker's scale: a thin rounded track, a dot at every stop, and the
 * knob at the animated stop index (between two stops while it moves).
 */
public final class StopScaleDrawer implements Function1 {
    public final List options;
    public final ThemeColors colors;
    public final int selectedIndex;
    public final State animatedIndex;

    public StopScaleDrawer(List options, ThemeColors colors, int selectedIndex, State animatedIndex) {
        this.options = options;
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        this.animatedIndex = animatedIndex;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        long size = scope.getSize();
        float width = Size.getWidth(size);
        float centerY = Size.getHeight(size) / 2.0F;
        float inset = scope.toPx(StopGestureHandler.INSET);
        float track = scope.toPx(4.0F);
        int count = options.size();
        float step = count > 1 ? (width - 2.0F * inset) / (count - 1) : 0.0F;
        scope.drawRoundRect(colors.switchTrackOff, offset(inset, centerY - track / 2.0F), Size.of(width - 2.0F * inset, track),
                offset(track / 2.0F, track / 2.0F), Fill.INSTANCE);
        for (int stop = 0; stop < count; stop++) {
            scope.drawCircle(colors.mutedColor, scope.toPx(3.0F), offset(inset + stop * step, centerY), Fill.INSTANCE);
        }
        float knob = ((Number) animatedIndex.getValue()).floatValue();
        scope.drawCircle(colors.accentColor, inset, offset(inset + knob * step, centerY), Fill.INSTANCE);
        return Unit.INSTANCE;
    }

    /** A packed Offset (or CornerRadius): x in the high 32 bits, y in the low, as float bits. */
    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
