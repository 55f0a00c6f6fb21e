package unnamed

import android.content.Context
import com.fenrerio.iikb.Vocabulary
import com.fenrerio.iikb.app.Core
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

/**
 * Writes [m] again and puts the result in [note], or the failure message in [err].
 * [doing] is cleared once it has finished either way.
 */
internal suspend fun rewriteNote(
    c: Context,
    llm: t43,
    m: MessageRecord,
    f: FeatureFlags,
    note: MutableState<WrittenNote?>,
    err: MutableState<String?>,
    doing: MutableState<LensStyle?>,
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
                    f.refresher.refresh()
                    Vocabulary.correct(Core.written(text, f.source.read(), m.hint))
                }
                note.value = WrittenNote(shown, text, detail)
            },
            onFailure = { if (it is CancellationException) throw it; err.value = it.message ?: "Couldn’t write it again" },
        )
    // Reached after success or an ordinary failure; the cancellation rethrow skips it, leaving
    // doing set.
    doing.value = null
}
