package unnamed;

/**
 * Stand-in for the node of ValueNodeElement: it holds the interaction source the element gives
 * (interactionSource); releaseInteractionSource is called before the source is replaced and lets go
 * of the old one, with which this node registers nothing.
 */
public class InteractionSourceNode extends Modifier.Node {
    public EventEmitter interactionSource;

    public void releaseInteractionSource() {
    }
}
