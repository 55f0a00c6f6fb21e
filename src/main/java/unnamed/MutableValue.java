package unnamed;

/**
 * Adds setValue to sl2, whose getValue reads the current value.
 */
public interface MutableValue extends sl2 {
    void setValue(Object value);
}
