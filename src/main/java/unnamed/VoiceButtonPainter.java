package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The dictation button and what it shows. In the bar the mic is a round button that, while listening,
 * grows over the suggestion block (progress 0 to 1) with a stop glyph pulsing with the level, and a
 * cancel button appears at the bar's left; writing out shows a spinner. Without a mic in the bar the
 * dictate key draws the same states (KeyboardView). The bar's own content fades (contentAlpha) while the
 * button is visible. Times are Animations.now() milliseconds.
 */
public final class VoiceButtonPainter {
    public static final SizeSpec STOP_SIZE = new SizeSpec(0.42f, 17.0f);
    public static final SizeSpec WAVE_SIZE = new SizeSpec(0.62f, 22.0f);
    public static final Dp2 EASE_SHRINK = new Dp2(0.2f, 0.0f);
    public static final Dp2 EASE_EXPAND = new Dp2(0.35f, 0.12f);
    public static final Dp2 EASE_PRESS = new Dp2(0.12f, 0.0f);
    public static final Dp2 EASE_RELEASE = new Dp2(0.3f, 0.2f);
    public static final Dp2 EASE_SETTLE = new Dp2(0.5f, 0.0f);
    public static final Dp2 EASE_MORPH = new Dp2(0.45f, 0.1f);
    public static final Dp2 EASE_LIFT = new Dp2(0.28f, 0.0f);
    public static final Dp2 EASE_FADE = new Dp2(0.4f, 0.0f);
    public final KeyboardView view;
    public MicState state = MicState.OFF;
    public boolean recording;
    public boolean hovered;
    public long doneAt;
    public long pulseStart;
    public Frame lastFrame;
    public String lastTarget;
    public TapBounce tapBounce;
    public MicBadge badge;
    public Ripple ripple;
    public SplashEffect splash;
    public final BadgePainter chips = new BadgePainter();
    public final AnimatedFloat progress = new AnimatedFloat(0.0f);
    public final AnimatedFloat contentAlpha = new AnimatedFloat(1.0f);
    public final AnimatedFloat revealAnim = new AnimatedFloat(1.0f);
    public final AnimatedFloat iconReveal = new AnimatedFloat(1.0f);
    public final AnimatedFloat glowAnim = new AnimatedFloat(1.0f);
    public final AnimatedFloat pressAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat activeAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat waveAnim = new AnimatedFloat(1.0f);
    public final AnimatedFloat levelAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat spinnerAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat checkAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat micHighlight = new AnimatedFloat(0.0f);
    public final AnimatedFloat cancelHighlight = new AnimatedFloat(0.0f);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public final Path fillPath = new Path();
    public final Path clipPath = new Path();

