package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import java.util.ArrayList;

/**
 * The writing-style picker in the bar. Closed it is the bar's style slot showing the current style; a
 * tap opens it (progress 0 to 1) over the suggestion block with one pill a style, and a tap on a pill
 * picks that style, sliding the highlight (selection 0 to 1) from previous to selected.
 */
public final class StyleSelector {
    public final View view;
    public final AnimatedFloat progress = new AnimatedFloat(0.0f);
    public final AnimatedFloat selection = new AnimatedFloat(1.0f);
    public final Paint pillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean open;
    public boolean animating;
    public Integer selected;
    public int previous;

    public StyleSelector(View view, Typeface typeface) {
        this.view = view;
        labelPaint.setTypeface(typeface);
        labelPaint.setTextSize(15.0f);
    }

    private static RectF closedBounds(BarLayout bar) {
        Bounds3 style = bar.style;
        return new RectF((float) style.left, (float) (style.centerY - 16.0), (float) (style.left + style.width),
                (float) (style.centerY + 16.0));
    }

    private static RectF openBounds(BarLayout bar) {
        RectF closed = closedBounds(bar);
        return new RectF((float) bar.blockMinX, closed.top, closed.right, closed.bottom);
    }

    /** The picker's outline at time now, between closed and open. */
    public final RectF bounds(BarLayout bar, StylePreset writing, long now) {
        return lerp(closedBounds(bar), openBounds(bar), progress.valueAt(now));
    }

    /** The pills of the open picker, one a style, left to right, sharing its width by their titles (at 15, with 12 around each). */
    public final ArrayList itemRects(BarLayout bar, StylePreset writing) {
        RectF open = openBounds(bar);
        open.inset(2.0f, 2.0f);
        labelPaint.setTextSize(15.0f);
        float total = 0.0f;
        for (Object style : writing.styles) total += labelPaint.measureText(((Style) style).title) + 12.0f;
        ArrayList rects = new ArrayList(writing.styles.size());
        float left = open.left;
        for (Object style : writing.styles) {
            float right = left + open.width() * (labelPaint.measureText(((Style) style).title) + 12.0f) / total;
            rects.add(new RectF(left, open.top, right, open.bottom));
            left = right;
        }
        return rects;
    }

    /** Closes the picker; a pick stays selected until the engine's frame shows it. */
    public final void reset() {
        animating = false;
        if (open) {
            open = false;
            AnimatedFloat.animateTo(progress, 0.0f, Animations.spring(0.35f, 0.0f), 0.0f, 0L, 28);
            view.postInvalidateOnAnimation();
        }
    }

    public static RectF lerp(RectF from, RectF to, float t) {
        return new RectF(from.left + (to.left - from.left) * t, from.top + (to.top - from.top) * t,
                from.right + (to.right - from.right) * t, from.bottom + (to.bottom - from.bottom) * t);
    }
}
