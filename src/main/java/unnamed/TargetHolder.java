package unnamed;

/** What DispatchRunnable hands its action to: the ActionTarget held, set by its owner. */
public final class TargetHolder {
    public Object target;
}
