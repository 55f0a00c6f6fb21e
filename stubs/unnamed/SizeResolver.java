package unnamed;

/**
 * Stand-in for Coil's SizeResolver (Coil is not served here): ORIGINAL, images decoded at their
 * own size, as ImageClient does.
 */
public final class SizeResolver {
    public static final SizeResolver ORIGINAL = new SizeResolver();

    @Override
    public String toString() {
        return "SizeResolver.ORIGINAL";
    }
}
