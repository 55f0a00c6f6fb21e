/*
 * Draws a keyboard as a single Android view and turns its touches into calls on an EditorCallback.
 * The view shows a toolbar or suggestion bar, an optional emoji search panel, a grid of keys, and
 * overlays on the keys such as swipe trails, character callouts and variant popups. The current
 * Frame, set through setFrame, drives everything: onMeasure, onDraw and onTouchEvent read it and
 * bail out while it is null. Touch positions are divided by density into the units the frame uses.
 * Key coordinates are measured from getKeysTop and bar coordinates from getBarTop. Live pointers
 * sit in the touches map, and popup, activeTarget and the pending Handler tasks are state shared
 * between touch handling, delayed tasks and drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.fenrerio.iikb.keyboard.Native;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;

/**
 * Touch events, onDraw and the Handler, which is bound to the main looper, all run on the main
 * thread. Because of that, the mutable fields below are read and written without any locking.
 */
public final class KeyboardView extends View {

    // ─── Constants ───

    public static final Map toolLabels = MapsKt.mapOf(
            new Pair("emoji", "Emoji"),
            new Pair("gif", "GIFs"),
            new Pair("transcripts", "Transcripts"),
            new Pair("clipboard", "Clipboard"));

    /**
     * Sets the left-to-right order of the edit buttons built by computeToolRects. onTouchEvent
     * also checks membership here to pass a tapped "cut", "copy" or "paste" target straight to
     * listener.insertText.
     */
    public static final List toolKeys = ArraysKt.toList(
            new String[]{"cut", "copy", "paste"});

    /**
     * Icon names for the edit buttons. drawBar fetches them with getValue, so this map must hold
     * an entry for each id in toolKeys.
     */
    public static final Map toolSymbols = MapsKt.mapOf(
            new Pair("cut", "scissors"),
            new Pair("copy", "square.on.square"),
            new Pair("paste", "doc.on.clipboard"));

    /**
     * Has no "gif" entry. toolWidth and drawBar both branch on "gif" before reaching this map, and
     * getValue throws for any other id missing here.
     */
    public static final Map toolIcons = MapsKt.mapOf(
            new Pair("emoji", "face.smiling.inverse"),
            new Pair("transcripts", "text.bubble.fill"),
            new Pair("clipboard", "list.clipboard.fill"));

    // Lays out the cut/copy/paste buttons between the last tool (or "more") and the mic.
    public static ArrayList computeToolRects(Frame frame) {
        // The row starts 6 right of an anchor: the last tool's bounds, else the more button, else
        // blockMinX. It ends 6 left of the mic, or of blockMaxX when the bar has no mic.
        BarLayout bar = frame.toolbar;
        List tools = bar.tools;
        double barHeight = bar.bar;
        ToolSlot toolSlot = (ToolSlot) CollectionsKt.lastOrNull(tools);
        Bounds3 anchor = toolSlot == null ? null : toolSlot.bounds;
        if (anchor == null) {
            anchor = bar.more;
        }
        float left = (float)(anchor == null ? bar.blockMinX : anchor.left + anchor.width) + 6.0f;
        Bounds3 micBounds = bar.mic;
        float tight = ((float)(micBounds == null ? bar.blockMaxX : micBounds.left)) - 6.0f;
        // Three slots share the span after two 8-unit gaps are removed. With left 100 and tight
        // 400, slotWidth is (300 - 16) / 3 ≈ 94.67, so slots start at 100, 202.67 and 305.33 and
        // the last ends at 400. A span under 16 units gives a negative width.
        float slotWidth = (tight - left - 16.0f) / 3.0f;
        // The row is at most button + 8 tall, keeps at least 2 units free above and below inside
        // the bar, and is centred on the bar's middle. Bar 44 and button 32 give min(40, 40) = 40,
        // placed 2 below bar.top.
        float rowHeight = (float) Math.min(barHeight - 4.0, bar.button + 8.0);
        float rowTop = (float)(barHeight / 2.0 + bar.top) - rowHeight / 2.0f;

        Iterable keys = toolKeys;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        int index = 0;
        for (Object item : keys) {
            int nextIndex = index + 1;
            // This check only fires if the counter wrapped past Integer.MAX_VALUE, which a
            // three-entry list cannot reach.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String key = (String) item;
            float l = (slotWidth + 8.0f) * index + left;
            RectF result = new RectF(l, rowTop, l + slotWidth, rowTop + rowHeight);
            destination.add(new Pair(key, result));
            index = nextIndex;
        }
        return destination;
    }

    // ─── Fields ───

    public String activeTarget;
    /**
     * The open variant strip. setPopup creates it, updatePopupIndex moves its index while a finger
     * drags, and finishTouch or the bar pointer's release reads the chosen label. finishTouch and
     * CANCEL clear it.
     */
    public PopupState popup;
    /**
     * Delayed task posted when a finger lands on the "style" target and the writing preset has a
     * hint. A release or cancel removes it before the 500 ms delay; applyStyle nulls it when it
     * runs.
     */
    public LongPressTask pendingLongPress;
    /**
     * Repeat-delete task posted 500 ms after a press on a "delete" key. finishTouch removes it
     * when that touch ends.
     */
    public DeleteTask pendingDelete;
    /**
     * Horizontal scroll into the bar's emoji strip, in units. A drag keeps it between 0 and the
     * strip's overflow, and setFrame resets it to 0 when the frame's emoji list changes.
     */
    public float emojiScroll;
    /**
     * Pair of x and emojiScroll at the moment a finger landed on an emoji target. It is null for
     * other bar targets, which turns off drag-scrolling for that pointer.
     */
    public Pair emojiDownPos;
    /**
     * Pointer id that went down on a bar target. Its release is treated as a tap on activeTarget.
     */
    public Integer emojiPointerId;
    /**
     * Passed to Native.resolve to turn a point in key coordinates into a key index.
     */
    public long handle;
    public Frame frame;
    /**
     * Pointer id that owns the emoji panel gesture. Its moves go to the gesture tracker or the
     * candidate popup instead of to keys.
     */
    public Integer barPointerId;
    public Runnable pendingCallback;
    /**
     * Set by showCandidatesAt to the first candidate. It is passed to replaceText together with
     * the chosen popup label when the bar pointer lifts.
     */
    public String lastWord;
    /**
     * When non-null, the bar shows cut/copy/paste buttons whose enabled flags come from this
     * state, and hitTarget stops after checking them.
     */
    public EditState edits;
    public boolean moreOn;
    public boolean keysHidden;
    /**
     * Requested height in units. onMeasure uses the larger of it and bar plus keys, and getKeysTop
     * pushes the keys down so they sit at the bottom of that height.
     */
    public float grown;
    /**
     * When true, onDraw skips drawBar outside the emoji panel.
     */
    public boolean barCovered;
    /**
     * Hides the more button and, in hitTarget and drawBar, the notice, hint, style and suggestion
     * content.
     */
    public boolean chatTabs;
    /**
     * Places the bar directly above the keys instead of at the top of the view; see getBarTop.
     */
    public boolean barOnKeys;
    /**
     * Transient message shown in the bar. onTouchEvent clears it on each first finger down.
     */
    public String notice;
    public String hint;
    /**
     * Records whether a notice was showing at the last first-finger down. hitTarget then refuses
     * the hint for that gesture, so the tap that dismisses a notice does not also open the hint.
     */
    public boolean noticeWasSet;
    public final EditorCallback listener;
    public final GestureTracker gesture;
    /**
     * Compared against "none", "attached" and "detached". "none" turns callouts off, and
     * "detached" draws a floating rounded box instead of a bubble joined to the key.
     */
    public String characterPreview = "attached";
    public final VoiceButtonPainter mic;
    public final float density;
    public final FontHolder fonts = new FontHolder();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pointer id to touch state, kept in insertion order. onDraw takes the last TYPING or SLIDE
     * entry as the source of the character callout.
     */
    public final LinkedHashMap touches = new LinkedHashMap();
    /**
     * Last tapped key index and tap time, used to spot a second tap on the same key within 350 ms.
     */
    public Pair lastTap = new Pair(-1, 0L);
    /**
     * Shared text paint; tool labels, notices, suggestions and callouts each reset typeface and
     * size before measuring or drawing, since earlier drawing leaves its settings behind.
     */
    public final Paint textPaint = new Paint(1);
    public final Paint keyPaint;
    public final Paint strokePaint;
    public final CanvasHolder trail;
    public final GlowRenderer roundRect;
    public final StyleSelector styleSelector;
    /**
     * Reused for the callout shape on each draw; it is reset before being traced.
     */
    public final Path popupPath = new Path();

    // ─── Constructor ───

    public KeyboardView(Context context, EditorCallback listener) {
        super(context);
        this.listener = listener;

        this.gesture = new GestureTracker(this, new OverScroller(context));
        this.mic = new VoiceButtonPainter(this);
        this.density = getResources().getDisplayMetrics().density;

        // Shared fill paint for bar buttons, edit buttons, dividers, callout and popup
        // backgrounds; each use sets its colour first.
        this.keyPaint = new Paint(1);
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint = strokePaint;

        // The trail holder keeps a reference to this view so code that adds points can request an
        // animation frame, as addTrailPoint does through trail.view.
        CanvasHolder holder = new CanvasHolder();
        holder.view = this;
        holder.points = new TrailQueue();
        Paint trailPaint = new Paint(1);
        trailPaint.setStyle(Paint.Style.STROKE);
        trailPaint.setStrokeCap(Paint.Cap.ROUND);
        trailPaint.setStrokeWidth(3.0f);
        holder.paint = trailPaint;
        this.trail = holder;

        this.roundRect = new GlowRenderer((byte) 2);
        // Field initializers run before the constructor body, so fonts already exists when its
        // regular typeface is handed to the StyleSelector.
        this.styleSelector = new StyleSelector(this, fonts.regular);
    }

    // ─── Helpers & geometry ───

    private final BarLayout getBar() {
        Frame fr = this.frame;
        return fr == null ? null : fr.toolbar;
    }

    /**
     * The bar takes panelHeight while a panel is open and the keys are visible, otherwise its full
     * totalHeight. Without a frame it has no height.
     */
    private final float getBarHeight() {
        Frame fr = this.frame;
        if (fr == null) return 0.0f;
        BarLayout bar = fr.toolbar;
        if (fr.panel == null || this.keysHidden) {
            return (float) bar.totalHeight();
        }
        return (float) bar.panelHeight;
    }

    private final float getBarTop() {
        // With barOnKeys the bar's top is its own height above the keys' top. For keysTop 80 and
        // bar height 44 the bar starts at 36; otherwise it starts at 0.
        return this.barOnKeys ? getKeysTop() - getBarHeight() : 0.0f;
    }

    private final float getKeysTop() {
        Frame fr = this.frame;
        if (fr == null) return 0.0f;
        // Keys start no higher than the bar's bottom and are pushed down when grown exceeds the
        // frame height. Bar 44, grown 300 and frame height 220 give max(44, 80) = 80.
        return Math.max(getBarHeight(), this.grown - (float) fr.height);
    }

    private final boolean getShowsCallouts() {
        return !Intrinsics.areEqual(this.characterPreview, "none");
    }

    public final boolean canShowStyle(Frame frame) {
        // The style selector needs a writing preset, a style slot and suggestions with no panel,
        // edits, notice, chat tabs or active mic. A pending hint wins over it only while
        // canShowHint also holds.
        return frame.writing != null
                && frame.toolbar.style != null
                && frame.showsSuggestions
                && frame.panel == null
                && this.edits == null
                && this.notice == null
                && (this.hint == null || !this.canShowHint(frame))
                && !this.chatTabs
                && this.mic.state == MicState.OFF;
    }

    public final boolean canShowHint(Frame frame) {
        // The hint needs suggestions with no panel, no visible mic, no edits and no chat tabs;
        // hitTarget and drawBar also check that a hint is set.
        return frame.showsSuggestions
                && frame.panel == null
                && !this.mic.isVisible()
                && this.edits == null
                && !this.chatTabs;
    }

    // Returns the tool button rects and whether they are wide enough to carry labels.
    public final Pair computeToolsLayout(Frame frame) {
        // First builds one square per tool, button units wide and centred on the tool's bounds.
        // These squares are the result whenever labels are not used.
        BarLayout bar = frame.toolbar;
        float button = (float) bar.button;

        Iterable tools = bar.tools;
        ArrayList toolSpecs = new ArrayList(CollectionsKt.collectionSizeOrDefault(tools, 10));
        for (ToolSlot toolSlot : (Iterable<ToolSlot>) tools) {
            float cx = (float) toolSlot.bounds.centerX;
            float cy = (float) toolSlot.bounds.centerY;
            float half;
            toolSpecs.add(new RectF(cx - (half = button / 2.0f), cy - half, cx + half, cy + half));
        }

        RectF firstIcon = (RectF) CollectionsKt.firstOrNull(toolSpecs);
        if (firstIcon == null) {
            return new Pair(toolSpecs, Boolean.FALSE);
        }

        // pad is 20 % of the button rounded, so button 32 gives 6. The right limit is the mic's
        // left edge or blockMaxX, shifted by capEdge and pad; blockMinX 50, button 32 and right
        // 350 give capEdge 12 and rightEdge 332.
        float pad = Math.round(0.2f * button);
        float capEdge = (float) bar.blockMinX - button - pad;
        Bounds3 micBounds = bar.mic;
        float right;
        if (micBounds != null) {
            right = (float) micBounds.left;
        } else {
            right = (float) bar.blockMaxX;
        }
        float rightEdge = right - capEdge - pad;

        ArrayList widths = new ArrayList(CollectionsKt.collectionSizeOrDefault(tools, 10));
        for (ToolSlot toolSlot : (Iterable<ToolSlot>) tools) {
            String key = toolSlot.id;
            BarLayout toolbar = frame.toolbar;
            // applyToolFont and measureText run per tool, leaving textPaint set to the tool font.
            // Each labelled width comes to button + 6 + ceil(label width) because iconSize cancels
            // out.
            float iconSize = toolWidth(key, (float) toolbar.glyph);
            applyToolFont(toolbar);
            String label = (String) MapsKt.getValue(toolLabels, key);
            float itemWidth = 6.0f + iconSize + (float) Math.ceil(textPaint.measureText(label));
            widths.add(Float.valueOf((float) toolbar.button - iconSize + itemWidth));
        }

        float free = rightEdge - firstIcon.left;
        int count = widths.size();
        int index = 0;
        float desiredWidth = 0.0f;
        int sumIndex = 0;
        while (sumIndex < count) {
            Object width = widths.get(sumIndex);
            sumIndex++;
            desiredWidth += ((Number) width).floatValue();
        }

        // Slack is shared evenly. With free 282 and widths 78 and 98, the sum is 176 and gap is
        // 53, so the rects run x to x+131 and x+131 to x+282.
        float gap = (free - desiredWidth) / widths.size();
        boolean voiceToolsOpen = this.mic.state != MicState.OFF;

        // Labels are used only with suggestions off, mic off, no edits, no notice and enough room.
        // A negative gap falls back to the icon squares with false.
        if (!frame.showsSuggestions && !voiceToolsOpen && this.edits == null && this.notice == null && !(gap < 0.0f)) {
            float x = firstIcon.left;
            ArrayList rects = new ArrayList(CollectionsKt.collectionSizeOrDefault(widths, 10));
            int size = widths.size();
            while (index < size) {
                Object width = widths.get(index);
                index++;
                float value = ((Number) width).floatValue();
                RectF rectF = new RectF(x, firstIcon.top, value + x + gap, firstIcon.bottom);
                x = rectF.right;
                rects.add(rectF);
            }
            return new Pair(rects, Boolean.TRUE);
        }
        return new Pair(toolSpecs, Boolean.FALSE);
    }

