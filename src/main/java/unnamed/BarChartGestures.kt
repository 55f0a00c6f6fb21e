package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The bar under x in a bar chart of [barCount] bars that fills the width less the label gutter
 * ([labelWidth]) on its right; null in the gutter or outside the chart.
 */
internal fun barAt(x: Float, width: Int, labelWidth: Float, barCount: Int): Int? {
    val plot = width - labelWidth
    if (barCount < 1 || x < 0f || x >= plot) return null
    return (x / (plot / barCount)).toInt().coerceIn(0, barCount - 1)
}

private fun PointerChange.x(): Float = Float.fromBits((position shr 32).toInt())

/**
 * Taps on DailyBarChart: a tap on a bar selects it, a tap on the selected bar or in the gutter
 * clears the selection. A press that moves past the touch slop is left to the drag handler.
 */
class BarPressHandler(
    val labelWidth: Float,
    val barCount: Int,
    val onSelect: Function1<Any?, Any?>,
    val selectedIndex: Int?,
) : PointerInputEventHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = {
            val slop = toPx(8f)
            while (true) {
                val down = ((awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).changes.firstOrNull() as PointerChange?)
                if (down == null || !PointerChange.changedToDown(down)) continue
                var tap: PointerChange? = null
                while (true) {
                    val change = (awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).changes.firstOrNull() as PointerChange? ?: break
                    if (Math.abs(change.x() - down.x()) > slop) break
                    if (!change.pressed) {
                        tap = change
                        break
                    }
                }
                if (tap != null) {
                    val bar = barAt(tap.x(), IntSize.getWidth(size), labelWidth, barCount)
                    onSelect.invoke(if (bar == selectedIndex) null else bar)
                }
            }
        }
        return scope.awaitPointerEventScope(block as Function2<Any?, Any?, Any?>)
    }
}

/** Horizontal drags on DailyBarChart: the bar under the pointer is selected as it moves. */
class BarDragHandler(
    val onSelect: Function1<Any?, Any?>,
    val labelWidth: Float,
    val barCount: Int,
) : PointerInputEventHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = {
            val slop = toPx(8f)
            while (true) {
                val down = ((awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).changes.firstOrNull() as PointerChange?)
                if (down == null || !PointerChange.changedToDown(down)) continue
                var dragging = false
                while (true) {
                    val change = (awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).changes.firstOrNull() as PointerChange? ?: break
                    if (!change.pressed) break
                    if (!dragging && Math.abs(change.x() - down.x()) > slop) dragging = true
                    if (dragging) {
                        change.consume()
                        val bar = barAt(change.x(), IntSize.getWidth(size), labelWidth, barCount)
                        if (bar != null) onSelect.invoke(bar)
                    }
                }
            }
        }
        return scope.awaitPointerEventScope(block as Function2<Any?, Any?, Any?>)
    }
}
