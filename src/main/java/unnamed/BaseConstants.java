/*
 * Holds a zero constant, and loading the class also constructs an Initializer.
 */
package unnamed;

public abstract class BaseConstants {
    public static final int BASE_VALUE;

    static {
        BASE_VALUE = 0;
        new Initializer(0);
    }
}