    public static void showPopup(KeyboardView parent, Frame frame, KeyInfo key, List variants, boolean wide, int start) {
        // minTop is one unit below the view's top, expressed in key coordinates.
        parent.setPopup(frame, key, variants, wide, start, -parent.getKeysTop() + 1.0f);
    }

    public static float toolWidth(String key, float slot) {
        float width;
        float box = slot;
        // "gif" takes 0.76 of the slot. Other ids scale their icon's bounds width by
        // fitScale(slot), and an icon missing from EmptyMap.icons yields width 0.
        if (Intrinsics.areEqual(key, "gif")) {
            width = 0.76f;
        } else {
            String iconName = (String) MapsKt.getValue(KeyboardView.toolIcons, key);
            Glyph icon = (Glyph) EmptyMap.icons.get(iconName);
            if (icon == null) {
                return 0.0f;
            }
            EmptyMap.computeBounds(icon);
            width = EmptyMap.bounds.width();
            box = EmptyMap.fitScale(slot);
        }
        return box * width;
    }

    public static void updatePopupIndex(PopupState popup, float x) {
        // The 10 skips the popup's left padding from setPopup. With left 50, itemWidth 40 and x
        // 145 the index is floor(85 / 40) = 2, clamped to the labels. coerceIn throws
        // IllegalArgumentException when labels is empty, so the popup needs at least one label.
        popup.index = RangesKt.coerceIn((int) (float) Math.floor((x - popup.rect.left - 10.0f) / popup.itemWidth),
                0, popup.labels.size() - 1);
    }

    public static final void showCandidatesAt(KeyboardView keyboard, int index) {
        Frame fr = keyboard.frame;
        GestureTracker tracker = keyboard.gesture;
        if (fr == null) return;
        BarLayout bar = fr.toolbar;
        // Needs a frame, an item at index, more than one match and a visible cell rect. Otherwise
        // nothing changes.
        String word = (String) CollectionsKt.getOrNull(tracker.items, index);
        if (word == null) return;

        List candidates = keyboard.listener.findMatches(word);
        if (candidates.size() <= 1) return;

        RectF rect = tracker.itemRect(GestureTracker.layoutOf(bar), index);
        if (rect == null) return;

        // Setting pressIndex sends later bar-pointer moves to updatePopupIndex, and its release to
        // replaceText, instead of to the gesture tracker.
        tracker.pressIndex = index;
        tracker.hoverIndex = -1;
        keyboard.lastWord = (String) CollectionsKt.first(candidates);

        // The cell rect is in view coordinates, so its top is moved into key coordinates for
        // setPopup. The popup opens on the word's own position among the candidates, or 0 when the
        // word is absent.
        KeyInfo pseudoKey = new KeyInfo(
                rect.left,
                rect.top - keyboard.getKeysTop(),
                rect.width(),
                rect.height(),
                word, true, word, word, candidates);

        int startIndex = candidates.indexOf(word);
        keyboard.setPopup(fr, pseudoKey, candidates, false, startIndex < 0 ? 0 : startIndex,
                GestureTracker.layoutOf(bar).clip.top + 1.0f - keyboard.getKeysTop());
        keyboard.invalidate();
    }

    public static final void applyStyle(KeyboardView keyboard, Frame fr, StylePreset writing, String style) {
        StyleSelector selector = keyboard.styleSelector;
        keyboard.pendingLongPress = null;
        float density = keyboard.density;

        // Runs from a delayed task. It acts only if the finger is still on "style", since a
        // release or cancel clears activeTarget first.
        if (!Intrinsics.areEqual(keyboard.activeTarget, "style")) {
            return;
        }
        // Clearing activeTarget and emojiPointerId makes the later release skip tap handling, so a
        // long press does not also toggle the selector.
        keyboard.activeTarget = null;
        keyboard.emojiPointerId = null;

        BarLayout bar = fr.toolbar;
        RectF rect = selector.bounds(bar, writing, Animations.now());
        selector.reset();

        int[] wLoc = new int[2];
        keyboard.getLocationInWindow(wLoc);
        EditorCallback listener = keyboard.listener;

        // Convert the selector bounds to window pixels.
        float left = rect.left * density + (float) wLoc[0];
        // Selector bounds are in bar units. The y values add barTop, then everything is scaled by
        // density and offset by the view's window position. With density 2.5, window y 1200, top 6
        // and barTop 0 this gives 1215.
        float top = (rect.top + keyboard.getBarTop()) * density + (float) wLoc[1];
        float right = rect.right * density + (float) wLoc[0];
        float bottom = (rect.bottom + keyboard.getBarTop()) * density + (float) wLoc[1];
        RectF scaledRect = new RectF(left, top, right, bottom);
        listener.drawLabel(scaledRect, style);

        keyboard.invalidate();
    }

    // ─── Lifecycle & events ───

    public final void addTrailPoint(TypingAnimation touch, float x, float y, long timeMs) {
        // Sample times are seconds since the touch started. Only a swiping touch also feeds the
        // visible trail, stamped with uptime for its 400 ms fade.
        touch.keyframes.add(new SwipeSample(x, y, (timeMs - touch.startTime) / 1000.0f));
        if (touch.phase == TouchMode.SWIPE) {
            CanvasHolder trail = this.trail;
            ((TrailQueue) trail.points).addLast(new TrailPoint(x, y, SystemClock.uptimeMillis()));
            ((KeyboardView) trail.view).postInvalidateOnAnimation();
        }
    }

    public final void cancelPending(TypingAnimation touch) {
        // Removes whatever delayed task the touch holds, long press or typing, and forgets it so
        // it cannot fire later.
        Runnable pending = touch.onEnd;
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        touch.onEnd = null;
    }

    @Override
    public final void computeScroll() {
        GestureTracker gesture = this.gesture;
        OverScroller overScroller = gesture.scroller;
        if (overScroller.computeScrollOffset()) {
            // The scroller's position is divided by 100 to get scrollX, so flings must be started
            // in that larger scale.
            gesture.scrollX = overScroller.getCurrX() / 100.0f;
            gesture.view.postInvalidateOnAnimation();
        }
    }

    // ─── Touch handling ───

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Frame fr = this.frame;
        // Without a frame the event is not consumed. With one, the method returns true for every
        // action.
        if (fr == null) return false;
        BarLayout bar = fr.toolbar;
        StylePreset writing = fr.writing;
        List keys = fr.caps;

        // Masked action 0 is the first finger down. The notice is dismissed here, but noticeWasSet
        // keeps track of it for hitTarget.
        if (event.getActionMasked() == 0) {
            this.noticeWasSet = this.notice != null;
            this.notice = null;
        }

        int actionMasked = event.getActionMasked();
        Handler handler = this.handler;
        EditorCallback listener = this.listener;
        LinkedHashMap touches = this.touches;
        float density = this.density;
        GestureTracker gesture = this.gesture;

