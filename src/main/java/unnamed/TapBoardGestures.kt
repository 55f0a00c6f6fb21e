package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The key of [board] under a point given in the board's own units (dp of the board), or null when
 * the point is on no key.
 */
internal fun keyAt(board: MemoryStats, x: Float, y: Float): Int? {
    val index = board.boxes.indexOfFirst {
        val box = it as Box
        x >= box.x && x < box.x + box.width && y >= box.y && y < box.y + box.height
    }
    return if (index < 0) null else index
}

/**
 * Taps on the tap board chart, drawn at [scale] of the board's size: a tap on a key with taps
 * selects it, a tap on the selected key or off the keys clears the selection. A press that moves
 * past the touch slop is no tap.
 */
class SelectionHandler(
    val scale: Float,
    val board: MemoryStats,
    val onSelect: Function1<Any?, Any?>,
    val selectedIndex: Int?,
) : PointerInputEventHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = {
            val slop = toPx(8f)
            val unit = scale * toPx(1f)
            while (true) {
                val down = ((awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).changes.firstOrNull() as PointerChange?)
                if (down == null || !PointerChange.changedToDown(down)) continue
                var tap: PointerChange? = null
                while (true) {
                    val change = (awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).changes.firstOrNull() as PointerChange? ?: break
                    if (Math.hypot((change.x() - down.x()).toDouble(), (change.y() - down.y()).toDouble()) > slop) break
                    if (!change.pressed) {
                        tap = change
                        break
                    }
                }
                if (tap != null) {
                    val key = keyAt(board, tap.x() / unit, tap.y() / unit)
                    val aimed = key != null && board.ranges.any { (it as TextRange).id == key }
                    onSelect.invoke(if (!aimed || key == selectedIndex) null else key)
                }
            }
        }
        return scope.awaitPointerEventScope(block as Function2<Any?, Any?, Any?>)
    }
}

private fun PointerChange.x(): Float = Float.fromBits((position shr 32).toInt())

private fun PointerChange.y(): Float = Float.fromBits(position.toInt())
