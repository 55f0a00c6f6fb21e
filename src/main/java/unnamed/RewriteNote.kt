package unnamed

import android.content.Context
import com.fenrerio.iikb.Vocabulary
import com.fenrerio.iikb.app.Core
import java.io.IOException
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Writes [m] again and puts the result in [note], or the failure message in [err].
 * [doing] is cleared once it has finished either way.
 */
internal suspend fun rewriteNote(
    c: Context,
    llm: ModelManager,
    m: MessageRecord,
    f: FeatureFlags,
    note: MutableState<WrittenNote?>,
    err: MutableState<String?>,
    doing: MutableState<Job?>,
) {
    // runCatching also catches CancellationException, so onFailure rethrows it; otherwise a
    // cancelled coroutine would be shown as an error message.
    runCatching { writeAgain(c, llm, m) }
        .fold(
            onSuccess = { (text, detail) ->
                // An empty result is shown as-is, without going through Core.
                val shown = if (text.isEmpty()) {
                    ""
                } else {
                    f.changes.intValue
                    Vocabulary.correct(Core.INSTANCE.written(text, f.store.serialize(), m.hint))
                }
                note.value = WrittenNote(shown, text, detail)
            },
            onFailure = { if (it is CancellationException) throw it; err.value = it.message ?: "Couldn’t write it again" },
        )
    // Reached after success or an ordinary failure; the cancellation rethrow skips it, leaving
    // doing set.
    doing.value = null
}

/**
 * Hears the recording of [m] again with the chosen model, off the main thread: the text heard and
 * the label of the model that heard it.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun writeAgain(c: Context, llm: ModelManager, m: MessageRecord): Pair<String, String> =
    withContext(Dispatchers.IO) {
        val samples = AudioSamples.readWavSamples(RecordingManager.fileFor(m.id))
            ?: throw IOException("The recording couldn’t be read")
        llm.recognize(samples) as Pair<String, String>
    }
