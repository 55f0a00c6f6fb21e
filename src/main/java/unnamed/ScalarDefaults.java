/*
 * Provides one shared ScalarValue of 0 and fresh default instances.
 */
package unnamed;

public abstract class ScalarDefaults {
    public static final ScalarValue defaultValue = new ScalarValue(0);

    public static final ScalarValue createDefault() {
        return new ScalarValue();
    }
}
