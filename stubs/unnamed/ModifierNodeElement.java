package unnamed;

/**
 * Stand-in for Compose UI's ModifierNodeElement: an element that creates a Modifier.Node and,
 * when a new equal-class element replaces it, updates that node in place. Subclasses define
 * equals and hashCode over their inputs.
 */
public abstract class ModifierNodeElement implements Modifier.Element {

    public abstract Modifier.Node create();

    public abstract void update(Modifier.Node node);
}
