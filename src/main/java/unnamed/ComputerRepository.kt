/*
 * Keeps a saved list of computers, plus a decoded icon and timestamp for each computer name, in
 * Compose state. forContext hands out one shared instance, which loads the list from
 * computers.json and restores icons from per-name cache files. Fetched data is decoded with
 * IconDecoder, then written to the state maps and the cache.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.TypingData.loadTypingData

class ComputerRepository(context: Context) {
        companion object shared {
            @Volatile
            var instance: ComputerRepository? = null

            @JvmField val json = Json { ignoreUnknownKeys = true }

            /**
             * The second check inside synchronized stops two threads from both constructing an
             * instance; applicationContext avoids holding an activity.
             */
            fun forContext(context: Context): ComputerRepository = instance ?: synchronized(this) {
                instance ?: ComputerRepository(context.applicationContext).also { instance = it }
            }
        }

        @JvmField val computersFile = File(context.filesDir, "computers.json")
        val cacheDir = File(context.cacheDir, "computers")
        /**
         * A missing or unparsable file yields an empty list.
         */
        @JvmField val computersState = mutableStateOf(runCatching { json.decodeFromString<List<Computer>>(computersFile.readText()) }.getOrDefault(emptyList()))
        val computers: List<Computer> get() = computersState.value

        fun saveComputer(computer: Computer) {
            // Any entry with the same name is replaced, and the saved computer moves to the end.
            val old = computers.filter { it.name != computer.name }
            computersState.value = old + computer
            computersFile.writeText(json.encodeToString(computers))
            MainScope().launch { fetchIcon(computer) }
        }

        /**
         * The init block below reads these maps, so they must stay declared above it.
         */
        @JvmField val icons = mutableStateOf(mapOf<String, DailyTotals>())
        @JvmField val lastModified = mutableStateOf(mapOf<String, Instant>())

        // Restores icons already cached on disk for the known computers.
        init {
            for (computer in computers) {
                val name = computer.name
                val file = cacheFileFor(name)
                val text = runCatching { file.readText() }.getOrNull()
                if (text != null) {
                    val icon = IconDecoder.decode(text)
                    if (icon != null) {
                        icons.value += (name to icon)
                        lastModified.value += (name to Instant.ofEpochMilli(file.lastModified()))
                    }
                }
            }
        }

        /**
         * Uri.encode escapes '/', so the name "a/b" maps to a%2Fb.json rather than a subdirectory.
         */
        fun cacheFileFor(name: String) = File(cacheDir, Uri.encode(name) + ".json")

        suspend fun fetchIcon(computer: Computer) {
            val (icon, time) = withContext(Dispatchers.IO) { loadTypingData(computer) } ?: return
            val new = IconDecoder.decode(icon) ?: return
            // Drops the result if this computer was removed or replaced while the fetch ran.
            if (!computers.contains(computer)) return
            icons.value += (computer.name to new)
            lastModified.value += (computer.name to time)
            withContext(Dispatchers.IO) {
                val file = cacheFileFor(computer.name)
                file.parentFile?.mkdirs()
                file.writeText(icon)
                // Lets the init block restore this same Instant on the next start.
                file.setLastModified(time.toEpochMilli())
            }
        }

        var loading = false
        suspend fun loadIcons() {
            if (loading) return
            loading = true
            // If one fetch throws, the others are cancelled, and finally still clears loading.
            try { coroutineScope { computers.map { async { fetchIcon(it) } }.awaitAll() } } finally { loading = false }
        }
}
