package unnamed;

/**
 * Stand-in for foundation's ColumnScopeInstance: the receiver of a Column's content. Its
 * children take weight and alignment through LayoutWeight and their own modifiers.
 */
public final class ColumnScopes {
    public static final ColumnScopes INSTANCE = new ColumnScopes();

    private ColumnScopes() {
    }
}
