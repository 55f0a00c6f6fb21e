/*
 * Splits a bitmap into 16 pieces, 8 columns by 2 rows, and gives each piece its path outward. Each
 * piece keeps its source rectangle in bitmap pixels and its start rectangle in dp.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.util.ArrayList;

/**
 * A cancelled recording bursting apart: the bitmap of the voice button (bounds, dp) cut into a grid of
 * pieces that fly away from centerX (mirrored by sign) and fade.
 */
public final class SplashEffect {
    public static final Dp2 MOVE = new Dp2(1.0f, 0.0f);
    public static final Dp2 FADE = new Dp2(1.0f, -1.0f);
    private static final int COLUMNS = 8;
    private static final int ROWS = 2;
    public final Bitmap bitmap;
    public final RectF bounds;
    public final long start;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final RectF scratch = new RectF();
    public final ArrayList pieces = new ArrayList();
    public boolean fading;

    /**
     * density converts dp offsets inside bounds into bitmap pixels, so the bitmap must be bounds
     * scaled by density.
     */
    public SplashEffect(Bitmap bitmap, RectF bounds, float centerX, float sign, float density, long start) {
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.start = start;
        float cellWidth = bounds.width() / COLUMNS;
        float cellHeight = bounds.height() / ROWS;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                RectF rect = new RectF(bounds.left + column * cellWidth, bounds.top + row * cellHeight,
                        bounds.left + (column + 1) * cellWidth, bounds.top + (row + 1) * cellHeight);
                Rect source = new Rect(Math.round((rect.left - bounds.left) * density), Math.round((rect.top - bounds.top) * density),
                        Math.round((rect.right - bounds.left) * density), Math.round((rect.bottom - bounds.top) * density));
                float away = rect.centerX() - centerX;
                // Pieces move horizontally away from centerX, further the further out they start.
                // Example: a centre 30 dp right gives dx 12 + 9 = 21; a piece exactly at centerX
                // uses sign.
                float dx = (away == 0.0f ? sign : Math.signum(away)) * (12.0f + Math.abs(away) * 0.3f);
                // The top row rises and the bottom row falls, by 10, 16 or 22 as column % 3
                // cycles.
                float dy = (row == 0 ? -1.0f : 1.0f) * (10.0f + (column % 3) * 6.0f);
                // Outer pieces start later, up to about 0.06 for a piece at the edge of a centred
                // burst; max(…, 1) keeps a zero-width bounds from dividing by zero.
                float delay = Math.abs(away) / Math.max(bounds.width(), 1.0f) * 0.12f;
                pieces.add(new SplashPiece(source, rect, dx, dy, delay, 0.45f + (column % 2) * 0.1f, 0.4f));
            }
        }
    }
}
