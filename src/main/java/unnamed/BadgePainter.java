/*
 * Paints an animated badge: a rounded pill filled with a colour blended from two BadgeColors
 * entries, plus a centred text label, all read from BadgeStyle animations at one given time.
 * drawBadge combines the style alpha, the caller's opacity and exitProgress into one fade, and
 * shrinks and lifts the badge as it exits. The label fades separately through its own front value.
 * fillPaint and labelPaint are created once and recoloured on every draw, so their colour is
 * whatever the last call left. The static animateTo helper either starts an animation or snaps an
 * AnimatedFloat to its target.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class BadgePainter {
    public static final float[] positions;
    public static final Dp2 labelPadding;
    public String labelText;
    public boolean visible;
    public List segments;
    public final ArrayList history;
    public List segmentList;
    public String subtitle;
    public Boolean enabled;
    public RectF bounds;
    public final AnimatedFloat visibility;
    public final AnimatedFloat labelAlpha;
    public final AnimatedFloat labelX;
    public final Paint fillPaint;
    public final Paint labelPaint;
    public final TextPaint measurePaint;

    public BadgePainter() {
        EmptyList empty = EmptyList.INSTANCE;
        this.segments = empty;
        this.history = new ArrayList();
        this.segmentList = empty;
        this.subtitle = "";
        this.enabled = true;
        this.bounds = new RectF();
        this.visibility = new AnimatedFloat(0.0f);
        this.labelAlpha = new AnimatedFloat(0.0f);
        this.labelX = new AnimatedFloat(0.0f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the pill's rounded edges and the text are
        // antialiased.
        this.fillPaint = new Paint(1);
        Paint paint = new Paint(1);
        // The tnum feature selects tabular figures, so every digit has the same width and a
        // changing number does not make the centred label jitter sideways.
        paint.setFontFeatureSettings("tnum");
        paint.setTextSize(13.0f);
        Typeface defaultTypeface = Typeface.DEFAULT;
        int weight = 500;
        Typeface typeface = Typeface.create(defaultTypeface, weight, false);
        paint.setTypeface(typeface);
        // CENTER alignment makes the x passed to drawText the middle of the text, which is why
        // drawBadge can pass centerX directly.
        paint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = paint;
        this.measurePaint = new TextPaint(1);
    }

    /**
     * Animates when animate is true. Otherwise it jumps straight to target, skipping the jump when already
     * there.
     */
    public static final void animateTo(AnimatedFloat animatedFloat, boolean animate, long now, float target) {
        if (animate) {
            AnimatedFloat.animateTo(animatedFloat, target, Dp2.DEFAULT, 0.0f, now, 20);
            return;
        }
        if (target == animatedFloat.targetValue) {
            return;
        }
        animatedFloat.snapTo(target);
    }

    public final void drawBadge(Canvas canvas, BadgeColors badgeColors, BadgeStyle badgeStyle, float opacity, long now, float exitProgress) {
        // Example: opacity=1, style.f=0.8, exitProgress=0.5 gives 0.4. Values at or below 0.001 draw nothing.
        float alpha = (1.0f - exitProgress) * (badgeStyle.alpha.valueAt(now) * opacity);
        if (!(alpha <= 0.001f)) {
            float emphasis = badgeStyle.enter.valueAt(now);
            // exitProgress shrinks by up to 6% and emphasis by up to 10%. For example, both at 1 give 0.94 *
            // 0.9 = 0.846.
            float scale = (1.0f - 0.06f * exitProgress) * (1.0f - 0.1f * emphasis);
            float width = badgeStyle.width.valueAt(now) * scale;
            float height = badgeStyle.height.valueAt(now) * scale;
            float centerX = 12.0f * emphasis + badgeStyle.x.valueAt(now);
            // The badge rises 8 units as exitProgress goes from 0 to 1, and centerX moves 12 units with full
            // emphasis.
            float centerY = bounds.centerY() - 8.0f * exitProgress;
            int blendedColor = ColorBlend.blend(badgeColors.candidatePill, badgeColors.candidateDivider, badgeStyle.tint.valueAt(now));
            Paint paint = this.fillPaint;
            paint.setColor(blendedColor);
            // Multiplies the blended colour's own alpha by the fade rather than replacing it: a
            // colour alpha of 255 with alpha 0.4 gives (int) 102.0 = 102.
            paint.setAlpha((int) (paint.getAlpha() * alpha));
            float halfWidth = width / 2.0f;
            float halfHeight = height / 2.0f;
            // Both corner radii equal halfHeight, so the short ends are full semicircles and the
            // shape is a pill whenever width is at least height.
            canvas.drawRoundRect(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, centerY + halfHeight, halfHeight, halfHeight, paint);
            float textAlpha = badgeStyle.front.valueAt(now) * alpha;
            if (!(textAlpha <= 0.001f)) {
                int textColor = badgeColors.label;
                int fadedColor = ColorBlend.withAlpha(textColor, (int) (Color.alpha(textColor) * textAlpha));
                Paint textPaint = this.labelPaint;
                textPaint.setColor(fadedColor);
                // The label is scaled about the badge centre by the same factor as the pill, and
                // restore undoes that so later drawing on this canvas is not scaled.
                canvas.save();
                canvas.scale(scale, scale, centerX, centerY);
                // The baseline sits 0.35 text sizes below centerY, which is 4.55 units for the
                // 13-unit text size set in the constructor.
                canvas.drawText(badgeStyle.text, centerX, textPaint.getTextSize() * 0.35f + centerY, textPaint);
                canvas.restore();
                return;
            }
        }
    }

    static {
        positions = new float[]{0.0f, 0.45f, 0.7f, 0.9f};
        labelPadding = Animations.tween(0.22f);
    }
}
