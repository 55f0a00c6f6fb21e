package unnamed;

/**
 * Stand-in for Compose UI's Alignment.Vertical (a vertical BiasAlignment): the cross-axis
 * alignment of a Row's children, by a bias from -1 (top) to 1 (bottom).
 */
public final class VerticalAlign {
    public final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalAlign && ((VerticalAlign) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
