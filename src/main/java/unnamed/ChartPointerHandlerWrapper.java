/*
 * Composes a chart box inside a layout scope: the chart's own width and height are scaled down,
 * never up, to fit the scope's maximum width, and the box is clipped to a rounded shape and
 * bordered. Two handlers are cached in the composer's remembered slots, a SelectionHandler for
 * pointer input and a TouchHandler that the canvas uses as its draw lambda, and each is rebuilt
 * only when one of its inputs changes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ChartPointerHandlerWrapper implements Function3 {
    public final MemoryStats chartData;
    public final ThemeColors chartStyle;
    public final Integer selectedIndex;
    public final Function1 onSelect;
    public final TapChartMode mode;
    public final ImageBitmap shape;
    public final TextMeasurer labelStyle;
    public final long touchSlop;

    public ChartPointerHandlerWrapper(
            MemoryStats chartData,
            ThemeColors chartStyle,
            Integer selectedIndex,
            Function1 onSelect,
            TapChartMode mode,
            ImageBitmap shape,
            TextMeasurer labelStyle,
            long touchSlop) {
        this.chartData = chartData;
        this.chartStyle = chartStyle;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.mode = mode;
        this.shape = shape;
        this.labelStyle = labelStyle;
        this.touchSlop = touchSlop;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MemoryStats chartData = this.chartData;
        double chartWidth = chartData.width;
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When the low bits of changed say nothing about the scope, the composer is asked: 4 marks
        // it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless changed & 19 is 18; in that case R skips it.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Example: max width 300 and chart width 600 give display width 300 and scale 0.5, so
            // a chart height of 400 becomes 200; a chart narrower than the scope keeps scale 1.
            float displayWidth = Math.min(scope.getMaxWidth(), (float) chartWidth);
            float scale = displayWidth / ((float) chartWidth);
            
            RoundedShape shape = RoundedShapes.rounded(26.0f);
            float chartHeight = (float) (chartData.height * scale);
            
            Modifier sized = SizeModifiers.height(SizeModifiers.width(EmptyModifier.INSTANCE, displayWidth), chartHeight);
            Modifier base = ModifierOps.clip(sized, shape);
            
            ThemeColors chartStyle = this.chartStyle;
            BorderStroke border = BorderStroke.of(1.0f, chartStyle.borderColor);
            
            Modifier clipWithShape = ModifierExtras.border(base, border.width, border.brush, shape);
            
            // The SelectionHandler's keys are scale, chartData, onSelect and selectedIndex; the |
            // operator, unlike ||, calls changed on every key so each comparison slot is visited
            // on every pass.
            boolean changed1 = composer.changed(scale) | composer.changedInstance(chartData);
            Function1 onSelect = this.onSelect;
            boolean changed2 = changed1 | composer.changed(onSelect);
            Integer selectedIndex = this.selectedIndex;
            boolean changed3 = changed2 | composer.changed(selectedIndex);
            // Remembered values are read by position, so this slot and the one for the
            // TouchHandler must be read in the same order on every composition; the empty sentinel
            // marks the first pass.
            Object selectionHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            
            if (changed3 || selectionHandler == empty) {
                selectionHandler = new SelectionHandler(scale, chartData, onSelect, selectedIndex);
                composer.updateRememberedValue(selectionHandler);
            }
            
            Modifier pointerModifier = PointerInputModifiers.pointerInput(clipWithShape, chartData, selectedIndex, (PointerInputEventHandler) selectionHandler);
            
            boolean changed4 = composer.changedInstance(chartStyle) | composer.changed(scale) | composer.changedInstance(chartData) | composer.changed(selectedIndex);
            TapChartMode mode = this.mode;
            // The mode enters the key as its ordinal.
            boolean changed5 = changed4 | composer.changed(mode.ordinal());
            ImageBitmap bitmap = this.shape;
            boolean changed6 = changed5 | composer.changedInstance(bitmap);
            TextMeasurer labelStyle = this.labelStyle;
            boolean changed7 = changed6 | composer.changed(labelStyle);
            long touchSlop = this.touchSlop;
            boolean changed8 = changed7 | composer.changed(touchSlop);
            
            Object touchHandler = composer.rememberedValue();
            if (changed8 || touchHandler == empty) {
                touchHandler = new TouchHandler(chartStyle, scale, chartData, mode, bitmap, labelStyle, touchSlop, selectedIndex);
                composer.updateRememberedValue(touchHandler);
            }
            
            // The canvas gets the pointer-aware modifier and draws through the remembered
            // TouchHandler.
            Canvases.canvas(pointerModifier, (Function1) touchHandler, composer, 0);
        } else {
            // When skipping, the previously emitted content stays as it was.
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
