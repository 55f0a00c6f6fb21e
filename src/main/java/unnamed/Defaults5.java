/*
 * Holds one static index constant, which class loading sets to zero.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int InitialIndex;

    static {
        InitialIndex = 0;
        for (int i = 0; i < 4; i++) {}
    }
}
