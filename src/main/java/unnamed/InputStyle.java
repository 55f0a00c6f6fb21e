package unnamed;

/** How the chat's messages and its line are drawn: the panels' colours and the corner radius of their boxes (dp). */
public final class InputStyle {
    public final ColorScheme colors;
    public final float radius;

    public InputStyle(ColorScheme colors, float radius) {
        this.colors = colors;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputStyle && ((InputStyle) other).colors.equals(colors) && ((InputStyle) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return colors.hashCode() * 31 + Float.hashCode(radius);
    }
}
