package unnamed

import java.util.Objects

/**
 * The Compose runtime's attaching of a composition trace to an error (for OpBuffer, the runtime's
 * change list), split from TypingStatsComposables, which held unrelated things. The served runtime's
 * own copy is the one that runs; this one stays out of the build with OpBuffer.
 */
object ComposeStackTraces {
    @JvmStatic
    fun addSuppressedSafely(e: Throwable, block: Function0<Any?>): Boolean {
        val apiLevel = PlatformVersion.apiLevel
        val existingSuppressed: List<Throwable?>
        // Below API level 19 Throwable.getSuppressed is not available, so the suppressed list
        // is read through the accessor, or taken as empty when there is none; an unknown level
        // uses the direct call.
        if (apiLevel != null && apiLevel < 19) {
            val getSuppressed = SuppressedAccessor.getSuppressed
            if (getSuppressed != null) {
                val result = getSuppressed.invoke(e)
                existingSuppressed = if (result != null) (result as Array<Throwable?>).asList() else emptyList()
            } else {
                existingSuppressed = emptyList()
            }
        } else {
            existingSuppressed = e.suppressed.asList()
        }

        // A report is attached only once per throwable.
        for (throwable in existingSuppressed) {
            if (throwable is SomeFailure) {
                return false
            }
        }

        var attached = false
        var failure: Throwable? = null
        try {
            // Returns true only when the block gives a report that is not skipped and has
            // items; that report is then added to e as a suppressed SomeFailure.
            val result = block.invoke() as ReportResult?

            if (result != null) {
                val items = result.items
                if (!result.skipped && items.isNotEmpty()) {
                    attached = true
                }
            }
            if (attached) {
                failure = SomeFailure(Objects.requireNonNull(result))
            }
        } catch (ex: Throwable) {
            // A failure inside the block is added to e as suppressed instead of being thrown,
            // and the call returns false.
            failure = ex
        }

        if (failure != null) {
            e.addSuppressed(failure)
        }
        return attached
    }
}