        switch (actionMasked) {
            case 2: { // MOVE
                // A move reports positions for all pointers, so each live pointer is routed by its
                // id.
                int count = event.getPointerCount();
                pointers:
                for (int i = 0; i < count; i++) {
                    int pointerId = event.getPointerId(i);
                    Integer barPointer = this.barPointerId;
                    if (barPointer != null && pointerId == barPointer.intValue()) {
                        float uiX = event.getX(i) / density;
                        if (gesture.pressIndex >= 0) {
                            PopupState popup = this.popup;
                            if (popup != null) {
                                updatePopupIndex(popup, uiX);
                            }
                        } else {
                            // While no candidate popup is open, the emoji panel's pointer drives
                            // the gesture tracker, which takes view coordinates in units.
                            gesture.handleSync(event, uiX, event.getY(i) / density, fr, this.listener);
                        }
                        continue;
                    }

                    Integer emojiPointer = this.emojiPointerId;
                    if (emojiPointer != null && pointerId == emojiPointer.intValue()) {
                        float uiX = event.getX(i) / density;
                        Pair start = this.emojiDownPos;
                        if (start != null) {
                            float startX = ((Number) start.getFirst()).floatValue();
                            float startScroll = ((Number) start.getSecond()).floatValue();
                            // Once the finger leaves the tap slop, the drag scrolls the emoji strip.
                            if (this.activeTarget == null || !(Math.abs(uiX - startX) < 8.0f)) {
                                this.activeTarget = null;
                                this.emojiScroll = RangesKt.coerceIn(startScroll + startX - uiX, 0.0f,
                                        Math.max(fr.emoji.size() * 36.0f - (float) bar.emoji.width, 0.0f));
                            }
                        }
                    }

                    TypingAnimation touch = (TypingAnimation) touches.get(pointerId);
                    if (touch == null) {
                        continue;
                    }
                    float range = touch.scale;
                    // limit is finite only for wide keys, so history is replayed for swipes and
                    // for presses that may still become swipes. Intermediate samples keep their
                    // own event times.
                    if (touch.phase == TouchMode.SWIPE || Math.abs(range) <= Float.MAX_VALUE) {
                        int hist = event.getHistorySize();
                        for (int h = 0; h < hist; h++) {
                            addTrailPoint(touch, event.getHistoricalX(i, h) / density,
                                    event.getHistoricalY(i, h) / density - getKeysTop(),
                                    event.getHistoricalEventTime(h));
                        }
                    }

                    float liveX = event.getX(i) / density;
                    float liveY = event.getY(i) / density - getKeysTop();
                    long now = event.getEventTime();

                    touch.fromValue = liveX;
                    Pair dragStart = touch.range;
                    touch.toValue = liveY;

                    // Ordinals 0 and 3 go on to swipe and key tracking below. 1 and 4 move a popup
                    // selection, 2 moves the cursor, and 5 only extends the trail.
                    int ord = touch.phase.ordinal();
                    switch (ord) {
                        case 0:
                        case 3:
                            break;
                        case 1:
                        case 4: {
                            PopupState popup = this.popup;
                            if (popup != null) {
                                updatePopupIndex(popup, liveX);
                            }
                            continue;
                        }
                        case 2:
                            // Trackpad: move the cursor one step per travelled step width.
                            while (true) {
                                int dir;
                                if (liveX > touch.currentValue) {
                                    dir = 1;
                                } else {
                                    dir = -1;
                                }
                                float step = listener.getWidth(dir);
                                if (Math.abs(liveX - touch.currentValue) < step) {
                                    continue pointers;
                                }
                                touch.currentValue = dir * step + touch.currentValue;
                                listener.setColor(dir);
                            }
                        case 5:
                            addTrailPoint(touch, liveX, liveY, now);
                            continue;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // Past 0.8 of the key's width from the press point, the touch becomes a swipe.
                    // Its recorded samples are copied into the trail with the current time, so the
                    // whole path fades together, and the pending long press is dropped.
                    if (Math.abs(range) <= Float.MAX_VALUE) {
                        addTrailPoint(touch, liveX, liveY, now);
                        if ((float) Math.hypot(liveX - ((Number) dragStart.getFirst()).floatValue(),
                                liveY - ((Number) dragStart.getSecond()).floatValue()) >= range) {
                            // Far enough from the start point: this touch becomes a swipe.
                            touch.phase = TouchMode.SWIPE;
                            ArrayList samples = touch.keyframes;
                            CanvasHolder trail = this.trail;
                            TrailQueue queue = (TrailQueue) trail.points;
                            queue.clear();
                            int size = samples.size();
                            int s = 0;
                            while (s < size) {
                                Object item = samples.get(s);
                                s++;
                                SwipeSample sample = (SwipeSample) item;
                                float sx = sample.x;
                                float sy = sample.y;
                                long time = SystemClock.uptimeMillis();
                                queue.addLast(new TrailPoint(sx, sy, time));
                                ((KeyboardView) trail.view).postInvalidateOnAnimation();
                            }
                            cancelPending(touch);
                            continue;
                        }
                    }

                    KeyInfo key = (KeyInfo) CollectionsKt.getOrNull(keys, touch.index);
                    // A press that starts marked cancelled loses the mark, and its pending task,
                    // once the finger leaves the original key's rectangle.
                    if (touch.cancelled && key != null) {
                        if (!(liveX >= key.left && liveX < key.left + key.width
                                && liveY >= key.top && liveY < key.top + key.height)) {
                            touch.cancelled = false;
                            cancelPending(touch);
                        }
                    }

                    // The touch moves to another key only while sliding, or when both keys are
                    // repeatable. A negative index from Native.resolve means no key. The delayed
                    // task is restarted for the new key unless the touch is marked cancelled.
                    int hitR = Native.resolve(this.handle, liveX, liveY);
                    if (hitR >= 0 && hitR != touch.index) {
                        KeyInfo newRec = (KeyInfo) CollectionsKt.getOrNull(keys, hitR);
                        if (newRec != null && (touch.phase == TouchMode.SLIDE
                                || newRec.repeatable && key != null && key.repeatable)) {
                            touch.index = hitR;
                            if (!touch.cancelled) {
                                cancelPending(touch);
                                scheduleLongPress(touch);
                            }
                        }
                    }
                }
                break;
            }

            case 0: // DOWN
            case 5: { // POINTER_DOWN
                int downIdx = event.getActionIndex();
                float downX = event.getX(downIdx) / density;
                float downY = event.getY(downIdx) / density;

                // In the emoji panel, a first finger more than 10 units above the keys takes the
                // panel gesture.
                if (Intrinsics.areEqual(fr.panel, "emoji")
                        && downY - getKeysTop() < -10.0f
                        && this.barPointerId == null) {
                    this.barPointerId = event.getPointerId(downIdx);
                    gesture.handleSync(event, downX, downY, fr, this.listener);
                    break;
                }

                int downPid = event.getPointerId(downIdx);
                float keyY = downY - getKeysTop();
                EditKind kind = EditKind.OTHER;

                // The expander's hit area is at least 44 wide and runs to the view's far side.
                // pointsLeft covers centre − 22 up to the frame's width, otherwise 0 up to centre
                // + 22; width 20 at left 300 gives 288 to the width. Only x is tested there.
                if (!this.keysHidden && keyY >= 0.0f) {
                    // The expander arrow has a touch area of at least 44 wide.
                    SwipeArrow expander = fr.expander;
                    Pair range;
                    if (expander == null) {
                        range = null;
                    } else {
                        double width = expander.width;
                        double hitWidth = Math.max(44.0, width);
                        double expCenter = width / 2.0 + expander.left;
                        if (expander.pointsLeft) {
                            range = new Pair((float) (expCenter - hitWidth / 2.0), (float) fr.width);
                        } else {
                            range = new Pair(0.0f, (float) (hitWidth / 2.0 + expCenter));
                        }
                    }
                    if (range != null && downX >= ((Number) range.getFirst()).floatValue()
                            && downX <= ((Number) range.getSecond()).floatValue()) {
                        listener.setStyle(kind);
                        listener.selectAll();
                        break;
                    }
                }

                // Presses up to 10 units above the keys still count as key presses.
                if (!(keyY < -10.0f) && !this.keysHidden) {
                    // A new key press ends running swipes and repeatable key presses.
                    for (Pair entry : (List<Pair>) MapsKt.toList(touches)) {
                        int pid = ((Number) entry.getFirst()).intValue();
                        TypingAnimation t = (TypingAnimation) entry.getSecond();
                        KeyInfo rec = (KeyInfo) CollectionsKt.getOrNull(keys, t.index);
                        TouchMode ph = t.phase;
                        if (ph != TouchMode.SWIPE && (ph != TouchMode.TYPING || rec == null || !rec.repeatable)) {
                            continue;
                        }
                        touches.remove(Integer.valueOf(pid));
                        finishTouch(fr, t, true);
                    }

                    int hitIdx = Native.resolve(this.handle, downX, keyY);
                    if (hitIdx < 0) break;
                    KeyInfo key = (KeyInfo) CollectionsKt.getOrNull(keys, hitIdx);
                    if (key == null) break;

                    String keyKind = key.kind;
                    long now = SystemClock.uptimeMillis();
                    // A second tap on the same key within 350 ms counts as 2. The stored time then
                    // becomes 0, so a third quick tap counts as 1 again.
                    int sameKey = (((Number) this.lastTap.getFirst()).intValue() == hitIdx
                            && now - ((Number) this.lastTap.getSecond()).longValue() < 350L) ? 2 : 1;
                    this.lastTap = new Pair(Integer.valueOf(hitIdx), sameKey == 2 ? 0L : now);

                    // Narrow keys get an infinite limit and so can never turn into a swipe.
                    float limit = key.wide
                            ? (float) (key.width * 0.8)
                            : Float.POSITIVE_INFINITY;
                    TypingAnimation state = new TypingAnimation(hitIdx,
                            new Pair(Float.valueOf(downX), Float.valueOf(keyY)),
                            now, limit);
                    // Menu keys with a non-empty menu start marked cancelled, which makes
                    // scheduleLongPress post the menu task instead.
                    if (fr.menuKeys.contains(hitIdx) && !fr.menu.isEmpty()) {
                        state.cancelled = true;
                    }
                    // "layer" keys start in SLIDE, which lets the finger move onto other keys.
                    if (Intrinsics.areEqual(keyKind, "layer")) {
                        state.phase = TouchMode.SLIDE;
                    }
                    touches.put(downPid, state);
                    // The task is scheduled after the phase and cancel mark are set, because
                    // scheduleLongPress chooses its task from both.
                    scheduleLongPress(state);

                    listener.setRange(hitIdx, sameKey);
                    if (Intrinsics.areEqual(keyKind, "delete")) {
                        DeleteState deleteState = new DeleteState();
                        // Delete starts repeating after 500 ms; finishTouch stops it.
                        handler.postDelayed(this.pendingDelete = new DeleteTask(deleteState, this, (byte) 1), 500L);
                    }
                } else {
                    // Above the keys, hit testing uses bar coordinates. A target is only
                    // remembered, and it fires on release if the finger is still over it.
                    String hitTarget = hitTarget(fr, downX, downY - getBarTop());
                    if (hitTarget != null) {
                        this.emojiPointerId = downPid;
                        this.activeTarget = hitTarget;
                        this.emojiDownPos = StringsKt.startsWith(hitTarget, "emoji", false)
                                ? new Pair(Float.valueOf(downX), Float.valueOf(this.emojiScroll))
                                : null;
                        if (hitTarget.equals("style") && writing != null) {
                            String hint = writing.hint;
                            if (hint != null) {
                                LongPressTask run = new LongPressTask(this, fr, writing, hint);
                                handler.postDelayed(run, 500L);
                                this.pendingLongPress = run;
                            }
                        }
                        listener.setStyle(kind);
                    }
                }
                break;
            }

            case 1: // UP
            case 6: { // POINTER_UP
                int upIdx = event.getActionIndex();
                int upPid = event.getPointerId(upIdx);

                Integer barPointer = this.barPointerId;
                // Releasing the panel pointer commits an open candidate popup through replaceText,
                // then lets the gesture tracker finish.
                if (barPointer != null && upPid == barPointer.intValue()) {
                    this.barPointerId = null;
                    PopupState popup = this.popup;
                    if (gesture.pressIndex >= 0 && popup != null) {
                        this.popup = null;
                        listener.replaceText((String) popup.labels.get(popup.index), this.lastWord);
                    }

                    float upX = event.getX(upIdx) / density;
                    float upY = event.getY(upIdx) / density;
                    gesture.handleSync(event, upX, upY, fr, this.listener);
                }

                Integer emojiPointer = this.emojiPointerId;
                if (emojiPointer != null && upPid == emojiPointer.intValue()) {
                    this.emojiPointerId = null;
                    LongPressTask run = this.pendingLongPress;
                    if (run != null) {
                        handler.removeCallbacks(run);
                    }
                    this.pendingLongPress = null;
                    String tap = this.activeTarget;
                    this.activeTarget = null;
                    float upX = event.getX(upIdx) / density;
                    // A tap fires only when the release hits the same target as the press.
                    if (tap != null && tap.equals(hitTarget(fr, upX, event.getY(upIdx) / density - getBarTop()))) {
                        if (tap.equals("style")) {
                            if (writing != null) {
                                StyleSelector styleSelector = this.styleSelector;
                                View selectorView = styleSelector.view;
                                AnimatedFloat selection = styleSelector.selection;
                                boolean open = styleSelector.open;
                                Number result;
                                // When the selector is open, the first pill whose right edge lies
                                // past x is chosen, else the last one. Choosing the current style
                                // closes the selector; choosing another starts the selection
                                // animation and reports its font.
                                if (open) {
                                    ArrayList rects = styleSelector.itemRects(bar, writing);
                                    int size = rects.size();
                                    int hitIndex = -1;
                                    int position = 0;
                                    int pillIndex = 0;
                                    while (position < size) {
                                        Object pill = rects.get(position);
                                        position++;
                                        if (upX < ((RectF) pill).right) {
                                            hitIndex = pillIndex;
                                            break;
                                        }
                                        pillIndex++;
                                    }
                                    Integer styleIndex = hitIndex;
                                    if (hitIndex < 0) {
                                        styleIndex = null;
                                    }
                                    int targetIndex;
                                    if (styleIndex != null) {
                                        targetIndex = styleIndex;
                                    } else {
                                        targetIndex = rects.size() - 1;
                                    }

                                    Integer sel = styleSelector.selected;
                                    int selectedIndex;
                                    if (sel != null) {
                                        selectedIndex = sel;
                                    } else {
                                        selectedIndex = writing.index;
                                    }

                                    if (targetIndex == selectedIndex) {
                                        styleSelector.reset();
                                        result = null;
                                    } else {
                                        styleSelector.previous = selectedIndex;
                                        styleSelector.selected = targetIndex;
                                        selection.snapTo(0.0f);
                                        AnimatedFloat.animateTo(selection, 1.0F,
                                                Animations.spring(0.4F, 0.18F), 0.0F, 0L, 28);
                                        styleSelector.animating = true;
                                        selectorView.postInvalidateOnAnimation();
                                        result = targetIndex;
                                    }
                                } else {
                                    // When the selector is closed, a tap only opens it; no style
                                    // changes.
                                    if (!open) {
                                        styleSelector.open = true;
                                        AnimatedFloat.animateTo(styleSelector.progress,
                                                1.0F, Animations.spring(0.45F, 0.12F), 0.0F, 0L, 28);
                                        selectorView.postInvalidateOnAnimation();
                                    }
                                    result = null;
                                }

                                if (result != null) {
                                    int checkedIndex = result.intValue();
                                    listener.setFontName(((Style) writing.styles.get(checkedIndex)).value);
                                }
                            }
                        } else if (tap.equals("more")) {
                            listener.undo();
                        } else if (tap.equals("mic")) {
                            listener.clearSelection();
                        } else if (StringsKt.startsWith(tap, "tool:", false)) {
                            listener.setTitle(StringsKt.removePrefix(tap, "tool:"));
                        } else if (tap.equals("cancel")) {
                            VoiceButtonPainter vb = this.mic;
                            View view = vb.view;
                            long now = Animations.now();

                            RectF arc = VoiceButtonPainter.getLayoutBounds(fr);
                            RectF target;
                            if (arc != null) {
                                target = VoiceButtonPainter.buildRoundedPath(fr, vb.pressAnim.valueAt(now));
                            } else {
                                Bounds3 voiceSlot = bar.recording;
                                double l = voiceSlot.left;
                                float t = (float) bar.top;
                                float r = (float) (l + voiceSlot.width);
                                float bm = (float) bar.totalHeight();
                                target = new RectF((float) l, t, r, bm);
                            }

                            // Capture everything the in-flight animation covers into a bitmap for the splash.
                            CircleHolder circle = vb.computeCircle(fr, arc, now);
                            Number cy = (Number) circle.y;
                            Number cx = (Number) circle.x;
                            Number cr = (Number) circle.r;
                            RectF tmp = new RectF(target);
                            float centerX = cx.floatValue();
                            float radius = cr.floatValue();
                            tmp.union(centerX - radius, cy.floatValue() - radius, radius + centerX,
                                    radius + cy.floatValue());
                            tmp.inset(-2.0f, -2.0f);

                            float dp = this.density;
                            int bw = (int) (float) Math.ceil(tmp.width() * dp);
                            int bh = (int) (float) Math.ceil(tmp.height() * dp);
                            // An empty area skips the splash, but redo is still called.
                            if (bw > 0 && bh > 0) {
                                Bitmap bm = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
                                Canvas bc = new Canvas(bm);
                                bc.scale(dp, dp);
                                bc.translate(-tmp.left, -tmp.top);
                                vb.draw(bc, fr, arc, target, now);

                                // Layout direction 1 is right-to-left, which flips the sign given
                                // to the splash.
                                float sign = view.getLayoutDirection() == 1 ? -1.0f : 1.0f;
                                vb.splash = new SplashEffect(bm, tmp, cx.floatValue(), sign, dp, now);
                                vb.recording = true;
                                vb.hovered = false;
                                vb.revealAnim.snapTo(0.0f);
                                vb.glowAnim.snapTo(0.0f);

                                view.postInvalidateOnAnimation();
                            }

                            listener.redo();
                        } else if (tap.equals("hint")) {
                            listener.showKeyboard();
                        } else if (toolKeys.contains(tap)) {
                            listener.insertText(tap);
                        } else if (StringsKt.startsWith(tap, "slot", false)) {
                            listener.setMode(Integer.parseInt(StringsKt.removePrefix(tap, "slot")));
                        } else if (StringsKt.startsWith(tap, "emoji", false)) {
                            ArrayList rects = buildEmojiRects(fr);
                            Pair entry = (Pair) CollectionsKt.getOrNull(rects, Integer.parseInt(StringsKt.removePrefix(tap, "emoji")));
                            if (entry != null) {
                                listener.setHint((String) entry.getFirst());
                            }
                        }
                    }

                    invalidate();
                }

                // A key touch's last position is stored before it is committed, so finishTouch
                // reports where the finger lifted.
                TypingAnimation touch = (TypingAnimation) touches.remove(Integer.valueOf(upPid));
                if (touch != null) {
                    touch.fromValue = event.getX(upIdx) / density;
                    touch.toValue = event.getY(upIdx) / density - getKeysTop();
                    finishTouch(fr, touch, true);
                }
                break;
            }

            case 3: { // CANCEL
                if (this.barPointerId != null) {
                    // Positions 0,0 are passed because the cancel only needs to reach the tracker.
                    gesture.handleSync(event, 0.0f, 0.0f, fr, this.listener);
                }
                this.barPointerId = null;
                this.popup = null;
                this.emojiPointerId = null;
                this.activeTarget = null;
                LongPressTask run = this.pendingLongPress;
                if (run != null) {
                    handler.removeCallbacks(run);
                }
                this.pendingLongPress = null;
                // Touches are ended without committing, over a copy of the values, before the map
                // is cleared.
                for (TypingAnimation touch : (List<TypingAnimation>) CollectionsKt.toList(touches.values())) {
                    finishTouch(fr, touch, false);
                }
                touches.clear();
                break;
            }
        }
        invalidate();
        return true;
    }

    // ─── Gestures & bounds ───

