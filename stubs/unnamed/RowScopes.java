package unnamed;

/**
 * Stand-in for foundation's RowScopeInstance: the receiver of a Row's content. Its children
 * take weight and alignment through LayoutWeight and their own modifiers.
 */
public final class RowScopes {
    public static final RowScopes INSTANCE = new RowScopes();

    private RowScopes() {
    }
}
