package unnamed;

/** Stand-in for Compose UI's graphics Matrix: a 4x4 matrix, column-major, in values. */
public final class Matrix {
    public final float[] values;

    public Matrix(float[] values) {
        this.values = values;
    }
}
