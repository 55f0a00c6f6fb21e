package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose UI's SolidColor brush: one packed Color. */
public final class SolidBrush extends Brush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(Color.toArgb(alpha < 1f ? Color.copy(Color.getAlpha(value) * alpha, value) : value));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidBrush && ((SolidBrush) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
