/*
 * Turns each event of the emoji panel's pointer into scrolling, holding or picking. handleSync
 * rebuilds the layout from the frame's bar with layoutOf on every event, then a down records where
 * the touch began and arms a delayed hold, a move past 8 dp turns the touch into a drag that sets
 * scrollX, and an up either flings, closes the panel or picks the cell it lifted on. The touch
 * fields (downX, downScroll, dragging, onBack, pendingHold, velocity) live from one down to the
 * next up or cancel, where endTouch and cancelHold reset them. itemRect, indexAt and maxScroll all
 * share one column-major grid: rows fill top to bottom, then the next column starts.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.OverScroller;
import java.util.Collections;
import java.util.List;

/**
 * The emoji panel: its results grid scrolls sideways (scrollX in dp; the scroller works in hundredths),
 * a tap on a result picks it, a held result shows its tones, the back button closes the panel.
 */
public final class GestureTracker {
    public final KeyboardView view;
    public final OverScroller scroller;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint highlightPaint = new Paint(1);
    public final Paint textPaint = new Paint(1);
    public List items = Collections.emptyList();
    public String query = "";
    public float scrollX;
    public int pressIndex = -1;
    public int hoverIndex = -1;
    private float downX;
    private float downScroll;
    private boolean dragging;
    private boolean onBack;
    private Runnable pendingHold;
    private android.view.VelocityTracker velocity;

    public GestureTracker(KeyboardView view, OverScroller scroller) {
        this.view = view;
        this.scroller = scroller;
    }

    /**
     * The back button is a square of side button at minX, centred on the bar's middle line. The
     * search field runs from blockMinX to maxX and is field high. The grid clip sits directly
     * under the bar and is results high, and its cells take pitch as their size.
     */
    public static GestureBounds layoutOf(BarLayout bar) {
        float top = (float) bar.top;
        float button = (float) bar.button;
        float centerY = (float) (bar.top + bar.bar / 2.0);
        RectF back = new RectF((float) bar.minX, centerY - button / 2.0f, (float) bar.minX + button, centerY + button / 2.0f);
        float field = (float) bar.field;
        RectF search = new RectF((float) bar.blockMinX, centerY - field / 2.0f, (float) bar.maxX, centerY + field / 2.0f);
        float gridTop = (float) (top + bar.bar);
        RectF clip = new RectF((float) bar.minX, gridTop, (float) bar.maxX, gridTop + (float) bar.results);
        return new GestureBounds(back, search, clip, (float) bar.pitch, bar.compact);
    }

    private int rows(GestureBounds layout) {
        // The clip holds as many whole rows as fit, and at least one even when a cell is taller
        // than the clip.
        return Math.max(1, (int) (layout.clip.height() / layout.itemHeight));
    }

    /** The cell of result index, or null when it is scrolled out of the clip. */
    public RectF itemRect(GestureBounds layout, int index) {
        int rows = rows(layout);
        float size = layout.itemHeight;
        // Cells go down a column before moving right: with a 100 dp clip and 48 dp cells there are
        // 2 rows, so index 5 is column 2, row 1, and its left edge is clip.left + 96 - scrollX.
        float left = layout.clip.left + (index / rows) * size - scrollX;
        float top = layout.clip.top + (index % rows) * size;
        // A cell counts as shown while any part of it overlaps the clip horizontally.
        if (left + size < layout.clip.left || left > layout.clip.right) return null;
        return new RectF(left, top, left + size, top + size);
    }

    private int indexAt(GestureBounds layout, float x, float y) {
        // This is a linear scan of every item, and it skips cells that itemRect reports as
        // scrolled out.
        for (int i = 0; i < items.size(); i++) {
            RectF rect = itemRect(layout, i);
            if (rect != null && rect.contains(x, y)) return i;
        }
        return -1;
    }

    private float maxScroll(GestureBounds layout) {
        // The column count is rounded up: 5 items in 2 rows make 3 columns, so with 48 dp cells
        // and a 120 dp clip the scroll can reach 144 - 120 = 24 dp.
        int columns = (items.size() + rows(layout) - 1) / rows(layout);
        return Math.max(columns * layout.itemHeight - layout.clip.width(), 0.0f);
    }

    /** One event of the pointer that went down in the panel; x and y in dp from the top of the view. */
    public void handleSync(MotionEvent event, float x, float y, Frame frame, EditorCallback listener) {
        GestureBounds layout = layoutOf(frame.toolbar);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A touch stops a running fling, so the grid stays where the finger catches it.
                scroller.forceFinished(true);
                downX = x;
                downScroll = scrollX;
                dragging = false;
                onBack = layout.toolbarRect.contains(x, y);
                // A cell can only be hovered inside the clip, so a press on the bar never selects
                // a result.
                hoverIndex = layout.clip.contains(x, y) ? indexAt(layout, x, y) : -1;
                cancelHold();
                // A second down can come without an up in between, so the old tracker is recycled
                // before a new one is obtained.
                if (velocity != null) velocity.recycle();
                velocity = android.view.VelocityTracker.obtain();
                velocity.addMovement(event);
                if (hoverIndex >= 0) {
                    int held = hoverIndex;
                    pendingHold = () -> {
                        // The hold clears pendingHold when it runs, so a later cancelHold has no
                        // stale callback to remove.
                        pendingHold = null;
                        KeyboardView.showCandidatesAt(view, held);
                    };
                    view.handler.postDelayed(pendingHold, 450L);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (velocity != null) velocity.addMovement(event);
                // Only horizontal travel counts toward the drag. Once a drag starts it ends the
                // hold, the hover and the back press for the rest of the touch.
                if (!dragging && Math.abs(x - downX) >= 8.0f) {
                    dragging = true;
                    cancelHold();
                    hoverIndex = -1;
                    onBack = false;
                }
                if (dragging) {
                    // The finger moving left by 30 dp scrolls the grid forward by 30 dp, clamped
                    // between 0 and maxScroll.
                    scrollX = Math.max(0.0f, Math.min(downScroll + downX - x, maxScroll(layout)));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                cancelHold();
                if (dragging && velocity != null) {
                    velocity.addMovement(event);
                    velocity.computeCurrentVelocity(1000);
                    // The tracker reports pixels per second, and dividing by density gives dp per
                    // second to match scrollX.
                    float speed = velocity.getXVelocity() / view.density;
                    // The scroller works in hundredths of a dp: scrollX 10.5 starts at 1050. The
                    // velocity is negated because a leftward swipe (-300 dp/s) must scroll forward
                    // (+30000).
                    scroller.fling((int) (scrollX * 100.0f), 0, (int) (-speed * 100.0f), 0, 0,
                            (int) (maxScroll(layout) * 100.0f), 0, 0);
                    view.postInvalidateOnAnimation();
                } else if (onBack && layout.toolbarRect.contains(x, y)) {
                    listener.hideKeyboard();
                } else if (pressIndex < 0 && hoverIndex >= 0 && hoverIndex == indexAt(layout, x, y)) {
                    listener.replaceText((String) items.get(hoverIndex), null);
                }
                endTouch();
                break;
            }
            default:
                // Any other action, such as a cancel, drops the hold and the touch state without
                // acting.
                cancelHold();
                endTouch();
                break;
        }
        view.invalidate();
    }

    private void cancelHold() {
        if (pendingHold != null) view.handler.removeCallbacks(pendingHold);
        pendingHold = null;
    }

    private void endTouch() {
        pressIndex = -1;
        hoverIndex = -1;
        dragging = false;
        onBack = false;
        if (velocity != null) velocity.recycle();
        velocity = null;
    }
}
