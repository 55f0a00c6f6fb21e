package unnamed

import kotlinx.coroutines.CoroutineScope

class ContinuationRunner(
    val owner: ContinuationOwner,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // kind selects which of the owner's tasks is run
    override suspend fun invoke(scope: CoroutineScope) {
        val tasks = owner.tasks
        when (kind) {
            // Only 0 picks the primary task; every other kind runs the secondary.
            0.toByte() -> tasks.primaryTask.invoke()
            else -> tasks.secondaryTask.invoke()
        }
    }
}
