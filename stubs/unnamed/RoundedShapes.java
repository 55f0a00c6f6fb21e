package unnamed;

/** Stand-in for foundation's RoundedCornerShape factories and CircleShape (PILL, 50 percent). */
public final class RoundedShapes {
    public static final RoundedShape PILL = new RoundedShape(50f, true);

    private RoundedShapes() {
    }

    /** RoundedCornerShape(corner.dp). */
    public static RoundedShape rounded(float corner) {
        return new RoundedShape(corner, false);
    }
}
