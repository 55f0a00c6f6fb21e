package unnamed

import kotlin.coroutines.Continuation

/** Foundation's awaitEachGesture, for the gesture handlers the files give (GestureHandler kind 0). */
object PointerGestures {
    /**
     * Runs [block] for each gesture in turn, from a first press until every pointer is up again,
     * for as long as the pointer input lives.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runGestureLoop(scope: PointerInputScope, block: CallbackGestureBlock): Any? {
        val loop: suspend AwaitPointerEventScope.() -> Any? = {
            while (true) {
                block.run(this)
                var event = block.lastEvent
                while (event == null || event.changes.any { (it as PointerChange).pressed }) {
                    event = awaitPointerEvent(DispatchPass.Main) as PointerSnapshot
                }
            }
        }
        return scope.awaitPointerEventScope(loop as Function2<Any?, Any?, Any?>)
    }
}

/**
 * One tap on a text's link: on a press, [find] is asked for the link under it (an Offset); with
 * one, the press is taken, and a release that did not move past the touch slop (8 dp) hands the
 * link to [onTap]. The continuation argument is a suspend lambda's completion, unused.
 */
class CallbackGestureBlock(
    val find: Function1<Any?, Any?>,
    val onTap: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) {
    internal var lastEvent: PointerSnapshot? = null

    suspend fun run(scope: AwaitPointerEventScope) {
        val down = (scope.awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).also { lastEvent = it }.changes.firstOrNull() as PointerChange? ?: return
        if (!PointerChange.changedToDown(down)) return
        val link = find.invoke(Offset(down.position)) ?: return
        down.consume()
        val slop = scope.toPx(8f)
        while (true) {
            val change = (scope.awaitPointerEvent(DispatchPass.Main) as PointerSnapshot).also { lastEvent = it }.changes.firstOrNull() as PointerChange? ?: return
            if (Offset.getDistance(Offset.minus(change.position, down.position)) > slop) return
            if (!change.pressed) {
                change.consume()
                onTap.invoke(link)
                return
            }
        }
    }
}
