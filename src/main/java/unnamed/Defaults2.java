/*
 * Interface exposing one shared n60 instance as the constant EMPTY.
 */
package unnamed;

public interface Defaults2 {
    n60 EMPTY = new n60();
}