    public VoiceButtonPainter(KeyboardView view) {
        this.view = view;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Whether the button has taken over the bar (listening or writing out). */
    public final boolean isVisible() {
        return state != MicState.OFF;
    }

    /** The bar's mic button, or null when the bar has none. */
    public static RectF getLayoutBounds(Frame frame) {
        Bounds3 mic = frame.toolbar.mic;
        if (mic == null) return null;
        return new RectF((float) mic.left, (float) mic.top, (float) (mic.left + mic.width), (float) (mic.top + mic.height));
    }

    /** The mic button grown leftward over the recording area by t (0 the button, 1 the whole area). */
    public static RectF buildRoundedPath(Frame frame, float t) {
        RectF button = getLayoutBounds(frame);
        if (button == null) return null;
        Bounds3 area = frame.toolbar.recording;
        RectF grown = new RectF((float) area.left, button.top, button.right, button.bottom);
        return StyleSelector.lerp(button, grown, t);
    }

    /** The glyph's circle at the button's right end. */
    public final CircleHolder computeCircle(Frame frame, RectF arc, long now) {
        RectF rect = arc != null ? buildRoundedPath(frame, progress.valueAt(now)) : recordingRect(frame);
        float radius = rect.height() / 2.0f;
        return new CircleHolder(rect.right - radius, rect.centerY(), radius);
    }

    private static RectF recordingRect(Frame frame) {
        Bounds3 area = frame.toolbar.recording;
        return new RectF((float) area.left, (float) area.top, (float) (area.left + area.width), (float) (area.top + area.height));
    }

    private void sync(long now) {
        boolean listening = state == MicState.LISTENING;
        Dp2 ease = listening ? Animations.spring(0.45f, 0.12f) : Animations.spring(0.35f, 0.0f);
        AnimatedFloat.animateTo(progress, listening ? 1.0f : 0.0f, ease, 0.0f, now, 20);
        AnimatedFloat.animateTo(activeAnim, listening ? 1.0f : 0.0f, ease, 0.0f, now, 20);
        AnimatedFloat.animateTo(contentAlpha, isVisible() ? 0.0f : 1.0f, Dp2.STANDARD, 0.0f, now, 20);
        AnimatedFloat.animateTo(spinnerAnim, state == MicState.WRITING ? 1.0f : 0.0f, Dp2.STANDARD, 0.0f, now, 20);
        AnimatedFloat.animateTo(waveAnim, state == MicState.OFF ? 1.0f : 0.0f, Dp2.STANDARD, 0.0f, now, 20);
    }

    /** Draws the bar's voice button in target (micBounds is the button at rest, null without a mic). */
    public final void draw(Canvas canvas, Frame frame, RectF micBounds, RectF target, long now) {
        sync(now);
        lastFrame = frame;
        if (micBounds == null && !isVisible() && !progress.isAnimating(now)) return;
        BadgeColors theme = frame.theme;
        float active = Math.max(0.0f, Math.min(1.0f, activeAnim.valueAt(now)));
        float radius = target.height() / 2.0f;
        int color = ColorBlend.blend(theme.mic, theme.record, active);
        fillPaint.setColor(ColorBlend.blend(color, theme.keyPressed, micHighlight.valueAt(now) * 0.5f));
        applyShadow(theme, now);
        canvas.drawRoundRect(target, radius, radius, fillPaint);
        fillPaint.clearShadowLayer();
        float cx = target.right - radius;
        float cy = target.centerY();
        float side = target.height();
        float wave = waveAnim.valueAt(now);
        if (wave > 0.001f) {
            fillPaint.setColor(ColorBlend.withAlpha(theme.micGlyph, (int) (Color.alpha(theme.micGlyph) * Math.min(wave, 1.0f))));
            EmptyMap.drawIconScaled(canvas, "waveform", cx, cy, IconSizes.resolve(side, WAVE_SIZE) * iconReveal.valueAt(now), fillPaint, 1.75f);
        }
        if (active > 0.001f) {
            fillPaint.setColor(ColorBlend.withAlpha(-1, (int) (255.0f * active)));
            float level = levelAnim.valueAt(now) * 0.4f + 1.0f;
            EmptyMap.drawIconScaled(canvas, "stop.fill", cx, cy, IconSizes.resolve(side, STOP_SIZE) * level, fillPaint, 2.5f);
        }
        float spinner = Math.max(0.0f, Math.min(1.0f, spinnerAnim.valueAt(now)));
        if (spinner > 0.001f) {
            strokePaint.setColor(ColorBlend.withAlpha(theme.micGlyph, (int) (255.0f * spinner)));
            strokePaint.setStrokeWidth(2.5f);
            float inset = 0.22f * side;
            arcRect.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
            canvas.drawArc(arcRect, now % 900L / 900.0f * 360.0f, 108.0f, false, strokePaint);
        }
        if (state == MicState.LISTENING && hovered && !recording) {
            Bounds3 cancel = frame.toolbar.cancel;
            RectF rect = new RectF((float) cancel.left, (float) cancel.top, (float) (cancel.left + cancel.width),
                    (float) (cancel.top + cancel.height));
            fillPaint.setColor(ColorBlend.blend(theme.glass, theme.keyPressed, cancelHighlight.valueAt(now)));
            canvas.drawRoundRect(rect, rect.height() / 2.0f, rect.height() / 2.0f, fillPaint);
            fillPaint.setColor(theme.label);
            EmptyMap.drawIconScaled(canvas, "xmark", rect.centerX(), rect.centerY(), rect.height() * 0.45f, fillPaint, 1.75f);
        }
    }

    /** The button's shadow, stronger while it glows. */
    public final void applyShadow(BadgeColors theme, long now) {
        float glow = Math.max(0.0f, Math.min(1.0f, glowAnim.valueAt(now)));
        fillPaint.setShadowLayer(1.0f + 2.0f * glow, 0.0f, 1.0f,
                ColorBlend.withAlpha(theme.shadow, (int) (Color.alpha(theme.shadow) * 0.6f * glow)));
    }

    public final void drawCheckmark(Canvas canvas, float cx, float cy, float size, int color, float amount, long now) {
        strokePaint.setColor(ColorBlend.withAlpha(color, (int) (Color.alpha(color) * amount)));
        EmptyMap.drawIconScaled(canvas, "checkmark", cx, cy, size, strokePaint, 2.0f);
    }

    /** A dot that swells and fades over 0.7 s after a tap that cannot start dictation. */
    public final void drawDot(Canvas canvas, int color, float cx, float cy, float size, float t) {
        float p = Math.max(0.0f, Math.min(1.0f, t / 0.7f));
        fillPaint.setColor(ColorBlend.withAlpha(color, (int) (Color.alpha(color) * (1.0f - p))));
        canvas.drawCircle(cx, cy, size / 2.0f * (0.6f + 0.4f * p), fillPaint);
    }

    /** A ring around rect that follows the input level while listening. */
    public final void drawRing(Canvas canvas, RectF rect, long now) {
        float active = Math.max(0.0f, Math.min(1.0f, activeAnim.valueAt(now)));
        if (active <= 0.001f) return;
        float level = Math.max(0.0f, levelAnim.valueAt(now));
        strokePaint.setColor(ColorBlend.withAlpha(-1, (int) (140.0f * active)));
        strokePaint.setStrokeWidth(2.0f);
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2.0f - 2.0f + 3.0f * level, strokePaint);
    }

    public final void drawRipple(Canvas canvas, Frame frame, float x, float y, float radius, float alpha) {
        int color = frame.theme.record;
        fillPaint.setColor(ColorBlend.withAlpha(color, (int) (Color.alpha(color) * 0.35f * alpha)));
        canvas.drawCircle(x, y, radius, fillPaint);
    }

    public final boolean isAnimating(long now) {
        AnimatedFloat[] all = {progress, contentAlpha, revealAnim, iconReveal, glowAnim, pressAnim, activeAnim, waveAnim,
                levelAnim, spinnerAnim, checkAnim, micHighlight, cancelHighlight};
        for (AnimatedFloat anim : all) {
            if (anim.isAnimating(now)) return true;
        }
        return state == MicState.WRITING || splash != null || badge != null || ripple != null || tapBounce != null
                || doneAt != 0L || pulseStart != 0L;
    }
}
