/*
 * Abstract subclass of FontFamilyKey that adds no members of its own.
 */
package unnamed;

public abstract class ComposeNodeBase extends FontFamilyKey {
}
