package unnamed;

/** Stand-in for the scope type that ScopeMarker extends; ScopeMarker shows no member of it. */
public interface ScopeBase {
}
