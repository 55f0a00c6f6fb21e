/*
 * Runs one of two coroutine bodies chosen by kind. For kind 0 the owner is a MagnifierHost: after
 * each request from updateRequests, it waits one frame and updates the platform magnifier if a
 * handle exists. Any other kind passes the node to its pointerInputHandler.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

class PointerInputContinuation(
    val owner: Modifier.Node,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val host = owner as MagnifierHost
                host.updateRequests?.receive()
                // Refreshes the platform magnifier on every frame and after each update request
                while (true) {
                    if (host.magnifierHandle != null) {
                        coroutineContext.monotonicFrameClock.withFrameMillis { }
                        // The handle is read again after the frame because it may have been
                        // cleared while the coroutine was suspended.
                        val handle = host.magnifierHandle
                        if (handle != null) {
                            (handle.magnifier as Magnifier).update()
                        }
                    }
                    host.updateRequests?.receive()
                }
            }
            else -> {
                val node = owner as PointerInputNode
                val handler: PointerInputEventHandler = node.pointerInputHandler
                handler.invoke(node)
            }
        }
    }
}
