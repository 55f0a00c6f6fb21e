/*
 * Function type with a single provide method returning one Object.
 */
package unnamed;


import kotlin.Function;
public interface ValueProvider extends Function {
    Object provide();
}
