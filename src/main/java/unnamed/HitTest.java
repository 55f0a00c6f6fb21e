package unnamed;

public abstract class HitTest {
    public static final CompositionKey DEFAULT;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 15);
        DEFAULT = new CompositionKey(factory, (byte) 0);
    }

    /**
     * False when owner is null or has no region.
     */
    public static final boolean containsPosition(RegionOwner owner, long position) {
        if (owner != null) {
            HitRegion region = owner.getRegion();
            if (region != null) {
                return region.contains(position);
            }
        }
        return false;
    }
}
