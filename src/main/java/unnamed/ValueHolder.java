/*
 * Holds a single ValueSource for the HolderContract interface and adds no behaviour.
 */
package unnamed;

public final class ValueHolder implements HolderContract {
    public final ValueSource $key;

    public ValueHolder(ValueSource $key) {

        this.$key = $key;

    }
}
