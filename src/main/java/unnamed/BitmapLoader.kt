/*
 * Downloads images over HTTP, turns them into 180-pixel rounded tiles and caches the result per
 * key. loadBitmap checks bitmapCache first, then uses pendingLoads so that only the first caller
 * for a key runs the load on the IO dispatcher while later callers await the same deferred.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapLoader {

    /**
     * Holds finished bitmaps by key; only non-null results are stored, so a failed load is tried
     * again on the next call.
     */
    @JvmField
    val bitmapCache = ConcurrentHashMap<String, Bitmap>()

    /**
     * Loads in progress, keyed like [bitmapCache]; concurrent callers await the same result.
     */
    @JvmField
    val pendingLoads = ConcurrentHashMap<String, CompletableDeferred<Bitmap?>>()

    /**
     * Returns the body of a 200 response; it returns null if the connection can't be opened, the
     * status differs or any exception occurs. The connection is disconnected in every case, and
     * state.reachedServer is set once a status code has been read.
     */
    @JvmStatic
    fun downloadBytes(state: FetchState, url: URL): ByteArray? {
        val conn = runCatching { url.openConnection() as HttpURLConnection }.getOrNull() ?: return null
        return try {
            conn.apply {
                connectTimeout = 8000
                readTimeout    = 8000
            }
            val responseCode = conn.responseCode
            state.reachedServer = true
            if (responseCode != 200) null
            else conn.inputStream.use { it.readBytes() }
        } catch (e: Exception) { null }
        finally { conn.disconnect() }
    }

    @JvmStatic
    fun downloadRoundedBitmap(state: FetchState, url: URL): Bitmap? {
        val bytes = downloadBytes(state, url) ?: return null
        val raw   = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        // Bytes that don't decode, or images narrower than 16 pixels, yield null.
        if (raw.width < 16) return null

        // The corner radius is 22% of the side: 0.22 × 180 = 39.6.
        val size   = 180
        val radius = 39.6f

        val out    = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint  = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val rect   = RectF(0f, 0f, size.toFloat(), size.toFloat())

        canvas.save()
        canvas.clipPath(Path().also {
            it.addRoundRect(rect, radius, radius, Path.Direction.CW)
        })

        paint.color = android.graphics.Color.WHITE
        canvas.drawRect(rect, paint)
        // Small icons are inset instead of being stretched over the whole tile
        val iconPad  = if (raw.width < 120) 25.2f else 0f
        val iconRect = RectF(iconPad, iconPad, size - iconPad, size - iconPad)
        canvas.drawBitmap(raw, null, iconRect, paint)
        canvas.restore()

        // The 7.5-pixel border is centred 3.75 in from each edge, so its outer side meets the tile
        // edge. Its radius of 35.85 is 39.6 minus 3.75, so it follows the clipped corner.
        paint.style       = Paint.Style.STROKE
        paint.strokeWidth = 7.5f
        paint.color       = 0x1F000000
        canvas.drawRoundRect(
            RectF(3.75f, 3.75f, 176.25f, 176.25f),
            35.85f,
            35.85f,
            paint,
        )

        return out
    }

    suspend fun loadBitmap(context: Context, key: String): Any? {
        // Cached result — no work needed
        val cached = bitmapCache[key]
        if (cached != null) {
            return cached
        }

        val pending = CompletableDeferred<Bitmap?>(null)
        // putIfAbsent decides ownership: only the caller whose own deferred was stored does the
        // load.
        val existing = pendingLoads.putIfAbsent(key, pending) ?: pending

        if (existing === pending) {
            val bitmap = runCatching {
                withContext(Dispatchers.IO, BitmapTask(this, context, key, null, 2.toByte())) as Bitmap?
            }.getOrNull()
            // The cache is filled before the pending entry is removed, so a caller arriving in
            // between finds one or the other.
            if (bitmap != null) bitmapCache[key] = bitmap
            pendingLoads.remove(key)
            pending.complete(bitmap)
        }

        return existing.await()
    }
}
