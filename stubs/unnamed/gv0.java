package unnamed;

/**
 * Stand-in for the node of ValueNodeElement: it holds the interaction source the element gives
 * (s); t1 is called before the source is replaced and lets go of the old one, with which this
 * node registers nothing.
 */
public class gv0 extends Modifier.Node {
    public EventEmitter s;

    public void t1() {
    }
}
