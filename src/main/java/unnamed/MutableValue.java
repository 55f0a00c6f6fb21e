package unnamed;


import androidx.compose.runtime.State;
/**
 * Adds setValue to State, whose getValue reads the current value.
 */
public interface MutableValue extends State {
    void setValue(Object value);
}
