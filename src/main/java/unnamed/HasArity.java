/*
 * Kotlin function type that also reports its number of parameters.
 */
package unnamed;


import kotlin.Function;
public interface HasArity extends Function {
    int getArity();
}
