package unnamed

class ContinuationRunner(
    val owner: ContinuationOwner,
    val kind: Byte,
) : suspend (a50) -> Unit {

    // kind selects which of the owner's tasks is run
    override suspend fun invoke(scope: a50) {
        val tasks = owner.tasks
        when (kind) {
            // Only 0 picks the primary task; every other kind runs the secondary.
            0.toByte() -> tasks.primaryTask.invoke()
            else -> tasks.secondaryTask.invoke()
        }
    }
}
