package unnamed

import android.content.Context
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The download that BitmapLoader.loadBitmap runs on the IO dispatcher; kind 2 fetches the icon at
 * the key's address as a rounded tile, null when it cannot. completion is the unused slot of the
 * suspend lambda the call site was written for.
 */
class BitmapTask(
    val loader: BitmapLoader,
    val context: Context,
    val key: String,
    val completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            2.toByte() -> loader.downloadRoundedBitmap(FetchState(), URL(key))
            else -> throw IllegalStateException("BitmapTask kind " + kind)
        }
    }
}
