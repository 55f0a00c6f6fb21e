package unnamed;

/**
 * Stand-in for Compose material's ripple factory, as ColorSpecs builds it: the ripple's colour (packed,
 * Color.Unspecified for the theme's) and whether it is bounded by the component. Ripples draw nothing
 * here.
 */
public final class RippleFactory {
    public final long color;
    public final boolean bounded;

    public RippleFactory(long color, boolean bounded) {
        this.color = color;
        this.bounded = bounded;
    }
}
