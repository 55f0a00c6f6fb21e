package unnamed;

/** Stand-in for foundation's WindowInsets, as a holder of padding values takes it on. */
public interface HolderContract {
}
