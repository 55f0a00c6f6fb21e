package unnamed;

/** Stand-in for the Compose UI holder of a hit region, as HitTest.containsPosition asks it: its region, or null. */
public interface RegionOwner {
    HitRegion getRegion();
}
