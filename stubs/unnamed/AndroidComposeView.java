package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Compose UI's AndroidComposeView (the Owner): the Android View that holds the
 * root LayoutNode, measures and places the tree in onMeasure/onLayout, draws it in dispatchDraw
 * (again whenever state read there changes) and turns MotionEvents into pointer events for the pointer-input nodes under the pointer.
 */
public class AndroidComposeView extends ViewGroup {
    public final LayoutNode root = new LayoutNode();
    public final Density density;
    public final LayoutDirection layoutDirection;
    private final CoroutineContext coroutineContext;
    /**
     * Watches the state read while measuring, placing and drawing; a change to any of it lays
     * the tree out and draws it again.
     */
    private final SnapshotStateObserver snapshotObserver = new SnapshotStateObserver(command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.invoke();
        } else {
            post(command::invoke);
        }
        return Unit.INSTANCE;
    });
    private final Function1<AndroidComposeView, Unit> onStateChanged = view -> {
        view.requestRelayout();
        return Unit.INSTANCE;
    };
    /** Last state of each pointer down, by pointer id, in this view's coordinates. */
    private final Map<Integer, PointerChange> pointers = new HashMap<>();
    /** The pointer-input nodes hit by the gesture in progress, outermost first. */
    private List<LayoutNode.HitEntry> hitPath = new ArrayList<>();

    /** The view's semantics nodes as view translation reads them. */
    private final TranslationContext contentCaptureManager = new TranslationContext(this);

    public TranslationContext getContentCaptureManager$ui() {
        return contentCaptureManager;
    }

    /** The text field the IME edits, set when a field is tapped; null when no field has the focus. */
    public TextFieldEditor focusedEditor;

    public AndroidComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        float d = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        this.density = Density.of(d, fontScale);
        this.layoutDirection = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        this.coroutineContext = Dispatchers.getMain().plus(new FrameClock(Choreographer.getInstance(), new UiDispatcher(Choreographer.getInstance())));
        root.attach(this);
    }

    /** The context (recomposer, use count) ComposeViews.composeInto composes this view with. */
    public ComposeViewContext composeViewContext;
    /** Whether composeInto raised the context's use count while setting this view up. */
    public boolean composeViewContextIncrementedDuringInit;
    /** Schedules work at the end of a frame of the recomposer this view composes with. */
    public FrameEndHook frameEndScheduler;

    public AndroidComposeView(Context context, ComposeViewContext composeViewContext) {
        this(context);
        this.composeViewContext = composeViewContext;
    }

    public void setComposeViewContext(ComposeViewContext composeViewContext) {
        this.composeViewContext = composeViewContext;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.composeViewContextIncrementedDuringInit = incremented;
    }

    public void setFrameEndScheduler$ui(FrameEndHook scheduler) {
        this.frameEndScheduler = scheduler;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedEditor != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return focusedEditor == null ? null : focusedEditor.createInputConnection(this, outAttrs);
    }

    public View getView() {
        return this;
    }

    /** The group the Android views of the composition are drawn through: this view itself. */
    public ViewGroup getAndroidViewsHandler$ui() {
        return this;
    }

    public LayoutNode getRoot() {
        return root;
    }

    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Measure, layout and draw again (after a change of the tree, a modifier or a policy). */
    public void requestRelayout() {
        requestLayout();
        invalidate();
    }

    private static long constraintsOf(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        int wm = MeasureSpec.getMode(widthSpec), hm = MeasureSpec.getMode(heightSpec);
        return Constraints.of(wm == MeasureSpec.EXACTLY ? w : 0, wm == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : w,
                hm == MeasureSpec.EXACTLY ? h : 0, hm == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = constraintsOf(widthMeasureSpec, heightMeasureSpec);
        observe(() -> root.measure(constraints));
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        observe(() -> {
            if (root.getWidth() != right - left || root.getHeight() != bottom - top) {
                root.measure(Constraints.fixed(right - left, bottom - top));
            }
            root.outer.placeAt(IntOffset.Zero, 0f);
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        observe(() -> root.draw(canvas));
        super.dispatchDraw(canvas);
    }

    private void observe(Runnable block) {
        snapshotObserver.observeReads(this, onStateChanged, () -> {
            block.run();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        snapshotObserver.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            for (LayoutNode.HitEntry entry : hitPath) {
                entry.receiver.flushPending();
            }
            hitPath = new ArrayList<>();
            pointers.clear();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture: pointers of one that ended outside this view are forgotten.
            pointers.clear();
            hitPath = new ArrayList<>();
            root.hitTest(event.getX(), event.getY(), hitPath);
        }
        List<PointerChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            boolean up = action == MotionEvent.ACTION_UP || (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
            long position = Size.of(event.getX(i), event.getY(i));
            PointerChange previous = pointers.get(id);
            byte type = event.getToolType(i) == MotionEvent.TOOL_TYPE_MOUSE ? (byte) 2
                    : event.getToolType(i) == MotionEvent.TOOL_TYPE_STYLUS ? (byte) 3 : (byte) 1;
            PointerChange change = new PointerChange(id, event.getEventTime(), position, !up, event.getPressure(i),
                    previous != null ? previous.uptime : event.getEventTime(), previous != null ? previous.position : position,
                    previous != null && previous.pressed, false, type, 0L, 1f, position);
            changes.add(change);
            if (up) {
                pointers.remove(id);
            } else {
                pointers.put(id, change);
            }
        }
        List<LayoutNode.HitEntry> path = hitPath;
        List<PointerSnapshot> local = new ArrayList<>();
        for (LayoutNode.HitEntry entry : path) {
            List<PointerChange> moved = new ArrayList<>();
            for (PointerChange c : changes) {
                moved.add(c.offsetBy(-entry.originX, -entry.originY));
            }
            local.add(new PointerSnapshot(moved, event));
        }
        for (int i = 0; i < path.size(); i++) {
            path.get(i).receiver.onPointerEvent(local.get(i), DispatchPass.Initial, path.get(i).size);
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            path.get(i).receiver.onPointerEvent(local.get(i), DispatchPass.Main, path.get(i).size);
        }
        for (int i = 0; i < path.size(); i++) {
            path.get(i).receiver.onPointerEvent(local.get(i), DispatchPass.Final, path.get(i).size);
        }
        if (action == MotionEvent.ACTION_UP) {
            hitPath = new ArrayList<>();
        }
        return !path.isEmpty();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        snapshotObserver.stop();
        snapshotObserver.clear();
        for (LayoutNode.HitEntry entry : hitPath) {
            entry.receiver.flushPending();
        }
        hitPath = new ArrayList<>();
    }
}
