package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's ImageVector: paths in a viewport, in groups (the first commit's
 * StyleSpec, Compose's VectorGroup) that may clip and transform, drawn scaled to the size asked
 * for; defaultWidth and defaultHeight are its size in dp.
 */
public final class ImageVector {
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final StyleSpec root;

    public ImageVector(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, StyleSpec root) {
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.root = root;
    }

    /** Draws at the canvas origin scaled to width x height px; tint (unless Unspecified) recolours every path. */
    public void draw(Canvas canvas, float width, float height, long tint, float alpha) {
        int save = canvas.save();
        try {
            canvas.scale(width / viewportWidth, height / viewportHeight);
            android.graphics.ColorFilter filter = Color.isSpecified(tint)
                    ? new android.graphics.PorterDuffColorFilter(Color.toArgb(tint), android.graphics.PorterDuff.Mode.SRC_IN) : null;
            drawGroup(root, canvas, filter, alpha, Size.of(viewportWidth, viewportHeight));
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /** A new group of no transform (name, rotation, pivot, scale, translation as VectorGroup orders them), clipped to clipPathData where it has any. */
    public static StyleSpec group(String name, List clipPathData) {
        return new StyleSpec(name == null ? "" : name, 0f, 0f, 0f, 1f, 1f, 0f, 0f, clipPathData, new ArrayList());
    }

    /** A group's paths and groups, under its transform (about its pivot) and clip. */
    static void drawGroup(StyleSpec group, Canvas canvas, android.graphics.ColorFilter filter, float alpha, long viewport) {
        int save = canvas.save();
        try {
            canvas.translate(group.offset + group.endRatio, group.scale + group.minSize);
            canvas.rotate(group.startRatio);
            canvas.scale(group.maxSize, group.spacing);
            canvas.translate(-group.endRatio, -group.minSize);
            if (group.labels != null && !group.labels.isEmpty()) {
                android.graphics.Path clip = new android.graphics.Path();
                PathNode.toPath(group.labels, clip);
                canvas.clipPath(clip);
            }
            for (Object child : group) {
                if (child instanceof StyleSpec) {
                    drawGroup((StyleSpec) child, canvas, filter, alpha, viewport);
                } else {
                    ((VectorPath) child).draw(canvas, filter, alpha, viewport);
                }
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /** One path: filled with fill at fillAlpha and stroked with stroke at strokeWidth, either brush may be null. */
    public static final class VectorPath extends StyleSpecBase {
        public final List pathData;
        public final Brush fill;
        public final float fillAlpha;
        public final Brush stroke;
        public final float strokeWidth;

        public VectorPath(List pathData, Brush fill, float fillAlpha, Brush stroke, float strokeWidth) {
            this.pathData = pathData;
            this.fill = fill;
            this.fillAlpha = fillAlpha;
            this.stroke = stroke;
            this.strokeWidth = strokeWidth;
        }

        void draw(Canvas canvas, android.graphics.ColorFilter filter, float alpha, long viewport) {
            android.graphics.Path path = new android.graphics.Path();
            PathNode.toPath(pathData, path);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (fill != null) {
                fill.applyTo(viewport, paint, fillAlpha * alpha);
                paint.setColorFilter(filter);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, paint);
            }
            if (stroke != null && strokeWidth > 0f) {
                paint.reset();
                paint.setAntiAlias(true);
                stroke.applyTo(viewport, paint, alpha);
                paint.setColorFilter(filter);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawPath(path, paint);
            }
        }
    }
}
