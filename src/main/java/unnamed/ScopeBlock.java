package unnamed;

/**
 * Takes a block scope and one value and returns a result.
 */
public interface ScopeBlock {
    Object invoke(BlockScope scope, Object value);
}
