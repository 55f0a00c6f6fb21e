package unnamed;

/** Stand-in for AndroidX arch-core's TaskExecutor, the base that BackgroundExecutor extends; it overrides no member of it. */
public abstract class TaskExecutor {
}
