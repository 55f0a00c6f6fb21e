/*
 * A one-method callback that takes a SaverScope and a value and returns an object.
 */
package unnamed;


import androidx.compose.runtime.saveable.SaverScope;
public interface ScopeBlock {
    Object invoke(SaverScope scope, Object value);
}
