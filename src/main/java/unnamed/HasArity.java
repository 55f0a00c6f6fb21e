package unnamed;

/**
 * Exposes a parameter count through getArity.
 */
public interface HasArity extends ArityProvider {
    int getArity();
}
