package unnamed;

/** Stand-in for the node of ProviderElement: it holds the provider the element gives. */
public class ProviderNode extends Modifier.Node {
    public NodeProvider provider;
}
