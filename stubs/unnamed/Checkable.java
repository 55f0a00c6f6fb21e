package unnamed;

/** Stand-in for Compose UI's OwnerScope: whether a scope observed for its reads is still valid. */
public interface Checkable {
    boolean isValidOwnerScope();
}
