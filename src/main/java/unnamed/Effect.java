package unnamed;

/**
 * A drawing effect laid over a layer; LiftedLayer is the one kind here: its layer drawn again at
 * 1.14 times its size, lifted above the rest.
 */
public interface Effect {
}
