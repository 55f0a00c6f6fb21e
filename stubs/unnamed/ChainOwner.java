package unnamed;

/** Stand-in for Compose UI's NodeChain as the differ of its elements (ItemDiff) keeps it. */
public class ChainOwner {
}
