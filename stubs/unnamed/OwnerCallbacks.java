package unnamed;

/** Stand-in for the callbacks type that SafeOwnerCallbacks implements; it overrides no member of it. */
public interface OwnerCallbacks {
}
