/*
 * Adds no members to ScopeBase; implementing it only tags a type.
 */
package unnamed;

public interface ScopeMarker extends ScopeBase {
}
