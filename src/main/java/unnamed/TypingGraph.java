/*
 * Draws a scrolling bar graph of sample levels, with a time label, onto a canvas, and keeps the
 * animation state it needs between frames. draw works out how many 5-pixel bar slots fit between
 * the label area and an optional unit label. On the first frame with room, it refills the sample
 * queue. It then paints the formatted time, the unit and one rounded bar per sample, fading bars
 * near both ends of the track. animate starts the slide and fade animations that draw reads
 * through valueAt at the frame time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Iterator;

public final class TypingGraph {

	/**
	 * Curve used in draw for the staggered settle of each bar after startTime.
	 */
	public static final Dp2 EASING = Animations.curve(0.28f);

	public final Paint barPaint = new Paint(1);
	public final Paint textPaint = new Paint(1);

	public double targetValue;
	public double displayedValue;
	public MicState mode = MicState.OFF;

	public final SampleQueue samples = new SampleQueue();
	public int barCount;
	/**
	 * Stays true until draw first sees a positive bar count; the queue is then filled exactly
	 * once.
	 */
	public boolean resetPending = true;
	public long startTime;

	public String unit = "";

	/**
	 * fadeAnim scales the alpha of everything drawn, while labelAnim scales both the width
	 * reserved for the unit and the unit's alpha.
	 */
	public final AnimatedFloat fadeAnim = new AnimatedFloat(0f);
	public final AnimatedFloat labelAnim = new AnimatedFloat(0f);
	public final AnimatedFloat shiftAnim = new AnimatedFloat(0f);
	public final AnimatedFloat slideAnim = new AnimatedFloat(0f);

	public TypingGraph() {
		textPaint.setFontFeatureSettings("tnum");
		textPaint.setTextSize(15f);
		textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 500, false));
	}

	public static void draw(TypingGraph graph, Canvas canvas, RectF rect, float startPx, float endPx, Path clipPath, int color, long nowMs) {
		Paint barPaint = graph.barPaint;
		SampleQueue samples = graph.samples;
		Paint textPaint = graph.textPaint;
		float alphaF = 1f;
		float fadeProgress = graph.fadeAnim.valueAt(nowMs);
		alphaF *= fadeProgress;
		float unitProgress = graph.labelAnim.valueAt(nowMs);
		float rightEdge = rect.right - endPx;
		// The unit label reserves its text width plus 10 px, scaled by labelAnim, so the bar track
		// narrows smoothly as the label appears.
		float unitWidth = unitProgress > 0f ? (textPaint.measureText(graph.unit) + 10f) * unitProgress : 0f;
		// For example, with rect 0..400, startPx 16, endPx 16 and no unit, leftEdge is 64,
		// rightEdge is 384, availableWidth is 320 and barCount is 64.
		float leftEdge = rect.left + startPx + 48;
		float availableWidth = leftEdge;
		availableWidth = rightEdge - unitWidth - availableWidth;
		availableWidth = Math.max(availableWidth, 0f);

		float spacingF = 5f;
		graph.barCount = (int) (availableWidth / spacingF);

		int barCount = graph.barCount;

		if (graph.resetPending && barCount > 0) {
			graph.resetPending = false;
			samples.clear();
			// Adds barCount + 1 flat samples with timestamp 0, so the track starts full, and these
			// bars skip the intro fade below.
			for (int i = 0; i < graph.barCount + 1; i++) {
				samples.addLast(new Sample(0f, 0L));
			}
			graph.displayedValue = graph.targetValue;
		}

		// The reset above runs before this early return, so the queue is ready even while the
		// graph is invisible.
		if (alphaF <= 0.001f) return;
		canvas.save();
		if (clipPath != null) {
			canvas.clipPath(clipPath);
		}

		textPaint.setTextAlign(Paint.Align.LEFT);
		float alpha255 = 0.9f * 255f * alphaF;
		textPaint.setColor(ColorBlend.withAlpha(color, (int) alpha255));
		// targetValue is truncated to a whole int before formatting.
		int secondsValue = (int) graph.targetValue;
		String timeText = MiscUtils.formatDuration(secondsValue);
		float baseline = rect.centerY() + 0.35f * textPaint.getTextSize();
		Dp2 expandEasing = VoiceButtonPainter.EASE_EXPAND;
		canvas.drawText(timeText, rect.left + startPx, baseline, textPaint);
		if (unitProgress > 0f) {
			textPaint.setTextAlign(Paint.Align.RIGHT);
			textPaint.setColor(ColorBlend.withAlpha(color, (int) (0.9f * 255f * alphaF * unitProgress)));
			float unitBaseline = baseline;
			canvas.drawText(graph.unit, rightEdge, unitBaseline, textPaint);
		}

		float barRoom = rect.height() - 12f;
		float minBarHeight = 2.5f;
		// For example, rect height 40 gives barRoom 28, which is capped to 18; height 13 gives 1,
		// which is raised to 2.5.
		float maxBarHeight = Math.max(Math.min(barRoom, 18f), minBarHeight);

		float shiftProgress = graph.shiftAnim.valueAt(nowMs);
		float slideProgress = graph.slideAnim.valueAt(nowMs);
		float slideOffsetPx = slideProgress * availableWidth;
		float xOffset = shiftProgress + slideOffsetPx;

		float barThickness = 2.5f;
		float denomWidth = Math.max(availableWidth, 1f);
		float spacingNorm = 4f / denomWidth;
		float fadeStartByWidth = 1f - spacingNorm;
		// The right-edge fade starts at 1 - 4/width but never before 0.9; for example, width 320
		// gives 0.9875.
		float fadeStartNorm = Math.max(fadeStartByWidth, 0.9f);
		Iterator it = samples.iterator();
		float minVisibleBar = barThickness;
		int index = 0;
		while (it.hasNext()) {
			Sample sample = (Sample) it.next();
			int sampleIndex = index;
			index = index + 1;
			float maxIndex = samples.count - 1;
			float reverseIndex = maxIndex - sampleIndex;
			float gapDistance = 5f * reverseIndex;
			// The last sample sits at the right end, one bar thickness in from the edge, and each
			// earlier sample sits 5 px further left; shift and slide then move the whole row.
			float xPos = leftEdge + availableWidth - minVisibleBar - gapDistance + xOffset;
			float fadeDenom = Math.max(availableWidth, 1f);
			float fadeNormBase = 1.25f + xPos - leftEdge;
			// For example, with xPos 100, leftEdge 64 and width 320, fadeNorm is 37.25/320 ≈
			// 0.116, which lies in the fade-in zone and gives alpha ≈ 0.33.
			float fadeNorm = fadeNormBase / fadeDenom;
			// Bars fade in over the left 35% of the track and fade out near its right end.
			float alphaFactor;
			if (fadeNorm <= 0f || fadeNorm >= 1f) alphaFactor = 0f;
			else if (fadeNorm < 0.35f) alphaFactor = fadeNorm / 0.35f;
			else if (fadeNorm > fadeStartNorm) alphaFactor = (1f - fadeNorm) / (1f - fadeStartNorm);
			else alphaFactor = 1f;

			if (alphaFactor <= 0f) continue;

			long createdAt = sample.timestamp;
			float introAlpha;
			// Timestamp 0 marks a filler sample drawn at full strength; any other sample grows
			// from 20% to full over about a second of easing.
			if (createdAt == 0L) {
				introAlpha = 1f;
			} else {
				float introProgress = (nowMs - createdAt) / 1000f;
				Dp2 standardEasing = Dp2.STANDARD;
				introAlpha = 0.2f + 0.8f * standardEasing.interpolate(introProgress);
			}

			int sampleCount = samples.count;
			int graphBarCount = graph.barCount;
			// barCount is reused here as the number of samples beyond barCount + 1, so animIndex
			// counts from the start of the visible window. For example, with 66 samples and 64
			// bars, samples 0 and 1 both get index 0.
			barCount = sampleCount - graphBarCount - 1;
			int localIndex = sampleIndex - barCount;
			int animIndex = localIndex;
			if (animIndex < 0) animIndex = 0;

			float delayProgress;
			if (graph.startTime == 0L) {
				delayProgress = 0f;
			} else {
				int delayIndex = animIndex;
				float delay = 0.22f * delayIndex;
				float delayMs = delay;
				float timeAfterStart = (nowMs - graph.startTime) / 1000f;
				// Each bar's settle is delayed by 0.22 × index / (barCount + 1) seconds, so the
				// whole row spreads over roughly 0.22 s.
				timeAfterStart -= delayMs / (graphBarCount + 1);
				delayProgress = EASING.interpolate(timeAfterStart);
			}

			float barDelta = maxBarHeight - minBarHeight;
			// Level maps linearly between the minimum and maximum heights, is scaled by the intro
			// factor, and then shrinks by up to 85% as the settle completes, while its centre
			// drops 9 px.
			float velocityHeight = (barDelta * sample.level + minBarHeight) * introAlpha;
			float velocityScale = 1f - 0.85f * delayProgress;
			float finalBarHeight = velocityHeight * velocityScale;

			float alphaBase = 0.5f + 0.5f * sample.level;
			float alphaVal = 255f * alphaBase * alphaFactor * alphaF;
			barPaint.setColor(ColorBlend.withAlpha(color, (int) alphaVal));

			float yCenter = rect.centerY() + 9f * delayProgress;
			float top = yCenter - finalBarHeight / 2f;
			float bottom = yCenter + finalBarHeight / 2f;

			float radius = barThickness / 2f;
			canvas.drawRoundRect(xPos, top, xPos + barThickness, bottom, radius, radius, barPaint);
		}

		canvas.restore();
	}

	/**
	 * Animates the slide toward 0.7 × toValue, which draw multiplies by the track width, and
	 * animates the overall fade to 0. Once the fade drops below 0.001, draw stops painting.
	 */
	public final void animate(float toValue, float durationMs, long nowMs) {
		Dp2 standardEasing = Dp2.STANDARD;
		Dp2 slideCurve = Animations.curve(durationMs);
		float slideTarget = 0.7f * toValue;
		AnimatedFloat.animateTo(slideAnim, slideTarget, slideCurve, 0f, nowMs, 20);
		Dp2 fadeCurve = Animations.curve(durationMs);
		AnimatedFloat.animateTo(fadeAnim, 0f, fadeCurve, 0f, nowMs, 4);
	}
}
