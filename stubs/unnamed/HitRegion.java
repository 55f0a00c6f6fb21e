package unnamed;

/** Stand-in for the Compose UI region that HitTest.containsPosition tests: whether it holds a packed position. */
public interface HitRegion {
    boolean contains(long position);
}
