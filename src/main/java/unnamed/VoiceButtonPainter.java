package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The dictation button and what it shows. IikbService.showDictation sets the state and starts every
 * animation on a change; KeyboardView and draw only read them (and the highlights and the bar content's
 * fade, which follow the view). In the bar the mic is a round button that, while listening, grows over
 * the suggestion block (pressAnim 0 to 1) turning red (activeAnim) with a stop glyph that swells with the
 * level (levelAnim), and a cancel button at the bar's left. Writing out circles (spinnerAnim, stop style
 * "squeeze") or glows (tickAnim, from pressStart). On stopping, the stop style (label) plays: the bars
 * rush into the mic, the red drains into it (a MicBadge ring), or the recording folds into a card (a
 * labelled MicBadge);
 * after a cancel (recording, the view's splash) the button comes back (iconReveal, revealAnim, glowAnim).
 * Without a mic in the bar the dictate key draws the same states (KeyboardView). Times are Animations.now()
 * milliseconds.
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
    /** The red draining into the mic, and the button coming back after it. */
    public static final Dp2 DRAIN_CURVE = Animations.curve(0.5f);
    public final KeyboardView view;
    public MicState state = MicState.OFF;
    /** The stop style (pref stopAnimation): "squeeze", "drain" or "card". */
    public String label = "squeeze";
    /** Whether the mic may be used (pref micOn and the permission); the idle button shows a check. */
    public boolean pressed;
    /** Seconds recorded so far. */
    public double progress;
    /** The cancel splash is playing (set by the view's cancel, cleared when listening stops). */
    public boolean recording;
    /** Whether the cancel button shows. */
    public boolean hovered;
    /** When writing out finished ("squeeze"), 0 when done. */
    public long doneAt;
    /** When writing out began ("drain"), the phase of the glow; 0 otherwise. */
    public long pressStart;
    /** When listening ended with the key ("drain"), 0 otherwise. */
    public long lastTap;
    public long pulseStart;
    public Frame lastFrame;
    public String lastTarget;
    public TapBounce tapBounce;
    public MicBadge badge;
    public Ripple ripple;
    public SplashEffect splash;
    public final BadgePainter chips = new BadgePainter();
    /** The recording timer and level bars. */
    public final TypingGraph typing = new TypingGraph();
    public final AnimatedFloat contentAlpha = new AnimatedFloat(1.0f);
    public final AnimatedFloat revealAnim = new AnimatedFloat(1.0f);
    public final AnimatedFloat iconReveal = new AnimatedFloat(1.0f);
    public final AnimatedFloat glowAnim = new AnimatedFloat(1.0f);
    public final AnimatedFloat pressAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat activeAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat waveAnim = new AnimatedFloat(1.0f);
    public final AnimatedFloat levelAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat spinnerAnim = new AnimatedFloat(0.0f);
    public final AnimatedFloat tickAnim = new AnimatedFloat(0.0f);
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

    /** Sets fillPath to the pill from left (t 1) or from rect's own left (t 0) to rect's right. */
    public final Path buildRoundedPath(float left, RectF rect, float t) {
        float from = rect.left + (left - rect.left) * t;
        float radius = rect.height() / 2.0f;
        fillPath.reset();
        fillPath.addRoundRect(from, rect.top, rect.right, rect.bottom, radius, radius, Path.Direction.CW);
        return fillPath;
    }

    /**
     * Starts a stop transition that a MicBadge draws: the grown button and its red are gone at once, the
     * button and its glyph are hidden until the service or the badge's end brings them back.
     */
    public final void resetAnimations(Frame frame, long now) {
        lastFrame = frame;
        hovered = false;
        pressAnim.snapTo(0.0f);
        activeAnim.snapTo(0.0f);
        levelAnim.snapTo(0.0f);
        revealAnim.snapTo(0.0f);
        iconReveal.snapTo(0.0f);
        AnimatedFloat.animateTo(iconReveal, 1.0f, EASE_SETTLE, 0.5f, now, 16);
    }

    /** The glyph's circle at the button's right end. */
    public final CircleHolder computeCircle(Frame frame, RectF arc, long now) {
        RectF rect = arc != null ? buildRoundedPath(frame, pressAnim.valueAt(now)) : recordingRect(frame);
        float radius = rect.height() / 2.0f;
        return new CircleHolder(rect.right - radius, rect.centerY(), radius);
    }

    private static RectF recordingRect(Frame frame) {
        Bounds3 area = frame.toolbar.recording;
        return new RectF((float) area.left, (float) area.top, (float) (area.left + area.width), (float) (area.top + area.height));
    }

    private static float unit(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }

    /**
     * Draws the bar's voice button in target (micBounds is the button at rest, null without a mic; then
     * target is the recording area, where only the cancel button shows).
     */
    public final void draw(Canvas canvas, Frame frame, RectF micBounds, RectF target, long now) {
        lastFrame = frame;
        AnimatedFloat.animateTo(contentAlpha, isVisible() ? 0.0f : 1.0f, Dp2.LINEAR, 0.0f, now, 20);
        BadgeColors theme = frame.theme;
        float active = unit(activeAnim.valueAt(now));
        float reveal = unit(revealAnim.valueAt(now));
        float radius = target.height() / 2.0f;
        MicBadge badge = this.badge;
        if (micBounds != null && badge != null && !badge.labelled && badge.target != null && now - badge.start < 500L) {
            // The red drains into the mic.
            float drained = DRAIN_CURVE.interpolate((now - badge.start) / 1000.0f);
            fillPaint.setColor(theme.record);
            canvas.drawPath(buildRoundedPath(badge.origin.left, badge.target, 1.0f - drained), fillPaint);
        }
        float cx = target.right - radius;
        float cy = target.centerY();
        float side = target.height();
        if (micBounds != null && reveal > 0.001f) {
            int color = ColorBlend.blend(ColorBlend.blend(theme.mic, theme.record, active), theme.keyPressed,
                    micHighlight.valueAt(now) * 0.5f);
            fillPaint.setColor(ColorBlend.withAlpha(color, (int) (Color.alpha(color) * reveal)));
            applyShadow(theme, now);
            canvas.drawRoundRect(target, radius, radius, fillPaint);
            fillPaint.clearShadowLayer();
        }
        if (micBounds != null && reveal > 0.001f) {
            float icon = iconReveal.valueAt(now);
            float wave = unit(waveAnim.valueAt(now)) * reveal;
            if (wave > 0.001f) {
                fillPaint.setColor(ColorBlend.withAlpha(theme.micGlyph, (int) (Color.alpha(theme.micGlyph) * wave)));
                EmptyMap.drawIconScaled(canvas, "waveform", cx, cy, IconSizes.resolve(side, WAVE_SIZE) * icon, fillPaint, 1.75f);
            }
            float check = unit(checkAnim.valueAt(now)) * reveal;
            if (check > 0.001f) {
                drawCheckmark(canvas, cx, cy, (check * 0.25f + 0.5f) * 20.0f * icon, theme.micGlyph, check, now);
            }
            if (active > 0.001f) {
                fillPaint.setColor(ColorBlend.withAlpha(-1, (int) (255.0f * active)));
                float level = levelAnim.valueAt(now) * 0.4f + 1.0f;
                EmptyMap.drawIconScaled(canvas, "stop.fill", cx, cy, IconSizes.resolve(side, STOP_SIZE) * level, fillPaint, 2.5f);
            }
            float spinner = unit(spinnerAnim.valueAt(now));
            if (spinner > 0.001f) {
                strokePaint.setColor(ColorBlend.withAlpha(theme.micGlyph, (int) (255.0f * spinner)));
                strokePaint.setStrokeWidth(2.5f);
                float inset = 0.22f * side;
                arcRect.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
                canvas.drawArc(arcRect, now % 900L / 900.0f * 360.0f, 108.0f, false, strokePaint);
            }
            if (pulseStart != 0L) {
                drawDot(canvas, theme.micGlyph, cx, cy, IconSizes.resolve(side, STOP_SIZE), (now - pulseStart) / 1000.0f);
            }
            drawDone(canvas, theme, target, now);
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

    /** After writing out ("squeeze") a ring settles out of the button; then the waveform comes back. */
    private void drawDone(Canvas canvas, BadgeColors theme, RectF rect, long now) {
        if (doneAt == 0L) return;
        float t = (now - doneAt) / 1000.0f;
        if (t >= EASE_SETTLE.duration) {
            doneAt = 0L;
            if (state == MicState.OFF) AnimatedFloat.animateTo(waveAnim, 1.0f, Dp2.STANDARD, 0.0f, now, 20);
            return;
        }
        float eased = EASE_SETTLE.interpolate(t);
        strokePaint.setColor(ColorBlend.withAlpha(theme.record, (int) ((1.0f - eased) * 153.0f)));
        strokePaint.setStrokeWidth(2.0f);
        float grow = 6.0f * eased;
        canvas.drawRoundRect(rect.left - grow, rect.top - grow, rect.right + grow, rect.bottom + grow,
                rect.height() / 2.0f + grow, rect.height() / 2.0f + grow, strokePaint);
    }

    /** The button's shadow, stronger while it glows, and pulsing red while it writes out (tickAnim). */
    public final void applyShadow(BadgeColors theme, long now) {
        float glow = unit(glowAnim.valueAt(now));
        long since = now - (pressStart != 0L ? pressStart : 0L);
        float tick = unit(tickAnim.valueAt(now)) * (0.5f - 0.5f * (float) Math.cos(since / 1200.0 * 2.0 * Math.PI));
        int color = ColorBlend.blend(theme.shadow, theme.record, tick);
        fillPaint.setShadowLayer(1.0f + 2.0f * glow + 6.0f * tick, 0.0f, 1.0f - tick,
                ColorBlend.withAlpha(color, (int) (Color.alpha(color) * (0.6f * glow + 0.4f * tick))));
    }

    public final void drawCheckmark(Canvas canvas, float cx, float cy, float size, int color, float amount, long now) {
        strokePaint.setColor(ColorBlend.withAlpha(color, (int) (Color.alpha(color) * amount)));
        EmptyMap.drawIconScaled(canvas, "checkmark", cx, cy, size, strokePaint, 2.0f);
    }

    /** A dot that swells and fades over 0.7 s after a tap that cannot start dictation. */
    public final void drawDot(Canvas canvas, int color, float cx, float cy, float size, float t) {
        float p = unit(t / 0.7f);
        fillPaint.setColor(ColorBlend.withAlpha(color, (int) (Color.alpha(color) * (1.0f - p))));
        canvas.drawCircle(cx, cy, size / 2.0f * (0.6f + 0.4f * p), fillPaint);
    }

    /** A ring around rect that follows the input level while listening. */
    public final void drawRing(Canvas canvas, RectF rect, long now) {
        float active = unit(activeAnim.valueAt(now));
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
        AnimatedFloat[] all = {contentAlpha, revealAnim, iconReveal, glowAnim, pressAnim, activeAnim, waveAnim,
                levelAnim, spinnerAnim, tickAnim, checkAnim, micHighlight, cancelHighlight};
        for (AnimatedFloat anim : all) {
            if (anim.isAnimating(now)) return true;
        }
        return state != MicState.OFF || splash != null
                || badge != null || ripple != null || tapBounce != null || doneAt != 0L || pulseStart != 0L;
    }
}