    // Emoji strip entries paired with their center x, 36 apart, shifted by the scroll offset.
    public final ArrayList buildEmojiRects(Frame frame) {
        Bounds3 bounds = frame.toolbar.emoji;
        List emojis = frame.emoji;
        float cellWidth = 36.0f;
        // The strip starts at bounds.left plus its spare room: all of it when compact
        // (right-aligned), half otherwise (centred), or none when the emoji overflow. Left 200,
        // width 150 and three emoji give origin 221 and centres 239, 275 and 311 before scrolling.
        float emojiSize = emojis.size() * 36.0f;
        float spare = (float) bounds.width - emojiSize;
        float visibleWidth = (float) bounds.left;
        float originOffset = frame.toolbar.compact ? spare : spare / 2.0f;
        visibleWidth += Math.max(originOffset, 0.0f);
        float originX = visibleWidth - this.emojiScroll;

        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(emojis, 10));
        int index = 0;
        Iterator iterator = emojis.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String emoji = (String) item;
            float centerX = (float) index + 0.5f;
            Float cellX = originX + cellWidth * centerX;
            destination.add(new Pair(emoji, cellX));
            index = nextIndex;
        }
        return destination;
    }

    public final String hitTarget(Frame frame, float x, float y) {
        BarLayout bar = frame.toolbar;
        // y is in bar coordinates. Checks run in priority order, and the first match wins.
        if (y < 0f) return null;

        Bounds3 more = bar.more;
        List slots = bar.slots;
        List tools = bar.tools;
        double barHeight = bar.bar;
        // While listening, cancel stands where "more" is.
        VoiceButtonPainter mic = this.mic;
        // While listening and hovered but not recording, a cancel button sits where "more" would
        // be, half a bar height wide on each side.
        if (mic.state == MicState.LISTENING
                && mic.hovered && !mic.recording
                && Math.abs(bar.cancel.centerX - x) <= bar.bar / 2.0
                && y < bar.totalHeight()) {
            return "cancel";
        }

        if (more != null) {
            Bounds3 moreEffective = chatTabs ? null : more;
            if (moreEffective != null
                    && Math.abs(moreEffective.centerX - x) <= barHeight / 2.0
                    && y < bar.totalHeight()) {
                return "more";
            }
        }

        // Tool buttons: the closest one whose (widened) span contains x.
        double yPos = y;
        // Tool spans reach max(cap, half the rect width) each side of the centre, so unlabelled
        // icons get at least half a bar height. Where spans overlap, the nearest centre wins and
        // ties keep the earlier tool.
        if (yPos < bar.totalHeight() && !tools.isEmpty()) {
            Pair tuple = computeToolsLayout(frame);
            List toolRects = (List) tuple.getFirst();
            float cap;
            if ((Boolean) tuple.getSecond()) {
                cap = 0.0f;
            } else {
                cap = (float) barHeight / 2.0f;
            }
            ArrayList matches = new ArrayList();
            Iterator indices = CollectionsKt.getIndices(tools).iterator();
            while (indices.hasNext()) {
                Object candidate = indices.next();
                int idx = ((Number) candidate).intValue();
                if (x >= ((RectF) toolRects.get(idx)).centerX()
                        - Math.max(cap, ((RectF) toolRects.get(idx)).width() / 2.0f)) {
                    float center = ((RectF) toolRects.get(idx)).centerX();
                    if (x <= Math.max(cap, ((RectF) toolRects.get(idx)).width() / 2.0f) + center) {
                        matches.add(candidate);
                    }
                }
            }
            Iterator matchesIter = matches.iterator();
            Object bestIdx;
            if (!matchesIter.hasNext()) {
                bestIdx = null;
            } else {
                bestIdx = matchesIter.next();
                if (matchesIter.hasNext()) {
                    float bestDist = Math.abs(((RectF) toolRects.get(((Number) bestIdx).intValue())).centerX() - x);
                    do {
                        Object candidate = matchesIter.next();
                        float d = Math.abs(((RectF) toolRects.get(((Number) candidate).intValue())).centerX() - x);
                        if (Float.compare(bestDist, d) > 0) {
                            bestIdx = candidate;
                            bestDist = d;
                        }
                    } while (matchesIter.hasNext());
                }
            }
            Integer nearestTool = (Integer) bestIdx;
            if (nearestTool != null) {
                return "tool:" + ((ToolSlot) tools.get(nearestTool.intValue())).id;
            }
        }

        Bounds3 micBounds = bar.mic;
        if (micBounds != null && Math.abs(micBounds.centerX - x) <= barHeight / 2.0
                && yPos < bar.totalHeight()) {
            return "mic";
        }

        EditState edits = this.edits;
        // With edits showing, the first enabled edit button whose x range holds x is hit.
        // Otherwise the result is null, which skips the checks that follow.
        if (edits != null) {
            ArrayList editButtons = computeToolRects(frame);
            int size = editButtons.size();
            int i = 0;
            Object firstHit = null;
            while (i < size) {
                Object element = editButtons.get(i);
                i++;
                Pair stop = (Pair) element;
                String id = (String) stop.getFirst();
                RectF rect = (RectF) stop.getSecond();
                boolean enabled;
                if (Intrinsics.areEqual(id, "cut")) enabled = edits.cut;
                else if (Intrinsics.areEqual(id, "copy")) enabled = edits.copy;
                else enabled = edits.paste;
                if (enabled && x >= rect.left && x <= rect.right) {
                    firstHit = element;
                    break;
                }
            }
            Pair hit = (Pair) firstHit;
            if (hit != null) {
                return (String) hit.getFirst();
            }
            return null;
        }

        if (this.chatTabs) return null;

        if (canShowStyle(frame) && yPos < bar.totalHeight()) {
            StylePreset writing = frame.writing;
            StyleSelector selector = this.styleSelector;
            RectF bnd = selector.bounds(bar, writing, Animations.now());
            if (x >= bnd.left && x <= bnd.right) {
                return "style";
            }
            // An open selector swallows taps outside it, so they reach neither hint nor
            // suggestions.
            if (selector.open) return null;
        }

        if (this.hint != null
                && !noticeWasSet
                && canShowHint(frame)
                && yPos < bar.totalHeight()) {
            return "hint";
        }

        if (!frame.showsSuggestions || frame.panel != null || mic.isVisible()) {
            return null;
        }

        boolean noEmoji = frame.emoji.isEmpty();
        if (!noEmoji) {
            Bounds3 emoji = bar.emoji;
            double xPos = x;
            double top = emoji.top;
            double left = emoji.left;
            if (xPos >= left && xPos < left + emoji.width && yPos >= top && yPos < emoji.height + top) {
                // Nearest emoji to x.
                ArrayList list = buildEmojiRects(frame);
                Iterator indices = CollectionsKt.getIndices(list).iterator();
                Object nearest;
                if (!indices.hasNext()) {
                    nearest = null;
                } else {
                    nearest = indices.next();
                    if (indices.hasNext()) {
                        float bestDist = Math.abs(((Number) ((Pair) list.get(((Number) nearest).intValue())).getSecond())
                                .floatValue() - x);
                        do {
                            Object candidate = indices.next();
                            float d = Math.abs(((Number) ((Pair) list.get(((Number) candidate).intValue())).getSecond())
                                    .floatValue() - x);
                            if (Float.compare(bestDist, d) > 0) {
                                nearest = candidate;
                                bestDist = d;
                            }
                        } while (indices.hasNext());
                    }
                }
                Integer emojiIndex = (Integer) nearest;
                if (emojiIndex != null) {
                    return "emoji" + emojiIndex;
                }
                return null;
            }
        }

        // The last slot is dropped when emoji show in a non-compact bar, since the strip covers
        // it. A slot counts only if a chip exists at its index.
        Iterator slotIter = (!noEmoji && !bar.compact ? CollectionsKt.dropLast(slots, 1) : slots).iterator();
        int hitIdx = 0;
        while (true) {
            if (!slotIter.hasNext()) {
                hitIdx = -1;
                break;
            }
            Bounds3 slot = (Bounds3) slotIter.next();
            double xPos = x;
            double left = slot.left;
            if (xPos >= left && xPos < left + slot.width) {
                break;
            }
            hitIdx++;
        }
        if (hitIdx >= 0 && CollectionsKt.getOrNull(frame.chips, hitIdx) != null) {
            return "slot" + hitIdx;
        }
        return null;
    }

    // ─── Internal ───

    public final void applyToolFont(BarLayout bar) {
        // Typeface.create with a weight needs API 28. A glyph of 20 gives text size round(14.0) =
        // 14.
        Typeface base = Typeface.create(fonts.regular, 500, false);
        Paint paint = textPaint;
        paint.setTypeface(base);
        paint.setTextSize(Math.round((float) bar.glyph * 0.7f));
    }

    public final void clearCallback() {
        // Removes and forgets pendingCallback, so a later call does nothing.
        Runnable pending = pendingCallback;
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pendingCallback = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Frame frame = this.frame;
        if (frame == null) return;

        double surfaceWidth = frame.width;
        BarLayout bar = frame.toolbar;
        List keysList = frame.caps;
        KeyboardLook look = frame.look;
        BadgeColors theme = frame.theme;

        canvas.save();
        float density = this.density;
        // All drawing below works in units because the canvas is scaled by density. The matching
        // restore comes at the end, or early when keys are hidden.
        canvas.scale(density, density);

        boolean emojiPanel = Intrinsics.areEqual(frame.panel, "emoji");
        FontHolder fonts = this.fonts;
        int labelIteration = 0;
        if (emojiPanel) {
            Typeface regular = fonts.regular;
            GestureTracker gesture = this.gesture;
            Paint highlightPaint = gesture.highlightPaint;

            GestureBounds layout = GestureTracker.layoutOf(bar);
            RectF backRect = layout.toolbarRect;

            canvas.save();
            RectF clip = layout.clip;
            // Cells are clipped to the panel's vertical band, over the full width.
            canvas.clipRect(0f, clip.top, (float) surfaceWidth, clip.bottom);

            Paint glyphPaint = gesture.textPaint;
            // Glyph size scales the cell height by 26 (compact) or 30 over 45.3.
            glyphPaint.setTextSize(layout.itemHeight * (layout.compact ? 26f : 30f) / 45.3f);
            glyphPaint.setTypeface(regular);

            int textRgb = theme.label;
            int dimRgb = theme.secondaryLabel;
            glyphPaint.setColor(textRgb);
            Paint.FontMetrics glyphMetrics = glyphPaint.getFontMetrics();

            // An empty result for a non-blank query shows a centred message at size 15.
            if (gesture.items.isEmpty() && !StringsKt.isBlank(gesture.query)) {
                glyphPaint.setTextSize(15f);
                glyphPaint.setColor(dimRgb);
                String text = "No emoji for \u201c"
                        + StringsKt.trim(gesture.query).toString()
                        + "\u201d";
                canvas.drawText(text, clip.centerX() - glyphPaint.measureText(text) / 2f, clip.centerY(), glyphPaint);
            }

            Iterator cellIter = gesture.items.iterator();
            int cellIdx = 0;
            while (cellIter.hasNext()) {
                String emojiText = (String) cellIter.next();
                int cur = cellIdx + 1;
                RectF cellRect = gesture.itemRect(layout, cellIdx);
                if (cellRect != null) {
                    // The hovered or pressed cell gets a rounded highlight behind its glyph.
                    if (cellIdx == gesture.hoverIndex || cellIdx == gesture.pressIndex) {
                        highlightPaint.setColor(theme.candidatePill);
                        canvas.drawRoundRect(cellRect, 8f, 8f, highlightPaint);
                    }
                    float textWidth = glyphPaint.measureText(emojiText);
                    canvas.drawText(emojiText, cellRect.centerX() - textWidth / 2f,
                            cellRect.centerY() - (glyphMetrics.ascent + glyphMetrics.descent) / 2f, glyphPaint);
                }
                cellIdx = cur;
            }
            canvas.restore();

            int caretRgb = theme.prominent;
            highlightPaint.setColor(textRgb);
            EmptyMap.drawIconScaled(canvas, "chevron.left", backRect.centerX(), backRect.centerY(), 25.3f,
                    highlightPaint, 1.75f);

            RectF field = layout.searchRect;
            float pillRadius = field.height() / 2f;
            int pillFillRgb = theme.searchField;
            highlightPaint.setColor(pillFillRgb);
            canvas.drawRoundRect(field, pillRadius, pillRadius, highlightPaint);

            highlightPaint.setColor(dimRgb);
            EmptyMap.drawIconScaled(canvas, "magnifyingglass", field.left + 14f + 10f, field.centerY(), 19.55f,
                    highlightPaint, 1.75f);

            glyphPaint.setTypeface(regular);
            glyphPaint.setTextSize(17f);
            Paint.FontMetrics searchMetrics = glyphPaint.getFontMetrics();
            float baseline = field.centerY() - (searchMetrics.ascent + searchMetrics.descent) / 2f;
            float searchX = field.left + 14f + 20f + 6f;

            // An empty query shows a placeholder with a caret at its left. Otherwise the query is
            // drawn with a caret after it and a clear button at the right.
            if (gesture.query.length() == 0) {
                glyphPaint.setColor(dimRgb);
                canvas.drawText("Search emoji", searchX, baseline, glyphPaint);
                highlightPaint.setColor(caretRgb);
                canvas.drawRect(searchX - 3f, field.centerY() - 11f, searchX - 1f, 11f + field.centerY(),
                        highlightPaint);
            } else {
                glyphPaint.setColor(textRgb);
                canvas.drawText(gesture.query, searchX, baseline, glyphPaint);
                float caretX = glyphPaint.measureText(gesture.query) + searchX + 1f;
                highlightPaint.setColor(caretRgb);
                canvas.drawRect(caretX - 1f, field.centerY() - 11f, caretX + 1f, 11f + field.centerY(),
                        highlightPaint);

                // Clear button.
                highlightPaint.setColor(dimRgb);
                canvas.drawCircle(field.right - 12f - 14f, field.centerY(), 10f, highlightPaint);
                highlightPaint.setColor(pillFillRgb);
                EmptyMap.drawIconScaled(canvas, "xmark", field.right - 12f - 14f, field.centerY(), 12.65f,
                        highlightPaint, 2.95f);
            }
        } else if (!barCovered) {
            canvas.save();
            canvas.translate(0f, getBarTop());
            drawBar(canvas, frame);
            canvas.restore();
        }

        // Hidden keys end drawing here, with the restore matching the save at the start.
        if (keysHidden) {
            canvas.restore();
            return;
        }

        canvas.translate(0f, getKeysTop());

        // Keys drawn as pressed.
        Set pointerSet = new HashSet();
        LinkedHashMap touches = this.touches;
        for (TypingAnimation value : (Collection<TypingAnimation>) touches.values()) {
            KeyInfo touchedKey = (KeyInfo) CollectionsKt.getOrNull(keysList, value.index);
            if (touchedKey != null) {
                int phaseOrd = value.phase.ordinal();
                if (phaseOrd != 1) {
                    if (phaseOrd != 2 && phaseOrd != 5
                            && (!getShowsCallouts() || !Intrinsics.areEqual(this.characterPreview, "attached")
                                    || touchedKey.value == null)) {
                        pointerSet.add(value.index);
                    }
                } else if (look.dimsKeyUnderAccents) {
                    pointerSet.add(value.index);
                }
            }
        }
        Set entries = pointerSet;
        entries = Collections.unmodifiableSet(entries);
        Set pressed = entries;

        Iterable touchValues = (Iterable) touches.values();
        // A trackpad touch changes the last argument that drawKey receives for keys.
        boolean hasTrackpad = false;
        if (!(touchValues instanceof Collection) || !((Collection) touchValues).isEmpty()) {
            Iterator iter = touchValues.iterator();
            while (iter.hasNext()) {
                if (((TypingAnimation) iter.next()).phase == TouchMode.TRACKPAD) {
                    hasTrackpad = true;
                    break;
                }
            }
        }

        Iterator keyIter = keysList.iterator();
        int keyIndex = 0;
        while (keyIter.hasNext()) {
            int cur = keyIndex + 1;
            KeyInfo key = (KeyInfo) keyIter.next();
            Iterable currentTouches = (Iterable) touches.values();
            if (!(currentTouches instanceof Collection) || !((Collection) currentTouches).isEmpty()) {
                for (TypingAnimation touch : (Iterable<TypingAnimation>) currentTouches) {
                    int touchIndex = touch.index;
                }
            }

            // A "dictate" key is drawn as the mic button when the bar has no mic of its own.
            if (Intrinsics.areEqual(key.kind, "dictate") && bar.mic == null) {
                Integer boxedIndex = keyIndex;
                boolean selected = pressed.contains(boxedIndex);
                SizeSpec stopSize = VoiceButtonPainter.STOP_SIZE;
                VoiceButtonPainter mic = this.mic;
                RectF arcRect = mic.arcRect;
                AnimatedFloat pressAnim = mic.pressAnim;
                Paint strokePaint = mic.strokePaint;
                Paint fillPaint = mic.fillPaint;
                long nowTime = Animations.now();
                // The press animation is retargeted only when the pressed state differs from its
                // current target.
                if (selected != (pressAnim.targetValue == 1.0f)) {
                    Dp2 ease;
                    float target;
                    if (selected) {
                        ease = VoiceButtonPainter.EASE_SHRINK;
                        target = 1.0f;
                    } else {
                        ease = VoiceButtonPainter.EASE_EXPAND;
                        target = 0.0f;
                    }
                    AnimatedFloat.animateTo(pressAnim, target, ease, 0.0f, nowTime, 20);
                }

                double left;
                double top;
                RectF keyRect = new RectF((float) (left = key.left), (float) (top = key.top),
                        (float) (left + key.width), (float) (top + key.height));
                float cornerRadius = (float) look.cornerRadius;
                float minSide = Math.min(keyRect.width(), keyRect.height());

                // Pressing shrinks the key by about 6 units: a width of 60 gives scale 1 − 6/60 =
                // 0.9.
                float pressCoeff = 6f / Math.max(keyRect.width(), 1f);
                float pressScale = 1f - pressAnim.valueAt(nowTime) * pressCoeff;
                TapBounce bounce = mic.tapBounce;
                float pressScaleY;
                // A tap bounce stretches the key horizontally by (amount − 1) × progress and
                // squashes it vertically by up to about 10 %. It is cleared once press and release
                // durations have passed.
                if (bounce != null) {
                    float dt = (nowTime - bounce.start) / 1000f;
                    Dp2 pressEase = VoiceButtonPainter.EASE_PRESS;
                    float pressDuration = pressEase.duration;
                    Dp2 releaseEase = VoiceButtonPainter.EASE_RELEASE;
                    if (dt >= pressDuration + releaseEase.duration) {
                        mic.tapBounce = null;
                    }
                    float pressProgress = pressEase.interpolate(dt);
                    float released = releaseEase.interpolate(dt - pressEase.duration);
                    float grow = (bounce.amount - 1f) * pressProgress;
                    float hold = 1f - released;
                    float bounced = (grow * hold + 1f) * pressScale;
                    pressScaleY = pressScale * (-0.100000024f * pressProgress * hold + 1f);
                    pressScale = bounced;
                } else {
                    pressScaleY = pressScale;
                }

                canvas.save();
                canvas.scale(pressScale, pressScaleY, keyRect.centerX(), keyRect.centerY());

                float activeAlpha = RangesKt.coerceIn(mic.activeAnim.valueAt(nowTime), 0f, 1f);
                int micCol = theme.mic;
                int iconCol = theme.micGlyph;
                int activeCol = theme.record;
                fillPaint.setColor(ColorBlend.blend(micCol, activeCol, activeAlpha));
                mic.applyShadow(theme, nowTime);
                canvas.drawRoundRect(keyRect, cornerRadius, cornerRadius, fillPaint);
                // The shadow is cleared so later fills with this paint draw without it.
                fillPaint.clearShadowLayer();

                // Wave filling the key from the top after dictation is done.
                long last = mic.doneAt;
                // For 0.45 s after dictation, a wave sweeps down the key with p² easing. With
                // height 50, amp is 8; at p 0.5 the edge is at top − 8 + 58 × 0.25 = top + 6.5.
                // The wave is clipped to the key shape.
                if (last != 0L) {
                    float rippleT = (nowTime - last) / 1000f;
                    Path keyPath = mic.fillPath;
                    Path wavePath = mic.clipPath;
                    if (!(rippleT >= 0.45f)) {
                        float p = rippleT / 0.45f;
                        float amp = keyRect.height() * 0.16f;
                        float yMin = keyRect.top - amp;
                        float y = (keyRect.height() + amp) * (p * p) + yMin;

                        keyPath.reset();
                        keyPath.addRoundRect(keyRect, cornerRadius, cornerRadius, Path.Direction.CW);

                        wavePath.reset();
                        wavePath.moveTo(keyRect.left, y);
                        float cx = keyRect.centerX();
                        float crest = amp * 2f;
                        wavePath.quadTo(cx, y + crest, keyRect.right, y);
                        wavePath.lineTo(keyRect.right, keyRect.bottom + crest);
                        wavePath.lineTo(keyRect.left, keyRect.bottom + crest);
                        wavePath.close();

                        canvas.save();
                        canvas.clipPath(keyPath);
                        fillPaint.setColor(activeCol);
                        canvas.drawPath(wavePath, fillPaint);
                        canvas.restore();
                    }
                }

                float centerX = keyRect.centerX();
                float centerY = keyRect.centerY();

                // The waveform grows from half to full size as it fades in. The stop icon also
                // scales with the level animation, up to 1.4×.
                float waveAlpha = mic.waveAnim.valueAt(nowTime);
                if (waveAlpha > 0.001f) {
                    float baseAlpha = Color.alpha(iconCol);
                    fillPaint.setColor(ColorBlend.withAlpha(iconCol,
                            (int) (RangesKt.coerceIn(waveAlpha, 0f, 1f) * baseAlpha)));
                    EmptyMap.drawIconScaled(canvas, "waveform", centerX, centerY,
                            (waveAlpha * 0.5f + 0.5f) * IconSizes.resolve(minSide, VoiceButtonPainter.WAVE_SIZE),
                            fillPaint, 1.75f);
                }
                if (activeAlpha > 0.001f) {
                    fillPaint.setColor(ColorBlend.withAlpha(-1, (int) (255f * activeAlpha)));
                    float level = mic.levelAnim.valueAt(nowTime) * 0.4f + 1f;
                    EmptyMap.drawIconScaled(canvas, "stop.fill", centerX, centerY,
                            (activeAlpha * 0.5f + 0.5f) * IconSizes.resolve(minSide, stopSize) * level, fillPaint, 2.5f);
                }
                float spinner = RangesKt.coerceIn(mic.spinnerAnim.valueAt(nowTime), 0f, 1f);
                if (spinner > 0.001f) {
                    strokePaint.setColor(ColorBlend.withAlpha(iconCol, (int) (Color.alpha(iconCol) * spinner)));
                    strokePaint.setStrokeWidth(2.5f);
                    float inset = 0.22f * minSide;
                    float half = minSide / 2f;
                    arcRect.set(centerX - half + inset, centerY - half + inset, centerX + half - inset,
                            centerY + half - inset);
                    // The spinner is a 108° arc that turns once every 900 ms.
                    canvas.drawArc(arcRect, nowTime % 900L / 900f * 360f, 108f, false, strokePaint);
                }

                float check = RangesKt.coerceIn(mic.checkAnim.valueAt(nowTime), 0f, 1f);
                if (check > 0.001f) {
                    mic.drawCheckmark(canvas, centerX, centerY, (check * 0.25f + 0.5f) * 20f,
                            theme.micGlyph, check, nowTime);
                }

                if (mic.pulseStart != 0L) {
                    mic.drawDot(canvas, theme.micGlyph, centerX, centerY, IconSizes.resolve(minSide, stopSize),
                            (nowTime - mic.pulseStart) / 1000f);
                }

                float halfRect = minSide / 2f;
                arcRect.set(centerX - halfRect, centerY - halfRect, centerX + halfRect, centerY + halfRect);
                mic.drawRing(canvas, arcRect, nowTime);

                canvas.restore();

                // Expanding outline after the fill wave.
                last = mic.doneAt;
                if (last != 0L) {
                    float dt = (nowTime - last) / 1000f - 0.45f;
                    if (!(dt < 0f)) {
                        Dp2 settle = VoiceButtonPainter.EASE_SETTLE;
                        if (dt >= settle.duration) {
                            mic.doneAt = 0L;
                        } else {
                            float easedVal = settle.interpolate(dt);
                            strokePaint.setColor(ColorBlend.withAlpha(activeCol, (int) ((1f - easedVal) * 153f)));
                            strokePaint.setStrokeWidth(2f);
                            canvas.save();
                            canvas.scale(12f / keyRect.width() * easedVal + 1f,
                                    12f / keyRect.height() * easedVal + 1f,
                                    keyRect.centerX(),
                                    keyRect.centerY());
                            canvas.drawRoundRect(keyRect, cornerRadius, cornerRadius, strokePaint);
                            canvas.restore();
                        }
                    }
                }

                // Frames keep being requested while any mic animation runs.
                if (mic.isAnimating(nowTime)) {
                    mic.view.postInvalidateOnAnimation();
                }
            } else {
                KeyboardLook frameLook = frame.look;
                BadgeColors frameTheme = frame.theme;
                Integer boxedIndex = keyIndex;
                boolean selected = pressed.contains(boxedIndex);
                this.fonts.drawKey(canvas, key, frameLook, frameTheme, selected, !hasTrackpad);
            }
            keyIndex = cur;
        }

        SwipeArrow expander = frame.expander;
        if (expander != null) {
            Paint chevron = this.strokePaint;
            chevron.setColor(theme.expander);
            chevron.setStrokeWidth(5.3333335f);

            // The stroke is inset by half its width, so the chevron stays inside the expander's
            // bounds. With pointsLeft the tip is drawn at the right edge, otherwise at the left.
            float inset = chevron.getStrokeWidth() / 2f;
            double insetD = inset;
            double top = expander.top;
            float yTop = (float) (top + insetD);
            float yBottom = (float) (top + expander.height - insetD);
            double left = expander.left;
            float edgeA = (float) (left + insetD);
            float edgeB = (float) (left + expander.width - insetD);

            Pair resolved = expander.pointsLeft
                    ? new Pair(Float.valueOf(edgeB), Float.valueOf(edgeA))
                    : new Pair(Float.valueOf(edgeA), Float.valueOf(edgeB));
            float xTip = ((Number) resolved.getFirst()).floatValue();
            float xBase = ((Number) resolved.getSecond()).floatValue();
            Path chevronPath = new Path();
            chevronPath.moveTo(xBase, yTop);
            chevronPath.lineTo(xTip, (yTop + yBottom) / 2f);
            chevronPath.lineTo(xBase, yBottom);
            canvas.drawPath(chevronPath, chevron);
        }

        // Swipe trail, fading out over 400 ms.
        int trailColor = theme.prominent;
        int calloutTextColor = theme.bubbleLabel;
        int shadowColor = theme.shadow;
        int calloutColor = theme.bubble;
        CanvasHolder trailHolder = this.trail;
        Paint trailPaint = (Paint) trailHolder.paint;
        TrailQueue trailPath = (TrailQueue) trailHolder.points;
        long nowTrail = SystemClock.uptimeMillis();
        // Trail points older than 400 ms are dropped from the front, since they are appended in
        // time order.
        while (!trailPath.isEmpty() && nowTrail - ((TrailPoint) trailPath.first()).time > 400L) {
            trailPath.removeFirst();
        }
        if (!trailPath.isEmpty()) {
            ((KeyboardView) trailHolder.view).postInvalidateOnAnimation();
            int count = trailPath.count;
            for (int i = 1; i < count; i++) {
                TrailPoint pp = (TrailPoint) trailPath.get(i - 1);
                TrailPoint cp = (TrailPoint) trailPath.get(i);
                // Each segment fades with its newer point's age, at 90 % opacity when fresh. A 100
                // ms-old point gives (0.75 × 255 × 0.9) = 172.
                float pa = 1.0f - (nowTrail - cp.time) / 400.0f;
                if (pa < 0f) pa = 0f;
                trailPaint.setColor(ColorBlend.withAlpha(trailColor, (int) (pa * 255f * 0.9f)));
                canvas.drawLine(pp.x, pp.y, cp.x, cp.y, trailPaint);
            }
        }

        // Character preview for the most recent typing or sliding touch.
        KeyInfo active;
        // The callout follows the last TYPING or SLIDE touch, and only for a repeatable key with a
        // value that is not space.
        if (getShowsCallouts()) {
            Object entry = null;
            for (Object candidateT : touches.values()) {
                TouchMode phase = ((TypingAnimation) candidateT).phase;
                if (phase != TouchMode.TYPING && phase != TouchMode.SLIDE) {
                    continue;
                }
                entry = candidateT;
            }
            TypingAnimation entryTouch = (TypingAnimation) entry;
            if (entryTouch != null) {
                active = (KeyInfo) CollectionsKt.getOrNull(keysList, entryTouch.index);
                if (active == null || active.value == null || !active.repeatable
                        || Intrinsics.areEqual(active.kind, "space")) {
                    active = null;
                }
            } else {
                active = null;
            }
        } else {
            active = null;
        }

        Paint labelTextPaint = this.textPaint;
        Paint bgPaint = this.keyPaint;

        if (active != null) {
            float cr = (float) look.cornerRadius;
            double keyLeft;
            double keyTop;
            RectF keyRect = new RectF(
                    (float) (keyLeft = active.left),
                    (float) (keyTop = active.top),
                    (float) (active.width + keyLeft),
                    (float) (keyTop + active.height));
            float topD = -getKeysTop() + 1f;
            Path path = this.popupPath;
            path.reset();
            RectF popupRect;
            // The detached box is 1.4× the key width and 1.12× its height, 6 units above the key.
            // It keeps 1 unit from the side edges and does not go above topD. A key at 10 with
            // width 30 puts it at 4.
            if (Intrinsics.areEqual(this.characterPreview, "detached")) {
                float labelWidth = keyRect.width() * 1.4f;
                float labelHeight = keyRect.height() * 1.12f;
                float clamped = RangesKt.coerceIn(keyRect.centerX() - labelWidth / 2f, 1f,
                        (float) surfaceWidth - labelWidth - 1f);
                float above = keyRect.top - labelHeight - 6f;
                float topY = !(above < topD) ? above : topD;
                popupRect = new RectF(clamped, topY, labelWidth + clamped, topY + labelHeight);
                float radius = cr * 1.4f;
                path.addRoundRect(popupRect, radius, radius, Path.Direction.CW);
            } else {
                // Bubble grown out of the key, with curved shoulders.
                float shoulderW = keyRect.width() * 0.32f;
                float labelHeight = keyRect.height() * 1.22f;
                float neckH = keyRect.height() * 0.3f;
                float x = keyRect.left - shoulderW;
                float maxX = (float) surfaceWidth - keyRect.width();
                float shoulders = shoulderW * 2f;
                float clamped = RangesKt.coerceIn(x, 1f, maxX - shoulders - 1f);
                float topY = keyRect.top - neckH - labelHeight;
                if (topY < topD) {
                    topY = topD;
                }
                popupRect = new RectF(clamped, topY, keyRect.width() + clamped + shoulders, labelHeight + topY);
                float bubbleBottom = popupRect.bottom;
                // footY keeps at least a corner radius of neck below the bubble when the bubble
                // has been pushed down.
                float footY = Math.max(keyRect.top, bubbleBottom + cr);

                // The outline is traced from the key's bottom-left corner, curving out to the
                // bubble, across its rounded top, and back down the right side into the key.
                path.moveTo(keyRect.left + cr, keyRect.bottom);
                float corner = cr * 1.4f;
                float keyDiameter = 2f * cr;
                path.arcTo(new RectF(keyRect.left, keyRect.bottom - keyDiameter, keyRect.left + keyDiameter,
                        keyRect.bottom), 90f, 90f);
                path.lineTo(keyRect.left, footY);
                float neck = footY - bubbleBottom;
                float lowerControl = footY - 0.6f * neck;
                float upperControl = neck * 0.2f + bubbleBottom;
                float shoulderY = bubbleBottom - corner;
                path.cubicTo(keyRect.left, lowerControl, popupRect.left, upperControl, popupRect.left, shoulderY);
                path.lineTo(popupRect.left, popupRect.top + corner);
                float cornerDiameter = 2f * corner;
                path.arcTo(new RectF(popupRect.left, popupRect.top, popupRect.left + cornerDiameter,
                        popupRect.top + cornerDiameter), 180f, 90f);
                path.lineTo(popupRect.right - corner, popupRect.top);
                path.arcTo(new RectF(popupRect.right - cornerDiameter, popupRect.top, popupRect.right,
                        popupRect.top + cornerDiameter), 270f, 90f);
                path.lineTo(popupRect.right, shoulderY);
                path.cubicTo(popupRect.right, upperControl, keyRect.right, lowerControl, keyRect.right, footY);
                path.lineTo(keyRect.right, keyRect.bottom - cr);
                path.arcTo(new RectF(keyRect.right - keyDiameter, keyRect.bottom - keyDiameter, keyRect.right,
                        keyRect.bottom), 0f, 90f);
                path.close();
            }

            bgPaint.setColor(calloutColor);
            bgPaint.setShadowLayer(2.5f, 0f, 1f, shadowColor);
            canvas.drawPath(path, bgPaint);
            bgPaint.clearShadowLayer();

            labelTextPaint.setTypeface(fonts.regular);
            labelTextPaint.setTextSize((float) (look.letterSize * 1.55 / 1.08));
            labelTextPaint.setColor(calloutTextColor);

            String labelText = active.label;
            if (labelText == null) {
                labelText = active.fallbackLabel;
            }
            float textWidth = labelTextPaint.measureText(labelText);
            Paint.FontMetrics labelMetrics = labelTextPaint.getFontMetrics();
            // The label is raised by 6 % of key height from the bubble's centre.
            float baseline = popupRect.centerY() - (float) look.keyHeight * 0.06f
                    - (labelMetrics.ascent + labelMetrics.descent) / 2f;
            canvas.drawText(labelText, popupRect.centerX() - textWidth / 2f, baseline, labelTextPaint);
        }

        PopupState popup = this.popup;
        if (popup != null) {
            RectF popupBounds = popup.rect;
            float cornerRadius = (float) look.cornerRadius;

            bgPaint.setColor(calloutColor);
            bgPaint.setShadowLayer(8f, 0f, 2f, shadowColor);
            float radius = cornerRadius * 2f;
            canvas.drawRoundRect(popupBounds, radius, radius, bgPaint);
            bgPaint.clearShadowLayer();

            // Selection pill behind the chosen variant.
            float height = popup.cellSize;
            float itemWidth = popup.itemWidth;
            // The 10 offset matches the popup padding added in setPopup and removed in
            // updatePopupIndex.
            float cellLeft = popup.index * itemWidth + (popupBounds.left + 10f);
            float cellTop = popupBounds.centerY() - height / 2f;
            bgPaint.setColor(theme.selection);
            RectF fill = new RectF(cellLeft, cellTop, cellLeft + itemWidth, height + cellTop);
            float pillR = cornerRadius * 1.25f;
            canvas.drawRoundRect(fill, pillR, pillR, bgPaint);

            labelTextPaint.setTypeface(fonts.bold);
            labelTextPaint.setTextSize((float) look.letterSize);

            Iterator iter = popup.labels.iterator();
            while (iter.hasNext()) {
                int current = labelIteration;
                labelIteration = current + 1;
                String label = (String) iter.next();
                int color;
                if (current == popup.index) {
                    color = theme.selectionLabel;
                } else {
                    color = calloutTextColor;
                }
                float cellCenterX = (current + 0.5f) * itemWidth + (popupBounds.left + 10f);
                // Vector popups draw their labels as icon names; others draw text in bold.
                if (popup.vector) {
                    bgPaint.setColor(color);
                    EmptyMap.drawIconScaled(canvas, label, cellCenterX, popupBounds.centerY(),
                            (float) look.symbolSize * 1.15f, bgPaint, 1.75f);
                } else {
                    labelTextPaint.setColor(color);
                    float textWidth = labelTextPaint.measureText(label);
                    Paint.FontMetrics labelMetrics = labelTextPaint.getFontMetrics();
                    canvas.drawText(label, cellCenterX - textWidth / 2f,
                            popupBounds.centerY() - (labelMetrics.ascent + labelMetrics.descent) / 2f, labelTextPaint);
                }
            }
        }

        // Matches the save made before scaling by density.
        canvas.restore();
    }

    public final void drawBar(Canvas canvas, Frame frame) {
        BarLayout bar = frame.toolbar;
        String panel = frame.panel;
        boolean showsSuggestions = frame.showsSuggestions;
        BadgeColors theme = frame.theme;
        Bounds3 more = bar.more;
        Paint keyPaint = this.keyPaint;
        if (more != null) {
            if (this.chatTabs) {
                more = null;
            }
            if (more != null) {
                float cx = (float) more.centerX;
                float cy = (float) more.centerY;
                float half = (float) bar.button / 2.0f;
                RectF moreRect = new RectF(cx - half, cy - half, cx + half, cy + half);
                GlowRenderer.drawButton(this.roundRect, canvas, moreRect, theme, 0.0f, 24);
                boolean pressed = Intrinsics.areEqual(this.activeTarget, "more");
                int textColor = theme.label;
                // A pressed bar button draws its icon at 55 % of the label alpha.
                keyPaint.setColor(pressed ? ColorBlend.withAlpha(textColor, (int) (Color.alpha(textColor) * 0.55f))
                        : textColor);
                EmptyMap.drawIconScaled(canvas, "more", (float) more.centerX, (float) more.centerY,
                        (float) bar.glyph, keyPaint, 1.75f);
            }
        }

        List tools = bar.tools;
        List slots = bar.slots;
        boolean noTools = tools.isEmpty();
        FontHolder fonts = this.fonts;
        Paint textPaint = this.textPaint;
        // A notice (until the next touch clears it) or a source's hint takes the block, tools and all.
        boolean blockText = this.edits == null && !this.chatTabs
                && (this.notice != null && !this.mic.isVisible() || this.hint != null && canShowHint(frame));
        if (!noTools && !blockText) {
            Pair layout = computeToolsLayout(frame);
            List toolRects = (List) layout.getFirst();
            boolean labelled = (Boolean) layout.getSecond();
            float pad = Math.round((float) bar.button * 0.2f);
            // One background spans all tools, extended by pad on both sides.
            RectF background = new RectF(((RectF) CollectionsKt.first(toolRects)).left - pad,
                    ((RectF) CollectionsKt.first(toolRects)).top,
                    ((RectF) CollectionsKt.last(toolRects)).right + pad,
                    ((RectF) CollectionsKt.first(toolRects)).bottom);
            GlowRenderer.drawButton(this.roundRect, canvas, background, frame.theme, 0.0f, 24);
            float iconSize = (float) bar.glyph;
            List pairs = CollectionsKt.zip(bar.tools, toolRects);
            int size = pairs.size();
            int i = 0;
            while (i < size) {
                Object item = pairs.get(i);
                i++;
                Pair pair = (Pair) item;
                ToolSlot tool = (ToolSlot) pair.getFirst();
                RectF rect = (RectF) pair.getSecond();
                String target = this.activeTarget;
                String id = tool.id;
                int color;
                if (Intrinsics.areEqual(target, "tool:" + id)) {
                    int textColor = theme.label;
                    color = ColorBlend.withAlpha(textColor, (int) (Color.alpha(textColor) * 0.55f));
                } else {
                    color = theme.label;
                }
                keyPaint.setColor(color);
                float centerX = rect.centerX();
                if (labelled) {
                    applyToolFont(bar);
                    String label = (String) MapsKt.getValue(toolLabels, id);
                    float iconWidth = toolWidth(id, iconSize);
                    // Labelled content is centred: rect width 131, icon 20 and label 40 start at
                    // left + round(65 / 2) = left + 33, with the text at +26.
                    float start = Math.round((rect.width() - iconWidth - 6.0f
                            - (float) Math.ceil(textPaint.measureText(label))) / 2.0f) + rect.left;
                    textPaint.setColor(color);
                    float centerY = rect.centerY();
                    canvas.drawText(label, start + iconWidth + 6.0f,
                            textPaint.getTextSize() * 0.7f / 2.0f + centerY - 0.5f, textPaint);
                    centerX = iconWidth / 2.0f + start;
                }
                if (Intrinsics.areEqual(id, "gif")) {
                    EmptyMap.drawGifBadge(canvas, centerX, rect.centerY(), iconSize, keyPaint, fonts.regular);
                } else {
                    EmptyMap.drawIcon(canvas, (String) MapsKt.getValue(toolIcons, id), centerX, rect.centerY(),
                            iconSize, keyPaint);
                }
            }
        }

        EditState edits = this.edits;
        String notice = this.notice;
        boolean styleShown = canShowStyle(frame);
        StyleSelector selector = this.styleSelector;
        // A hidden selector is closed and collapsed, so it reopens from its closed state.
        if (!styleShown) {
            selector.animating = false;
            selector.open = false;
            selector.progress.snapTo(0.0f);
        }
        VoiceButtonPainter mic = this.mic;
        AnimatedFloat contentAlpha = mic.contentAlpha;
        AnimatedFloat revealAnim = mic.revealAnim;
        float alpha = contentAlpha.valueAt(Animations.now());
        float styleProgress;
        if (styleShown) {
            long now = Animations.now();
            styleProgress = selector.progress.valueAt(now);
        } else {
            styleProgress = 0.0f;
        }
        // Bar content fades out while the style selector opens or the mic takes over.
        float fade = (1.0f - styleProgress) * alpha;
        if (fade < 1.0f) {
            canvas.saveLayerAlpha(0.0f, 0.0f, getWidth() / this.density, (float) bar.totalHeight(),
                    (int) (fade * 255.0f));
        }

        if (edits != null) {
            textPaint.setTypeface(Typeface.create(fonts.regular, 500, false));
            textPaint.setTextSize(16.0f);
            ArrayList buttons = computeToolRects(frame);
            // The titles take one size (16 down to 10.5) at which each fits its button beside its
            // icon; where none fits, the buttons show their icons alone.
            float fit = 16.0f;
            for (Object button : buttons) {
                String id = (String) ((Pair) button).getFirst();
                fit = Math.min(fit, (((RectF) ((Pair) button).getSecond()).width() - 8.0f - 23.25f) * 16.0f
                        / textPaint.measureText(id.substring(0, 1).toUpperCase(Locale.ROOT) + id.substring(1)));
            }
            boolean titled = fit >= 10.5f;
            textPaint.setTextSize(Math.max(fit, 10.5f));
            int size = buttons.size();
            int i = 0;
            while (i < size) {
                Object item = buttons.get(i);
                i++;
                Pair pair = (Pair) item;
                String id = (String) pair.getFirst();
                RectF rect = (RectF) pair.getSecond();
                boolean enabled = Intrinsics.areEqual(id, "cut") ? edits.cut
                        : Intrinsics.areEqual(id, "copy") ? edits.copy : edits.paste;
                keyPaint.setColor(Intrinsics.areEqual(this.activeTarget, id) ? theme.keyPressed : theme.key);
                canvas.drawRoundRect(rect, rect.height() / 2.0f, rect.height() / 2.0f, keyPaint);
                int color = enabled ? theme.label : theme.secondaryLabel;
                String title;
                if (id.length() > 0) {
                    String first = String.valueOf(id.charAt(0)).toUpperCase(Locale.ROOT);
                    title = first + id.substring(1);
                } else {
                    title = id;
                }
                // Titled or icon-only content is centred, with the icon's centre 8.625 (half of
                // 17.25) from the start.
                float contentWidth = titled ? textPaint.measureText(title) + 23.25f : 17.25f;
                float start = rect.centerX() - contentWidth / 2.0f;
                keyPaint.setColor(color);
                EmptyMap.drawIconScaled(canvas, (String) MapsKt.getValue(toolSymbols, id), start + 8.625f,
                        rect.centerY(), 17.25f, keyPaint, 2.15f);
                textPaint.setColor(color);
                float centerY = rect.centerY();
                if (titled) canvas.drawText(title, start + 17.25f + 6.0f, textPaint.getTextSize() * 0.35f + centerY, textPaint);
            }
        } else if (!this.chatTabs) {
            if (notice != null && !mic.isVisible()) {
                drawNotice(canvas, frame, notice);
            } else if (this.hint != null && canShowHint(frame)) {
                drawNotice(canvas, frame, this.hint);
            } else if (showsSuggestions && panel == null && !mic.isVisible()) {
                boolean noEmoji = frame.emoji.isEmpty();
                Iterable slotList = !noEmoji && !bar.compact ? CollectionsKt.dropLast(slots, 1) : slots;
                Typeface regular = fonts.regular;
                textPaint.setTypeface(regular);
                textPaint.setTextSize(17.0f);
                Iterator iterator = slotList.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int next = index + 1;
                    Bounds3 slot = (Bounds3) iterator.next();
                    Suggestion suggestion = (Suggestion) CollectionsKt.getOrNull(frame.chips, index);
                    if (suggestion != null) {
                        String kind = suggestion.kind;
                        boolean pressed = Intrinsics.areEqual(this.activeTarget, "slot" + index);
                        // Corrections and the pressed slot get a pill. The middle slot (index 1)
                        // draws weight 500 in the label colour, the others use the secondary
                        // colour.
                        if (Intrinsics.areEqual(kind, "correction") || pressed) {
                            keyPaint.setColor(theme.candidatePill);
                            double left;
                            double top;
                            RectF pill = new RectF((float) (left = slot.left) + 2.6666667f,
                                    (float) (top = slot.top) + 2.0f,
                                    (float) (left + slot.width) - 2.6666667f, (float) (top + slot.height) - 2.0f);
                            canvas.drawRoundRect(pill, pill.height() / 2.0f, pill.height() / 2.0f, keyPaint);
                        }
                        textPaint.setColor(!Intrinsics.areEqual(kind, "correction") && !pressed
                                ? index == 1 ? theme.label : theme.secondaryLabel
                                : theme.candidateHighlighted);
                        textPaint.setTypeface(index == 1 ? Typeface.create(regular, 500, false) : regular);
                        String text = suggestion.text;
                        float maxWidth = (float) slot.width - 8.0f;
                        // Shorten in the middle with an ellipsis until it fits.
                        shorten:
                        {
                            // Each pass removes one character and rebuilds head, ellipsis and
                            // tail. At 12 of 13 characters, "extraordinary" becomes
                            // "extrao…dinary". If it still does not fit at length 1, the full text
                            // is drawn.
                            if (!(textPaint.measureText(text) <= maxWidth)) {
                                int length = text.length();
                                String shortened;
                                do {
                                    if (length <= 1) {
                                        break shorten;
                                    }
                                    length--;
                                    int head = length / 2;
                                    String start = StringsKt.take(text, head);
                                    int tail = length - head;
                                    if (tail < 0) {
                                        throw new IllegalArgumentException("Requested character count " + tail
                                                + " is less than zero.");
                                    }
                                    int textLength = text.length();
                                    if (tail > textLength) {
                                        tail = textLength;
                                    }
                                    shortened = start + "\u2026"
                                            + text.substring(textLength - tail);
                                } while (!(textPaint.measureText(shortened) <= maxWidth));
                                text = shortened;
                            }
                        }
                        float measureText = textPaint.measureText(text);
                        float textHeight = textPaint.getTextSize() * 0.7f;
                        canvas.drawText(text, (float) (slot.centerX - measureText / 2.0f),
                                (float) (slot.centerY + textHeight / 2.0f), textPaint);
                    }
                    index = next;
                }
                drawDividers(canvas, frame);
                if (!noEmoji) {
                    Bounds3 emojiArea = bar.emoji;
                    canvas.save();
                    double left = emojiArea.left;
                    // Emoji are clipped to their area; the pressed one gets a 16-unit circle.
                    canvas.clipRect((float) left, 0.0f, (float) (left + emojiArea.width), (float) bar.totalHeight());
                    textPaint.setTextSize(21.333334f);
                    textPaint.setTypeface(regular);
                    textPaint.setColor(theme.label);
                    Iterator emojiIterator = buildEmojiRects(frame).iterator();
                    int emojiIndex = 0;
                    while (emojiIterator.hasNext()) {
                        int next = emojiIndex + 1;
                        Pair pair = (Pair) emojiIterator.next();
                        String emoji = (String) pair.getFirst();
                        float centerX = ((Number) pair.getSecond()).floatValue();
                        if (Intrinsics.areEqual(this.activeTarget, "emoji" + emojiIndex)) {
                            keyPaint.setColor(theme.candidatePill);
                            canvas.drawCircle(centerX, (float) emojiArea.centerY, 16.0f, keyPaint);
                        }
                        float measureText = textPaint.measureText(emoji);
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        canvas.drawText(emoji, centerX - measureText / 2.0f,
                                (float) emojiArea.centerY - (fontMetrics.ascent + fontMetrics.descent) / 2.0f,
                                textPaint);
                        emojiIndex = next;
                    }
                    canvas.restore();
                }
            } else if (showsSuggestions && panel != null && !mic.isVisible()) {
                drawDividers(canvas, frame);
            }
        }
        if (fade < 1.0f) {
            canvas.restore();
        }

        if (styleShown) {
            StylePreset writing = frame.writing;
            AnimatedFloat progress = selector.progress;
            AnimatedFloat selection = selector.selection;
            Paint pillPaint = selector.pillPaint;
            TextPaint labelPaint = selector.labelPaint;
            int textColor = theme.label;
            GlowRenderer renderer = this.roundRect;
            long now = Animations.now();
            // Once the selection animation ends, the selector is reset.
            if (selector.animating && !selection.isAnimating(now)) {
                selector.reset();
            }
            float openAmount = progress.valueAt(now);
            RectF bounds = selector.bounds(bar, writing, now);
            GlowRenderer.drawButton(renderer, canvas, bounds, theme, 0.0f, 24);
            Integer selected = selector.selected;
            int current;
            if (selected != null) {
                current = selected;
            } else {
                current = writing.index;
            }
            RectF clip = new RectF(bounds);
            clip.inset(2.0f, 2.0f);
            Bounds3 styleArea = bar.style;
            double centerY = styleArea.centerY;
            double styleLeft;
            float top;
            RectF closed = new RectF((float) (styleLeft = styleArea.left) + 2.0f, (top = (float) (centerY - 16.0)) + 2.0f,
                    (float) (styleLeft + styleArea.width) - 2.0f, top + 32.0f - 2.0f);
            ArrayList itemRects = selector.itemRects(bar, writing);
            // The highlight blends from the closed rect to a blend of the previous and current
            // pills, weighted by openAmount. previous is clamped to valid indices.
            RectF highlight = StyleSelector.lerp(closed, StyleSelector.lerp(
                    (RectF) itemRects.get(RangesKt.coerceIn(selector.previous, CollectionsKt.getIndices(itemRects))),
                    (RectF) itemRects.get(current), selection.valueAt(now)), openAmount);
            // A red channel above 128 is taken to mean light text; the pill then gets a shadowless
            // fill.
            boolean light = Color.red(textColor) > 128;
            pillPaint.setColor(light ? 620756991 : -1);
            if (!light) {
                pillPaint.setShadowLayer(3.0f, 0.0f, 1.0f, 520093696);
            }
            float radius = highlight.height() / 2.0f;
            canvas.drawRoundRect(highlight, radius, radius, pillPaint);
            pillPaint.clearShadowLayer();
            canvas.save();
            canvas.clipRect(clip);
            // Opening, the titles take one size (15 down to 10.5) at which each fits its pill; one
            // that doesn't fit even then is shortened.
            labelPaint.setTextSize(15.0f);
            float fit = 15.0f;
            for (int i = 0; i < itemRects.size(); i++) {
                fit = Math.min(fit, (((RectF) itemRects.get(i)).width() - 8.0f) * 15.0f
                        / labelPaint.measureText(((Style) writing.styles.get(i)).title));
            }
            // Titles shrink from 15 toward the fitted size, not below 10.5, as the selector opens.
            labelPaint.setTextSize(15.0f + (Math.max(fit, 10.5f) - 15.0f) * openAmount);
            float shift = closed.centerX() - ((RectF) itemRects.get(current)).centerX();
            Iterator iterator = writing.styles.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int next = index + 1;
                Style item = (Style) iterator.next();
                float itemAlpha;
                if (index == current) {
                    itemAlpha = 1.0f;
                } else {
                    itemAlpha = openAmount;
                }
                if (!(itemAlpha <= 0.0f)) {
                    // When closed, labels shift so the current one sits over the closed rect.
                    // Non-current labels take openAmount as alpha and are ellipsized to the room
                    // available.
                    float centerX = (1.0f - openAmount) * shift + ((RectF) itemRects.get(index)).centerX();
                    int color;
                    if (index == current) {
                        color = textColor;
                    } else {
                        color = theme.secondaryLabel;
                    }
                    labelPaint.setColor(color);
                    labelPaint.setAlpha((int) (Color.alpha(color) * itemAlpha));
                    float room = closed.width() + (((RectF) itemRects.get(index)).width() - closed.width()) * openAmount;
                    String label = TextUtils.ellipsize(item.title, labelPaint, room - 8.0f, TextUtils.TruncateAt.END).toString();
                    float measureText = labelPaint.measureText(label);
                    float labelCenterY = bounds.centerY();
                    canvas.drawText(label, centerX - measureText / 2.0f,
                            labelPaint.getTextSize() * 0.35f + labelCenterY, labelPaint);
                }
                index = next;
            }
            canvas.restore();
            if (progress.isAnimating(now) || selection.isAnimating(now) || selector.animating) {
                selector.view.postInvalidateOnAnimation();
            }
        }

        String target = this.activeTarget;
        mic.lastFrame = frame;
        RectF micBounds = VoiceButtonPainter.getLayoutBounds(frame);
        long now = Animations.now();
        // When the target changes, the newly targeted highlight among mic and cancel animates in
        // and the previous one animates out.
        if (!Intrinsics.areEqual(target, mic.lastTarget)) {
            Pair[] highlights = new Pair[2];
            highlights[0] = new Pair("mic", mic.micHighlight);
            highlights[1] = new Pair("cancel", mic.cancelHighlight);
            for (Pair pair : (List<Pair>) ArraysKt.toList(highlights)) {
                String id = (String) pair.getFirst();
                AnimatedFloat anim = (AnimatedFloat) pair.getSecond();
                Dp2 ease;
                float to;
                if (!Intrinsics.areEqual(target, id)) {
                    if (!Intrinsics.areEqual(mic.lastTarget, id)) {
                        continue;
                    }
                    ease = VoiceButtonPainter.EASE_EXPAND;
                    to = 0.0f;
                } else {
                    ease = VoiceButtonPainter.EASE_SHRINK;
                    to = 1.0f;
                }
                AnimatedFloat.animateTo(anim, to, ease, 0.0f, now, 20);
            }
            mic.lastTarget = target;
        }
        long pulseStart = mic.pulseStart;
        // 700 ms after a pulse starts it is cleared, and the waveform animates in if the mic is
        // off.
        if (pulseStart != 0L && now - pulseStart >= 700L) {
            mic.pulseStart = 0L;
            if (mic.state == MicState.OFF) {
                AnimatedFloat.animateTo(mic.waveAnim, 1.0f, Dp2.STANDARD, 0.0f, now, 20);
            }
        }

        // Transcript chips stacked left of the mic.
        Bounds3 voice = bar.recording;
        float chipsRight = micBounds != null ? micBounds.left - 6.0f : (float) (voice.left + voice.width);
        BadgePainter chips = mic.chips;
        RectF chipArea = new RectF((float) voice.left, (float) bar.top, chipsRight, (float) bar.totalHeight());
        AnimatedFloat labelX = chips.labelX;
        AnimatedFloat visibility = chips.visibility;
        AnimatedFloat labelAlpha = chips.labelAlpha;
        ArrayList removed = chips.history;
        TextPaint statusPaint = chips.measurePaint;
        // A change of area schedules a relayout. A pending request keeps its value; otherwise the
        // relayout runs without animation.
        if (!chipArea.equals(chips.bounds)) {
            chips.bounds = new RectF(chipArea);
            Boolean pending = chips.enabled;
            chips.enabled = pending == null ? Boolean.FALSE : pending;
        }
        Boolean pending = chips.enabled;
        // enabled holds a one-shot relayout request: null means none, true animates it and false
        // snaps. It is consumed here.
        if (pending != null) {
            boolean animate = pending;
            chips.enabled = null;
            BadgePainter.animateTo(visibility, animate, now, chips.visible ? 1.0f : 0.0f);
            boolean shown = chips.visible;
            List chipList = chips.segments;
            if (!shown) {
                Iterator iterator = chipList.iterator();
                while (iterator.hasNext()) {
                    ((BadgeStyle) iterator.next()).placed = false;
                }
                BadgePainter.animateTo(labelAlpha, animate, now, 0.0f);
            } else {
                BadgeStyle first = (BadgeStyle) CollectionsKt.firstOrNull(chipList);
                if (first != null) {
                    float chipHeight = Math.min(chips.bounds.height() - 12.0f, 26.0f);
                    float chipWidth = chips.labelPaint.measureText(first.text) + 20.0f;
                    // Chips stack behind the first, offset 6 each for up to 3 behind. An 80-wide
                    // chip with 3 chips gives a 92-wide stack.
                    float stackWidth = Math.min(chips.segments.size() - 1, 3) * 6.0f + chipWidth;
                    float statusWidth;
                    if (chips.labelText == null) {
                        statusWidth = 0.0f;
                    } else {
                        statusPaint.setTextSize(15.0f);
                        statusWidth = Math.min(statusPaint.measureText(chips.subtitle), chips.bounds.width() * 0.6f);
                    }
                    RectF area = chips.bounds;
                    float areaLeft = area.left;
                    float startX = (area.width() - stackWidth - (statusWidth > 0.0f ? statusWidth + 10.0f : 0.0f))
                            / 2.0f + areaLeft;
                    Iterator iterator = chips.segments.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int next = index + 1;
                        BadgeStyle chip = (BadgeStyle) iterator.next();
                        float[] tints = BadgePainter.positions;
                        int depth = Math.min(index, 3);
                        float depthF = depth;
                        // Each depth shrinks a chip by 8 %, and chips past index 3 fade out.
                        float scale = 1.0f - depthF * 0.08f;
                        float width = chipWidth * scale;
                        float chipX = depthF * 6.0f + (startX + chipWidth) - width / 2.0f;
                        boolean placed = chip.placed;
                        AnimatedFloat enter = chip.enter;
                        AnimatedFloat tint = chip.tint;
                        AnimatedFloat chipAlpha = chip.alpha;
                        AnimatedFloat height = chip.height;
                        AnimatedFloat widthAnim = chip.width;
                        AnimatedFloat xAnim = chip.x;
                        // A new chip snaps into place invisible and entering, then animates to its
                        // target values.
                        if (!placed) {
                            chip.placed = true;
                            xAnim.snapTo(chipX);
                            widthAnim.snapTo(width);
                            height.snapTo(chipHeight * scale);
                            chipAlpha.snapTo(0.0f);
                            tint.snapTo(tints[depth]);
                            enter.snapTo(1.0f);
                        }
                        BadgePainter.animateTo(xAnim, animate, now, chipX);
                        BadgePainter.animateTo(widthAnim, animate, now, width);
                        BadgePainter.animateTo(height, animate, now, chipHeight * scale);
                        BadgePainter.animateTo(enter, animate, now, 0.0f);
                        BadgePainter.animateTo(chipAlpha, animate, now, index < 4 ? 1.0f : 0.0f);
                        BadgePainter.animateTo(tint, animate, now, tints[depth]);
                        BadgePainter.animateTo(chip.front, animate, now, index == 0 ? 1.0f : 0.0f);
                        index = next;
                    }
                    if (statusWidth <= 0.0f) {
                        BadgePainter.animateTo(labelAlpha, animate, now, 0.0f);
                    } else {
                        float statusX = startX + stackWidth + 10.0f;
                        // A hidden status label jumps to its spot instead of sliding there.
                        if (labelAlpha.valueAt(now) == 0.0f) {
                            labelX.snapTo(statusX);
                        } else {
                            BadgePainter.animateTo(labelX, animate, now, statusX);
                        }
                        BadgePainter.animateTo(labelAlpha, animate, now, 1.0f);
                    }
                }
            }
        }
        float chipsAlpha = visibility.valueAt(now);
        BadgeColors chipTheme = frame.theme;
        CollectionsKt.removeAll(removed, new TimePredicate(now, (byte) 5));
        // Segments are drawn last to first, so index 0 ends on top. Removed chips follow, each
        // driven by its age.
        if (!(chipsAlpha <= 0.001f) || !removed.isEmpty()) {
            List chipList = chips.segments;
            ListIterator reversed = chipList.listIterator(chipList.size());
            while (true) {
                ListIterator delegate = reversed;
                if (!delegate.hasPrevious()) {
                    break;
                }
                chips.drawBadge(canvas, chipTheme, (BadgeStyle) delegate.previous(), chipsAlpha, now, 0.0f);
            }
            int size = removed.size();
            for (int i = 0; i < size; i++) {
                RemovedChip gone = (RemovedChip) removed.get(i);
                chips.drawBadge(canvas, chipTheme, gone.chip, chipsAlpha, now,
                        BadgePainter.labelPadding.interpolate((now - gone.time) / 1000.0f));
            }
            float statusAlpha = labelAlpha.valueAt(now) * chipsAlpha;
            if (!(statusAlpha <= 0.001f)) {
                float maxWidth = chipArea.width() * 0.6f;
                statusPaint.setTextSize(15.0f);
                float measureText = statusPaint.measureText(chips.subtitle);
                if (measureText > maxWidth) {
                    // The status text shrinks to fit 60 % of the area width, not below 10.5, and
                    // is then ellipsized.
                    statusPaint.setTextSize(Math.max(maxWidth * 15.0f / measureText, 10.5f));
                }
                String text = TextUtils.ellipsize(chips.subtitle, statusPaint, maxWidth, TextUtils.TruncateAt.END)
                        .toString();
                int color = chipTheme.secondaryLabel;
                statusPaint.setColor(ColorBlend.withAlpha(color, (int) (Color.alpha(color) * statusAlpha)));
                float x = labelX.valueAt(now);
                float centerY = chipArea.centerY();
                canvas.drawText(text, x, statusPaint.getTextSize() * 0.35f + centerY, statusPaint);
            }
        }

        RectF micRect;
        if (micBounds != null) {
            micRect = VoiceButtonPainter.buildRoundedPath(frame, mic.pressAnim.valueAt(now));
        } else {
            BarLayout layout = frame.toolbar;
            Bounds3 voiceArea;
            double left;
            micRect = new RectF((float) (left = (voiceArea = layout.recording).left), (float) layout.top,
                    (float) (left + voiceArea.width), (float) layout.totalHeight());
        }
        MicBadge badge = mic.badge;
        mic.draw(canvas, frame, micBounds, micRect, now);
        if (badge != null && !badge.labelled) {
            Paint stroke = mic.strokePaint;
            float t = (now - badge.start) / 1000.0f;
            // 0.5 s after an unlabelled badge starts, a ring grows around its target, fading from
            // alpha 153.
            if (!(t < 0.5f)) {
                RectF badgeTarget = (RectF) badge.target;
                if (badgeTarget != null) {
                    float eased = VoiceButtonPainter.EASE_SETTLE.interpolate(t - 0.5f);
                    stroke.setColor(ColorBlend.withAlpha(theme.record, (int) ((1.0f - eased) * 153.0f)));
                    stroke.setStrokeWidth(2.0f);
                    canvas.save();
                    canvas.scale(12.0f / badgeTarget.width() * eased + 1.0f,
                            12.0f / badgeTarget.height() * eased + 1.0f, badgeTarget.centerX(), badgeTarget.centerY());
                    canvas.drawCircle(badgeTarget.centerX(), badgeTarget.centerY(), badgeTarget.width() / 2.0f - 1.0f,
                            stroke);
                    canvas.restore();
                }
            }
        }
        if (badge != null && badge.labelled) {
            // Labelled badge morphing out of the mic, then lifting away.
            Paint fill = mic.fillPaint;
            long start = badge.start;
            RectF origin = (RectF) badge.origin;
            float t = (now - start) / 1000.0f;
            Paint badgeText = mic.textPaint;
            badgeText.setTextSize(15.0f);
            badgeText.setTextAlign(Paint.Align.LEFT);
            String label = (String) badge.label;
            // The pill is 12 text padding on each side plus text, a 6 gap and a 12.259 waveform
            // icon. It ends 8 left of the target, or at the origin shifted 12 left.
            float width = badgeText.measureText(label) + 6.0f + 12.259f + 24.0f;
            RectF badgeTarget = (RectF) badge.target;
            float endLeft;
            if (badgeTarget != null) {
                endLeft = badgeTarget.left - 8.0f - width;
            } else {
                origin = new RectF(origin);
                origin.offset(-12.0f, 0.0f);
                endLeft = origin.left;
            }
            float grow = VoiceButtonPainter.EASE_MORPH.interpolate(t);
            float originLeft = origin.left;
            float left = (endLeft - originLeft) * grow + originLeft;
            float originRight = origin.right;
            float right = (endLeft + width - originRight) * grow + originRight;
            // After 0.5 s the pill rises 14 units, grows 8 % and fades out.
            float lift = t < 0.5f ? 0.0f : VoiceButtonPainter.EASE_LIFT.interpolate(t - 0.5f);
            RectF pill = new RectF(left, origin.top, right, origin.bottom);
            canvas.save();
            canvas.translate(0.0f, -14.0f * lift);
            float scale = lift * 0.08f + 1.0f;
            canvas.scale(scale, scale, pill.centerX(), pill.centerY());
            float opacity = (1.0f - lift) * (badgeTarget != null ? 1.0f : RangesKt.coerceIn(grow, 0.0f, 1.0f));
            int pillColor;
            int contentColor;
            if (badgeTarget != null) {
                pillColor = theme.record;
                contentColor = -1;
            } else {
                pillColor = theme.candidatePill;
                contentColor = theme.label;
            }
            fill.setColor(ColorBlend.withAlpha(pillColor, (int) (Color.alpha(pillColor) * opacity)));
            canvas.drawRoundRect(pill, pill.height() / 2.0f, pill.height() / 2.0f, fill);
            badgeText.setColor(ColorBlend.withAlpha(contentColor, (int) (229.5f * opacity)));
            float textX = pill.left + 12.0f;
            float centerY = pill.centerY();
            canvas.drawText(label, textX, badgeText.getTextSize() * 0.35f + centerY, badgeText);
            fill.setColor(ColorBlend.withAlpha(contentColor, (int) (opacity * 216.75f)));
            EmptyMap.drawIconScaled(canvas, "waveform", 6.1295f + (badgeText.measureText(label) + textX + 6.0f),
                    pill.centerY(), 14.95f, fill, 1.75f);
            canvas.restore();
        }
        Ripple ripple = mic.ripple;
        if (ripple != null) {
            float t = (now - ripple.start) / 1000.0f;
            Dp2 fadeEase = VoiceButtonPainter.EASE_FADE;
            if (t >= fadeEase.duration) {
                mic.ripple = null;
            } else {
                float eased = fadeEase.interpolate(t);
                // The ripple shrinks by 40 % of its radius while fading.
                float radius = (1.0f - 0.4f * eased) * ((float) bar.cancel.width / 2.0f * ripple.scale);
                mic.drawRipple(canvas, frame, ripple.x, ripple.y, radius, 1.0f - eased);
            }
        }
        // Labelled badges end after 0.78 s and others after 1 s, which restores the mic's reveal
        // animations.
        if (badge != null && (now - badge.start) / 1000.0f >= (badge.labelled ? 0.78f : 1.0f)) {
            mic.badge = null;
            revealAnim.snapTo(1.0f);
            mic.iconReveal.snapTo(1.0f);
        }
        SplashEffect splash = mic.splash;
        if (splash != null) {
            RectF scratch = splash.scratch;
            Bitmap bitmap = splash.bitmap;
            Paint paint = splash.paint;
            float t = (now - splash.start) / 1000.0f;
            boolean drawn;
            // A fading splash dims the whole bitmap over 250 ms.
            if (splash.fading) {
                if (t >= 0.25f) {
                    drawn = false;
                } else {
                    paint.setAlpha((int) ((1.0f - t / 0.25f) * 255.0f));
                    canvas.drawBitmap(bitmap, null, splash.bounds, paint);
                    drawn = true;
                }
            } else {
                ArrayList pieces = splash.pieces;
                int size = pieces.size();
                drawn = false;
                int i = 0;
                while (i < size) {
                    Object item = pieces.get(i);
                    i++;
                    SplashPiece piece = (SplashPiece) item;
                    float delay = piece.delay;
                    RectF rect = piece.rect;
                    float p = (t - delay) / piece.duration;
                    if (!(p >= 1.0f)) {
                        if (p < 0.0f) {
                            p = 0.0f;
                        }
                        float eased = SplashEffect.MOVE.interpolate(p);
                        // The term 2e(1 − e) peaks mid-flight and bows each piece's path by 0.35
                        // dx and 0.9 dy.
                        float arc = (1.0f - eased) * 2.0f * eased;
                        float dx = piece.dx;
                        float squared = eased * eased;
                        float offsetX = dx * squared + arc * 0.35f * dx;
                        float dy = piece.dy;
                        float offsetY = squared * dy + arc * 0.9f * dy;
                        float scale = (piece.endScale - 1.0f) * p + 1.0f;
                        float halfW = rect.width() * scale / 2.0f;
                        float halfH = rect.height() * scale / 2.0f;
                        scratch.set(rect.centerX() + offsetX - halfW, rect.centerY() + offsetY - halfH,
                                rect.centerX() + offsetX + halfW, rect.centerY() + offsetY + halfH);
                        paint.setAlpha((int) ((1.0f - SplashEffect.FADE.interpolate(p)) * 255.0f));
                        canvas.drawBitmap(bitmap, piece.source, scratch, paint);
                        drawn = true;
                    }
                }
            }
            // When nothing was drawn, the splash ends; if still listening, hover and reveal come
            // back.
            if (!drawn) {
                mic.splash = null;
                if (mic.recording && mic.state == MicState.LISTENING) {
                    mic.recording = false;
                    mic.hovered = true;
                    revealAnim.snapTo(1.0f);
                    mic.glowAnim.snapTo(1.0f);
                }
            }
        }
        if (mic.isAnimating(now)) {
            mic.view.postInvalidateOnAnimation();
        }
    }

    // Hairlines right of the first two suggestion slots, hidden next to highlighted neighbours.
    public final void drawDividers(Canvas canvas, Frame frame) {
        BarLayout bar = frame.toolbar;
        boolean emojiShown = frame.panel == null && !frame.emoji.isEmpty();
        Paint keyPaint = this.keyPaint;
        keyPaint.setColor(frame.theme.candidateDivider);
        int next;
        for (int i = 0; i < 2; i = next) {
            Bounds3 slot = (Bounds3) bar.slots.get(i);
            SwitchLambda highlighted = new SwitchLambda(frame, this, (byte) 26);
            next = i + 1;
            boolean beforeEmoji = next == 2 && emojiShown && !bar.compact;
            // The highlight predicate is invoked with a slot index. A divider is hidden beside a
            // highlighted slot, or beside a pressed first emoji when the strip follows slot 1.
            if (!(Boolean) highlighted.invoke(i)
                    && (beforeEmoji ? !Intrinsics.areEqual(this.activeTarget, "emoji0")
                            : !((Boolean) highlighted.invoke(Integer.valueOf(next))).booleanValue())) {
                float x = (float) (slot.left + slot.width);
                canvas.drawRect(x - 0.5f, (float) slot.centerY - 14.0f, x + 0.5f, 14.0f + (float) slot.centerY,
                        keyPaint);
            }
        }
    }

    // Centered single-line text in the bar, shrunk and then truncated to fit.
    public final void drawNotice(Canvas canvas, Frame frame, String text) {
        BarLayout bar = frame.toolbar;
        Paint paint = this.textPaint;
        paint.setTypeface(fonts.regular);
        paint.setColor(frame.theme.secondaryLabel);
        float left = (float) bar.blockMinX + 4.0f;
        float right = (float) bar.blockMaxX - 4.0f;
        float available = right - left;
        paint.setTextSize(15.0f);
        // A text 200 wide at size 15 in 150 units of space gets size 11.25. The result is clamped
        // to 10.5..15.
        paint.setTextSize(RangesKt.coerceIn(available * 15.0f / paint.measureText(text), 10.5f, 15.0f));
        int keep;
        for (; text.length() > 1 && paint.measureText(text) > available;
                text = StringsKt.take(text, keep).concat("\u2026")) {
            // Each pass keeps all but two characters and adds the ellipsis, one character shorter
            // per pass: "Hello world" becomes "Hello wor…".
            keep = text.length() - 2;
            if (keep < 0) {
                keep = 0;
            }
        }
        float x = (left + right) / 2.0f - paint.measureText(text) / 2.0f;
        double top = bar.top;
        float centerY = (float) (bar.bar / 2.0 + top);
        canvas.drawText(text, x, paint.getTextSize() / 3.0f + centerY, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Frame frame = this.frame;
        // Height in pixels is the larger of bar plus key height and grown, times density. The
        // width comes from the spec's size.
        int h = frame == null ? 0
                : (int) (Math.max(getBarHeight() + (float) frame.height, this.grown) * this.density);
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), h);
    }

    // ─── Recognition & presentation ───

    public final void finishTouch(Frame frame, TypingAnimation touch, boolean commit) {
        // The popup is saved locally before being cleared, so a variant commit can still read it.
        cancelPending(touch);
        KeyInfo key = (KeyInfo) CollectionsKt.getOrNull(frame.caps, touch.index);
        PopupState popup = this.popup;
        this.popup = null;
        if (Intrinsics.areEqual(key != null ? key.kind : null, "delete")) {
            DeleteTask task = this.pendingDelete;
            if (task != null) {
                handler.removeCallbacks(task);
            }
            this.pendingDelete = null;
        }
        // A touch whose index was invalidated by a layout change returns without releaseKey.
        if (key == null) {
            return;
        }
        String value = key.value;
        double x = touch.fromValue;
        double y = touch.toValue;
        EditorCallback listener = this.listener;
        switch (touch.phase.ordinal()) {
            case 0:
                if (commit) {
                    // Keys with a value commit it, space commits " " and other keys perform their
                    // action.
                    if (value != null) {
                        listener.commitKey(touch.index, value, x, y);
                    } else if (Intrinsics.areEqual(key.kind, "space")) {
                        listener.commitKey(touch.index, " ", x, y);
                    } else {
                        listener.performKey(touch.index);
                    }
                }
                break;
            case 1:
                if (commit && popup != null) {
                    listener.commitKey(touch.index, (String) popup.labels.get(popup.index), x, y);
                }
                break;
            case 2:
                break;
            case 3:
                if (commit && key.repeatable && value != null) {
                    listener.commitSlide(value);
                }
                break;
            case 4:
                if (commit && popup != null) {
                    listener.selectOption(popup.index);
                }
                break;
            case 5:
                if (commit) {
                    ArrayList samples = touch.keyframes;
                    // Samples without timing get evenly spaced times.
                    retime:
                    {
                        // More than 2 samples whose leading times are all zero get index / 120 s,
                        // so 4 samples become 0, 0.0083, 0.0167 and 0.025.
                        if (samples.size() > 2) {
                            List rest = CollectionsKt.dropLast(samples, 1);
                            if (!rest.isEmpty()) {
                                Iterator iterator = rest.iterator();
                                while (iterator.hasNext()) {
                                    if (((SwipeSample) iterator.next()).time != 0.0f) {
                                        break retime;
                                    }
                                }
                            }
                            ArrayList retimed = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
                            int size = samples.size();
                            int index = 0;
                            int position = 0;
                            while (position < size) {
                                Object item = samples.get(position);
                                position++;
                                int next = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                SwipeSample sample = (SwipeSample) item;
                                retimed.add(new SwipeSample(sample.x, sample.y, index / 120.0f));
                                index = next;
                            }
                            samples = retimed;
                        }
                    }
                    listener.commitSwipe(samples);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Called after every phase that reaches it, including trackpad.
        listener.releaseKey(touch.index);
    }

    public final void scheduleLongPress(TypingAnimation touch) {
        Frame frame = this.frame;
        if (frame == null) {
            return;
        }
        KeyInfo key = (KeyInfo) CollectionsKt.getOrNull(frame.caps, touch.index);
        if (key == null) {
            return;
        }

        Handler handler = this.handler;
        // Touches marked cancelled get the menu task after 500 ms. TYPING presses get a typing
        // task after 400 ms for space or 450 ms for keys with variants. Storing it in onEnd lets
        // cancelPending remove it.
        if (touch.cancelled) {
            LongPressTask run = new LongPressTask(touch, this, frame, key, (byte) 1);
            handler.postDelayed(run, 500L);
            touch.onEnd = run;
            return;
        }

        if (touch.phase == TouchMode.TYPING) {
            boolean space = Intrinsics.areEqual(key.kind, "space");
            if (space || key.variants.size() > 1) {
                TypingTask run = new TypingTask(touch, this, space, key, frame);
                handler.postDelayed(run, space ? 400L : 450L);
                touch.onEnd = run;
            }
        }
    }

    // Places the variant popup above the key, kept 7 away from the edges.
    public final void setPopup(Frame frame, KeyInfo key, List variants, boolean vector, int start, float minTop) {
        double width = key.width;
        double height = key.height;
        double popupHeight;
        float itemWidth;
        // Vector popups use 50-wide items and key height + 18. Text popups use key width + 4 and
        // 1.57× height.
        if (vector) {
            popupHeight = 18.0 + height;
            itemWidth = 50.0f;
        } else {
            itemWidth = (float) (4.0 + width);
            popupHeight = 1.57 * height;
        }
        float rowHeight = (float) popupHeight;
        float cellSize = (float) (height + (vector ? 2 : 4));
        float totalWidth = variants.size() * itemWidth + 20.0f;
        // The start item is centred over the key: left 100, width 30, item 34 and start 0 give 115
        // − 10 − 17 = 88, with 10 padding on each side. The position is clamped 7 from the edges,
        // and the right limit applies last.
        float left = (float) (width / 2.0 + key.left - 10.0 - (start + 0.5) * itemWidth);
        if (left < 7.0f) {
            left = 7.0f;
        }
        float maxLeft = (float) (frame.width - totalWidth - 7.0);
        if (left > maxLeft) {
            left = maxLeft;
        }
        // The popup sits 3 above the key but not above minTop.
        float top = (float) (key.top - rowHeight - 3.0);
        if (top < minTop) {
            top = minTop;
        }
        this.popup = new PopupState(variants, vector, new RectF(left, top, totalWidth + left, rowHeight + top),
                itemWidth, cellSize, start);
    }

    // ─── Properties ───

    public final boolean getBarCovered() {
        return barCovered;
    }

    public final boolean getBarOnKeys() {
        return barOnKeys;
    }

    public final String getCharacterPreview() {
        return characterPreview;
    }

    public final boolean getChatTabs() {
        return chatTabs;
    }

    public final EditState getEdits() {
        return edits;
    }

    public final Frame getFrame() {
        return frame;
    }

    public final float getGrown() {
        return grown;
    }

    public final long getHandle() {
        return handle;
    }

    public final String getHint() {
        return hint;
    }

    public final boolean getKeysHidden() {
        return keysHidden;
    }

    public final VoiceButtonPainter getMic() {
        return mic;
    }

    public final boolean getMoreOn() {
        return moreOn;
    }

    public final String getNotice() {
        return notice;
    }

    public final void setBarCovered(boolean covered) {
        this.barCovered = covered;
    }

    public final void setBarOnKeys(boolean onKeys) {
        this.barOnKeys = onKeys;
    }

    public final void setCharacterPreview(String preview) {
        this.characterPreview = preview;
    }

    public final void setChatTabs(boolean tabs) {
        this.chatTabs = tabs;
    }

    public final void setEdits(EditState edits) {
        this.edits = edits;
    }

    public final void setFrame(Frame newFrame) {
        Frame prev = this.frame;
        this.frame = newFrame;

        // A different layout invalidates the key indexes of running touches.
        if (newFrame != null && !Intrinsics.areEqual(prev != null ? prev.layout : null, newFrame.layout)) {
            Iterator iterator = ((Iterable) this.touches.values()).iterator();
            while (iterator.hasNext()) {
                ((TypingAnimation) iterator.next()).index = -1;
            }
        }

        if (!Intrinsics.areEqual(newFrame != null ? newFrame.emoji : null, prev != null ? prev.emoji : null)) {
            this.emojiScroll = 0.0f;
        }

        boolean sameSuggestions = Intrinsics.areEqual(newFrame != null ? newFrame.chips : null,
                prev != null ? prev.chips : null);
        StyleSelector selector = this.styleSelector;
        // New chips close the style selector.
        if (!sameSuggestions) {
            selector.reset();
        }

        StylePreset nextWriting;
        if (newFrame != null) {
            nextWriting = newFrame.writing;
        } else {
            nextWriting = null;
        }
        if (nextWriting != null) {
            // A pending selection is dropped once the frame's own index matches it, or when there
            // is no writing preset.
            int nextIdx = nextWriting.index;
            Integer sel = selector.selected;
            if (sel != null && nextIdx == sel.intValue()) {
                selector.selected = null;
            }
        } else {
            selector.selected = null;
        }

        // Opening the emoji panel or changing its query refreshes the tracker's items. Scroll
        // resets only when the items differ.
        if (Intrinsics.areEqual(newFrame != null ? newFrame.panel : null, "emoji")
                && (!Intrinsics.areEqual(prev != null ? prev.panel : null, "emoji")
                        || !Intrinsics.areEqual(prev.query, newFrame.query))) {
            String query = newFrame.query;
            GestureTracker tracker = this.gesture;
            tracker.query = query;
            List items = this.listener.getSelectedItems();
            if (!items.equals(tracker.items)) {
                tracker.scrollX = 0.0f;
            }
            tracker.items = items;
        }

        // requestLayout follows because frame height feeds onMeasure.
        requestLayout();
        invalidate();
    }

    public final void setGrown(float grown) {
        // Does not request layout or redraw by itself, although onMeasure and getKeysTop read
        // grown.
        this.grown = grown;
    }

    public final void setHandle(long handle) {
        this.handle = handle;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final void setKeysHidden(boolean keysHidden) {
        this.keysHidden = keysHidden;
    }

    public final void setMoreOn(boolean moreOn) {
        this.moreOn = moreOn;
    }

    public final void setNotice(String notice) {
        this.notice = notice;
    }
}
