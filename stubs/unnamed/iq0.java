package unnamed;

/** Stand-in for the delegate a ConstantNode holds; ConstantNode shows no member of it. */
public interface iq0 {
}
