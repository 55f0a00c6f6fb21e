/*
 * Holds one of several unrelated callbacks in a single Function1 class: the byte kind picks which
 * body runs, and up to three captured objects supply its inputs. The callbacks cover semantics
 * setup, scroll dispatch, text and border drawing, menu building, placement, focus search,
 * listener and key registration, sheet animation, observer lookup, pointer consumption and list
 * building. One of two constructors fills kind and the captured fields, and invoke then dispatches
 * on kind to cast those fields and the argument to the types that body expects. Most bodies return
 * Unit. Kind 10 returns a Boolean or null, and kinds 16 and 22 return a dispose handle or null.
 * Any Throwable is passed back up without being wrapped.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.Placeable.PlacementScope;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.DisposableHandle;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * The library bodies that were merged into TextActionLambda (semantics click and scroll actions, text
 * selection painting, the context-menu popup, draggable placement, focus search, border drawing, draw
 * scope borrowing, a listener effect, sheet settling, snapshot observation, saveable keys, pointer
 * consumption, a lazy list of items), chosen by kind like TextActionLambda's own.
 */
public final class LibraryTextActionLambda implements Function1 {
    /**
     * Picks the branch in invoke; any value without its own case (for example 0, 1 or 3) runs the
     * default branch, which builds a keyed list.
     */
    public final byte kind;
    /**
     * Each body casts the three captured fields to its own types, so the order of arguments given
     * to the constructor must match what that kind expects.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Fixes kind to 5 and stores the state, continuation and params for the scroll branch; the
     * scrollHost argument is not stored in any field.
     */
    public LibraryTextActionLambda(ScrollableState scrollableState, ScrollHost scrollHost, ScrollContinuation continuation, AnimationParams params) {
        kind = 5;
        this.captured1 = scrollableState;
        this.captured2 = continuation;
        this.captured3 = params;
    }

    /**
     * General form used for every other kind; the caller must pass objects whose types match the
     * casts in the chosen branch, or invoke fails with ClassCastException.
     */
    public LibraryTextActionLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    /**
     * Copies the fields into locals, switches on kind and casts obj to the argument type of that
     * branch. The result is Unit for most kinds, a Boolean (or null) for kind 10, and a
     * DisposeHandle (or null) for kinds 16 and 22.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try so that any Throwable, checked or not, leaves through
        // rethrowUnchecked unchanged.
        try {
            byte kind = this.kind;
            Object result = null;
            boolean found = false;
            Unit unit = Unit.INSTANCE;
            Object third = this.captured3;
            Object second = this.captured2;
            Object first = this.captured1;
            switch (kind) {
                case 2:
                    {
                        // Kind 2 adds an onClick semantics action with the captured label, whose
                        // click work is a PairLambda over the scope and clipboard provider.
                        String label = (String) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        ClipboardProvider clipboardProvider = (ClipboardProvider) third;
                        ChangeEvent changeEvent = (ChangeEvent) obj;
                        PairLambda action = new PairLambda(scope, clipboardProvider, (byte) 10);
                        PropertyRef[] properties = ChangeTypes.properties;
                        // Writes into the change event passed as the argument, so the action only
                        // exists on whatever semantics this event configures.
                        changeEvent.set(SemanticsActions.onClick, new ClickAction(label, action));
                        return unit;
                    }
                case 5:
                    {
                        // The sign flips the delta: normally -1, or +1 when the scrollable is
                        // reversed. With delta 10 and no reversal, scaled is -10 and the consumed
                        // amount is multiplied back by -1.
                        float direction = -1.0F;
                        ScrollableState scrollableState = (ScrollableState) first;
                        ScrollContinuation continuation = (ScrollContinuation) second;
                        AnimationParams params = (AnimationParams) third;
                        float delta = (Float) obj;
                        if (scrollableState.reverseDirection) {
                            direction = 1.0F;
                        }
                        float scaled = direction * delta;
                        ScrollLogic scrollLogic = scrollableState.scrollLogic;
                        // Converts the scaled float into a packed offset on the scroll axis and
                        // reverses it before dispatch, so the dispatched scroll runs in the
                        // direction the state expects.
                        long offset = scrollLogic.reverse(scrollLogic.toOffset(scaled));
                        ScrollLogic scrollState = params.scrollState;
                        // Dispatches through the params' scroll state. The amount it reports back
                        // is converted to a float, reversed and re-signed so it can be compared
                        // with the original delta.
                        float consumed = scrollLogic.toDelta(scrollLogic.reverse(scrollState.dispatchScroll(scrollState.dispatchScope, offset, 1))) * direction;
                        // Compares absolute values only. If 10 was requested and just 4 was
                        // consumed, the scroll is cut short and the animation is cancelled rather
                        // than left running against an edge.
                        if (Math.abs(consumed) < Math.abs(delta)) {
                            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + delta + ")";
                            CancellationException cancellation = new CancellationException(message);
                            // The cause is set to null before the exception goes to the
                            // continuation.
                            cancellation.initCause(null);
                            continuation.cancelWith(cancellation);
                        }
                        return unit;
                    }
                case 6:
                    {
                        // Kind 6 paints one text item: at most one highlight band, then the text
                        // itself, clipped when it overflows.
                        SelectionPainter selectionPainter = (SelectionPainter) first;
                        long selection = ((TextFieldValue) second).selection;
                        TextLayoutResultHolder textLayoutResultHolder = (TextLayoutResultHolder) third;
                        DrawScope drawScope = (DrawScope) obj;
                        // With no item position there is nothing to paint and the branch returns
                        // Unit at once.
                        ItemPosition position = selectionPainter.itemPosition();
                        if (position != null) {
                            DrawContext canvas = drawScope.getDrawContext().canvas();
                            long highlight = ((TextRange2) selectionPainter.highlightRange.getValue()).packed;
                            long dimmed = ((TextRange2) selectionPainter.dimRange.getValue()).packed;
                            Item item = position.item;
                            TextStyleHolder paragraphs = item.paragraphs;
                            LayoutInfo layoutInput = item.layoutInput;
                            Paint paint = selectionPainter.highlightPaint;
                            long selectionColor = selectionPainter.selectionColor;
                            // Only the first non-collapsed range in the order highlight, dimmed,
                            // selection is painted. For example, a non-empty highlight hides both
                            // the dimmed range and the text selection.
                            if (!TextRange2.isCollapsed(highlight)) {
                                paint.setColor(selectionColor);
                                // Range ends go through the layout holder's offset mapping before
                                // the path is taken. An empty mapped range (start equal to end)
                                // draws nothing.
                                int start = textLayoutResultHolder.mapOffset(TextRange2.min(highlight));
                                int end = textLayoutResultHolder.mapOffset(TextRange2.max(highlight));
                                if (start != end) {
                                    canvas.drawPath(item.getPathForRange(start, end), paint);
                                }
                            } else if (!TextRange2.isCollapsed(dimmed)) {
                                // The dimmed band uses the text colour at 20% of its alpha; an
                                // unspecified colour is treated as absent and replaced by black.
                                long textColor = layoutInput.style.colorValue();
                                Color colorValues = new Color(textColor);
                                if (textColor == Color.Unspecified) {
                                    colorValues = null;
                                }
                                long baseColor;
                                if (colorValues != null) {
                                    baseColor = colorValues.packed;
                                } else {
                                    baseColor = Color.Black;
                                }
                                // Color.copy receives the new alpha first and the base colour
                                // second, so only the alpha changes. A base alpha of 1.0 gives
                                // 0.2.
                                paint.setColor(Color.copy(Color.getAlpha(baseColor) * 0.2F, baseColor));
                                int start = textLayoutResultHolder.mapOffset(TextRange2.min(dimmed));
                                int end = textLayoutResultHolder.mapOffset(TextRange2.max(dimmed));
                                if (start != end) {
                                    canvas.drawPath(item.getPathForRange(start, end), paint);
                                }
                            } else if (!TextRange2.isCollapsed(selection)) {
                                paint.setColor(selectionColor);
                                int start = textLayoutResultHolder.mapOffset(TextRange2.min(selection));
                                int end = textLayoutResultHolder.mapOffset(TextRange2.max(selection));
                                if (start != end) {
                                    canvas.drawPath(item.getPathForRange(start, end), paint);
                                }
                            }
                            int clip;
                            // Clips only when the layout reports visual overflow and overflowMode
                            // is not 3; otherwise text may draw outside its bounds.
                            if (item.hasVisualOverflow() && layoutInput.overflowMode != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                long layoutSize = item.layoutSize;
                                // layoutSize holds integer width in the upper 32 bits and height
                                // in the lower 32. Each half is widened to float and its bits
                                // repacked into a float size, so the clip rectangle starts at
                                // origin 0 and spans the laid-out size.
                                Rect bounds = DrawStyle.rectOf(0L,
                                        (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                                // The save here is paired with the restore in the finally below,
                                // so the clip is removed even if drawing the text throws.
                                canvas.save();
                                DrawContext.clipRect(canvas, bounds);
                            }
                            SpanStyleRange spanStyle = layoutInput.style.spanStyle;
                            Formatting decoration = spanStyle.decoration;
                            TextForeground foreground = spanStyle.foreground;
                            // Null decoration, shadow and draw style fall back to plain, none and
                            // fill, so the draw calls never receive null for these.
                            Formatting textDecoration = decoration == null ? Formatting.plain : decoration;
                            Overflow shadow = spanStyle.shadow;
                            Overflow textShadow = shadow == null ? Overflow.none : shadow;
                            DrawStyle drawStyle = spanStyle.drawStyle;
                            DrawStyle style = drawStyle == null ? FillStyle.instance : drawStyle;
                            try {
                                Brush brush = foreground.brush();
                                UnspecifiedForeground unspecified = UnspecifiedForeground.unspecified;
                                // A brush foreground draws through drawWithBrush with the
                                // foreground's alpha, or 1.0 when the foreground is the
                                // unspecified marker. A solid colour is used otherwise, with black
                                // as the fallback.
                                if (brush != null) {
                                    UiUtils.drawWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, textShadow, textDecoration, style);
                                } else {
                                    long color;
                                    if (foreground != unspecified) {
                                        color = foreground.color();
                                    } else {
                                        color = Color.Black;
                                    }
                                    paragraphs.drawText(canvas, color, textShadow, textDecoration, style);
                                }
                            } finally {
                                if (clip != 0) {
                                    canvas.restore();
                                }
                            }
                        }
                        return unit;
                    }
                case 8:
                    {
                        // Kind 8 turns the context-menu components into rows of the item
                        // collection, in list order. Elements of any type other than the three
                        // handled here add nothing.
                        ContextMenuData contextMenuData = (ContextMenuData) first;
                        Context context = (Context) second;
                        HostCallbacks hostCallbacks = (HostCallbacks) third;
                        ItemCollection itemCollection = (ItemCollection) obj;
                        List menuItems = contextMenuData.components;
                        int size = menuItems.size();
                        for (int index = 0; index < size; index++) {
                            MenuElement menuElement = (MenuElement) menuItems.get(index);
                            if (menuElement instanceof ContextMenuItem) {
                                ContextMenuItem contextMenuItem = (ContextMenuItem) menuElement;
                                CompositeLambda label = new CompositeLambda(contextMenuItem, (byte) 8);
                                ComposableLambdaImpl icon;
                                // An iconRes of 0 means the item has no icon, so no icon
                                // composable is created.
                                if (contextMenuItem.iconRes == 0) {
                                    icon = null;
                                } else {
                                    MenuIconLambda iconContent = new MenuIconLambda(contextMenuItem, (byte) 0);
                                    icon = new ComposableLambdaImpl(-1930700965, true, iconContent);
                                }
                                // The click handler pairs the menu item with the host callbacks,
                                // which are what respond when the row is chosen.
                                ItemCollection.appendItem(itemCollection, label, icon, new PairLambda(contextMenuItem, hostCallbacks, (byte) 19), 6);
                            } else if (menuElement instanceof RemoteActionItem) {
                                RemoteActionItem remoteActionItem = (RemoteActionItem) menuElement;
                                // Text-classification actions need a Context; when it is null
                                // these items are skipped entirely rather than shown without an
                                // action.
                                if (context != null) {
                                    int actionIndex = remoteActionItem.actionIndex;
                                    TextClassification textClassification = remoteActionItem.classification;
                                    Drawable drawable = remoteActionItem.icon;
                                    // A negative actionIndex means the classification's own
                                    // primary label and action are used. Otherwise the
                                    // RemoteAction at that index in getActions() supplies the
                                    // label and click handler.
                                    if (actionIndex < 0) {
                                        LabelLambda label = new LabelLambda(textClassification, (byte) 8);
                                        ComposableLambdaImpl icon;
                                        if (drawable != null) {
                                            IconLambda iconContent = new IconLambda(drawable, (byte) 0);
                                            icon = new ComposableLambdaImpl(-1123224187, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        ItemCollection.appendItem(itemCollection, label, icon, new ActionTask(context, textClassification, (byte) 23), 6);
                                    } else {
                                        // Assumes actionIndex is within the classification's
                                        // action list; an index past the end throws from List.get.
                                        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                        LabelLambda label = new LabelLambda(remoteAction, (byte) 9);
                                        ComposableLambdaImpl icon;
                                        if (drawable != null) {
                                            IconLambda iconContent = new IconLambda(drawable, (byte) 1);
                                            icon = new ComposableLambdaImpl(1106162332, true, iconContent);
                                        } else {
                                            icon = null;
                                        }
                                        ItemCollection.appendItem(itemCollection, label, icon, new Modifier.Node(remoteAction, (byte) 29), 6);
                                    }
                                }
                            } else if (menuElement instanceof DividerItem) {
                                // Dividers go straight into rows as a shared value and carry no
                                // label, icon or handler.
                                itemCollection.rows.add(Dimens.divider);
                            }
                        }
                        return unit;
                    }
                case 9:
                    {
                        // Kind 9 places the measured placeable at the animated offset along the
                        // layout host's orientation.
                        ModifierNodeBase editorNode = (EditorNode) first;
                        LayoutHost layoutHost = (LayoutHost) second;
                        Placeable layoutRun = (Placeable) third;
                        KeyCollector keyCollector = (KeyCollector) obj;
                        // While looking ahead, the target value of the offset animation is
                        // converted to a float, so lookahead sees the resting position instead of
                        // the in-flight one.
                        boolean lookingAhead = editorNode.isLookingAhead();
                        OffsetAnimation offsetAnimation = layoutHost.offsetAnimation;
                        float offset;
                        if (lookingAhead) {
                            offset = offsetAnimation.converter().convert(layoutHost.offsetAnimation.targetValue.getValue());
                        } else {
                            offset = offsetAnimation.currentOffset();
                        }
                        Orientation orientation = layoutHost.orientation;
                        // The offset goes to x for horizontal and to y for vertical. Any other
                        // orientation places at 0 on both axes.
                        float x = orientation == Orientation.Horizontal ? offset : 0.0F;
                        float y = orientation != Orientation.Vertical ? 0.0F : offset;
                        // placing is true only for the placeRelative call and reset right after,
                        // so the key collector can tell placement-time work apart from other
                        // calls.
                        keyCollector.placing = true;
                        Placeable.PlacementScope.placeRelative(MathKt.roundToInt(x), MathKt.roundToInt(y), keyCollector, layoutRun);
                        keyCollector.placing = false;
                        return unit;
                    }
                case 10:
                    {
                        // Kind 10 is a focus-search visitor: it returns false for the starting
                        // node itself, fails on the root, and otherwise returns whatever onFound
                        // says about the candidate.
                        FocusNode focusNode = (FocusNode) first;
                        FocusOwner focusOwner = (FocusOwner) second;
                        Function1 onFound = (Function1) third;
                        FocusNode candidate = (FocusNode) obj;
                        if (!Intrinsics.areEqual(candidate, focusNode)) {
                            // Reaching the root node is an illegal state. If Checks2.illegalState
                            // returns instead of throwing, the visitor yields null.
                            if (Intrinsics.areEqual(candidate, focusOwner.rootNode)) {
                                Checks2.illegalState("Focus search landed at the root.");
                                return result;
                            }
                            // onFound must return a Boolean, as the unboxing cast fails on any
                            // other type.
                            found = (Boolean) onFound.invoke(candidate);
                        }
                        result = found;
                        return result;
                    }
                case 13:
                    {
                        // Kind 13 draws a border stroke clipped to the outline, with the canvas
                        // shifted by one unit on both axes during the drawing.
                        ShapeOutline outline = (ShapeOutline) first;
                        BorderBrush borderBrush = (BorderBrush) second;
                        BorderNode borderNode = (BorderNode) third;
                        DrawScope drawScope = (DrawScope) obj;
                        // getClass() is called only for the null check: a null scope throws
                        // NullPointerException here, before the canvas is touched.
                        drawScope.getClass();
                        // The translation is undone in the finally, so the canvas offset stays
                        // balanced even if clipping or stroking throws.
                        drawScope.getDrawContext().canvas.translate(1.0F, 1.0F);
                        try {
                            Canvas canvas = drawScope.getDrawContext().canvas;
                            canvas.save();
                            OutlinePainter.clipToOutline(canvas, outline, borderBrush);
                            BorderPainter.drawStroke(canvas, outline, borderNode.strokeWidth);
                            canvas.restore();
                        } finally {
                            drawScope.getDrawContext().canvas.translate(-1.0F, -1.0F);
                        }
                        return unit;
                    }
                case 15:
                    {
                        // Kind 15 lets a draw block run against the holder's own draw context
                        // while borrowing the density, direction, canvas, size and layer of the
                        // incoming scope.
                        Holder holder = (Holder) first;
                        DrawScopeHolder drawHolder = holder.drawHolder;
                        DrawModifier drawModifier = (DrawModifier) second;
                        Function1 block = (Function1) third;
                        DrawScope drawScope = (DrawScope) obj;
                        // The holder's current modifier is swapped for the duration of the block,
                        // and every exit path, normal or failing, puts the previous one back.
                        DrawModifier previousModifier = holder.currentModifier;
                        holder.currentModifier = drawModifier;
                        DrawContext canvas;
                        Density savedDensity;
                        LayoutDirection savedDirection;
                        DrawContext savedCanvas;
                        long savedSize;
                        GraphicsLayer savedLayer;
                        Throwable failure;
                        try {
                            Density density = drawScope.getDrawContext().density();
                            LayoutDirection layoutDirection = drawScope.getDrawContext().layoutDirection();
                            canvas = drawScope.getDrawContext().canvas();
                            long size = drawScope.getDrawContext().getSize();
                            GraphicsLayer layer = (GraphicsLayer) drawScope.getDrawContext().layer;
                            // The holder context's five settings are saved before being
                            // overwritten, so the restore steps can put back exactly what was
                            // there.
                            savedDensity = drawHolder.canvasContext.density();
                            savedDirection = drawHolder.canvasContext.layoutDirection();
                            savedCanvas = drawHolder.canvasContext.canvas();
                            savedSize = drawHolder.canvasContext.getSize();
                            DrawContext context = drawHolder.canvasContext;
                            savedLayer = (GraphicsLayer) context.layer;
                            context.setDensity(density);
                            context.setLayoutDirection(layoutDirection);
                            context.setCanvas(canvas);
                            context.setSize(size);
                            context.layer = layer;
                            // The canvas save is matched by the restore on both the normal and the
                            // failing path, so clips or transforms made by the block do not leak.
                            canvas.save();
                        } catch (Throwable error) {
                            failure = error;
                            holder.currentModifier = previousModifier;
                            throw failure;
                        }
                        try {
                            // The block receives the holder, not the scope passed in, so it draws
                            // through the borrowed context.
                            block.invoke(holder);
                        } catch (Throwable error) {
                            // When the block throws, the canvas and context are restored first.
                            // The original error is then rethrown, caught by the inner handler,
                            // and rethrown again after the modifier is reset.
                            try {
                                canvas.restore();
                                DrawContext context = drawHolder.canvasContext;
                                context.setDensity(savedDensity);
                                context.setLayoutDirection(savedDirection);
                                context.setCanvas(savedCanvas);
                                context.setSize(savedSize);
                                context.layer = savedLayer;
                                throw error;
                            } catch (Throwable restoreError) {
                                failure = restoreError;
                                holder.currentModifier = previousModifier;
                                throw failure;
                            }
                        }
                        try {
                            canvas.restore();
                            DrawContext context = drawHolder.canvasContext;
                            context.setDensity(savedDensity);
                            context.setLayoutDirection(savedDirection);
                            context.setCanvas(savedCanvas);
                            context.setSize(savedSize);
                            context.layer = savedLayer;
                        } catch (Throwable error) {
                            failure = error;
                            holder.currentModifier = previousModifier;
                            throw failure;
                        }
                        // Reached only after the block and the restore both complete, leaving the
                        // holder exactly as it was before the call.
                        holder.currentModifier = previousModifier;
                        return unit;
                    }
                case 16:
                    {
                        // Kind 16 is a disposable effect: it registers a change listener and
                        // returns the handle that pairs the state with that listener.
                        ComposeState composeState = (ComposeState) first;
                        WrappedElement wrappedElement = (WrappedElement) second;
                        Function1 onChange = (Function1) third;
                        DisposableEffectScope imageData = (DisposableEffectScope) obj;
                        // The ObjectRef is shared between the listener and the returned handle, so
                        // both read and write the same holder.
                        ObjectRef valueRef = new ObjectRef();
                        ChangeListener listener = new ChangeListener(wrappedElement, valueRef, onChange);
                        composeState.listenerRegistry().addListener(listener);
                        // The handle is returned as the effect result, so the composition calls it
                        // on disposal with the same state, listener and ref.
                        return new DisposeHandle(composeState, listener, valueRef, (byte) 1);
                    }
                case 17:
                    {
                        // Kind 17 launches the sheet animation toward the given target in the
                        // captured scope, using the default start mode.
                        CoroutineScope coroutineScope = (CoroutineScope) first;
                        ModalSheetState modalSheetState = (ModalSheetState) second;
                        Function0 composableContent = (Function0) third;
                        float target = (Float) obj;
                        // The completion handler runs when the job ends, whether it finishes or is
                        // cancelled, and gets the sheet state and the content callback.
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetAnimation(modalSheetState, target, null)).invokeOnCompletion(new SheetCompletion(modalSheetState, composableContent, (byte) 1));
                        return unit;
                    }
                case 18:
                    {
                        // Kind 18 is called for each changed value: if the value is one of the
                        // observed ones, every mapper registered for it is appended to the shared
                        // result list.
                        Set observed = (Set) first;
                        SeenStore seenStore = (SeenStore) second;
                        ObjectRef collected = (ObjectRef) third;
                        if (observed.contains(obj)) {
                            // The scope map stores either one mapper or a ScatterSet of mappers
                            // per value, so both shapes are handled below.
                            Object entry = seenStore.scopeMap.lookup(obj);
                            if (entry != null) {
                                if (entry instanceof ScatterSet) {
                                    ScatterSet arrayBatch = (ScatterSet) entry;
                                    Object[] elements = arrayBatch.elements;
                                    long[] metadata = arrayBatch.metadata;
                                    // metadata holds one byte per slot, packed eight to a long.
                                    // lastGroup is the index of the last word that is scanned; a
                                    // metadata array of length 1 gives -1, and nothing is scanned.
                                    int lastGroup = metadata.length - 2;
                                    // walks the occupied slots of the packed hash set, eight per metadata word
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // This test on the whole word decides whether the
                                            // group is scanned at all. Groups that fail it skip
                                            // straight to the end-of-loop check.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Gives 8 slots for every group before the last and
                                                // 7 for the last. With lastGroup 2: group 0 gives
                                                // ~(-2) = 1, shifted to 0, so 8; group 2 gives ~0 =
                                                // -1, shifted to 1, so 7.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // A low byte below 128 marks an occupied slot, and
                                                    // the mapper sits at index group * 8 + slot in
                                                    // elements.
                                                    if ((0xffL & word) < 128L) {
                                                        ValueMapper mapper = (ValueMapper) elements[(group << 3) + slot];
                                                        // The result list is created lazily, so
                                                        // collected.element stays null when nothing
                                                        // matches.
                                                        if (collected.element == null) {
                                                            collected.element = new ArrayList<>();
                                                        }
                                                        ((List) collected.element).add(mapper);
                                                    }
                                                    // Shifting by one byte brings the next slot's
                                                    // metadata into the low byte.
                                                    word >>= 8;
                                                }
                                                // A count other than 8 only happens on the last
                                                // group, so the scan ends after it.
                                                if (slotCount != 8) {
                                                    return unit;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                return unit;
                                            }
                                            group++;
                                        }
                                    }
                                } else {
                                    // A single-mapper entry is added the same way, creating the
                                    // list on first use.
                                    ValueMapper mapper = (ValueMapper) entry;
                                    if (collected.element == null) {
                                        collected.element = new ArrayList<>();
                                    }
                                    ((List) collected.element).add(mapper);
                                }
                            }
                        }
                        return unit;
                    }
                case 22:
                    {
                        // Kind 22 registers a key-to-cache entry for a disposable effect and
                        // rejects a key that is already present.
                        Holder2 holder2 = (Holder2) first;
                        Cache2 cache2 = (Cache2) third;
                        DisposableEffectScope imageData = (DisposableEffectScope) obj;
                        Table table = holder2.keyTable;
                        // A new key is taken out of pendingKeys before being stored in the table,
                        // so it is counted as active rather than pending.
                        if (!table.containsKey(second)) {
                            holder2.pendingKeys.remove(second);
                            table.put(second, cache2);
                            // The handle holds the holder, key and cache, so that registration can
                            // be referred to again when the effect is disposed.
                            result = new DisposeHandle(holder2, second, cache2, (byte) 2);
                        } else {
                            // Using the same key twice is an illegal state. If
                            // Failures.illegalState returns, the effect result is null.
                            Failures.illegalState("Key ", second, " was used multiple times ");
                        }
                        return result;
                    }
                case 23:
                    {
                        // Kind 23 consumes a pointer event when the predicate accepts its position
                        // within scope2.
                        Predicate predicate = (Predicate) first;
                        Scope2 scope2 = (Scope2) second;
                        BooleanRef changeFlag = (BooleanRef) third;
                        Event event = (Event) obj;
                        if (predicate.matches(event.eventPosition, scope2)) {
                            event.consume();
                            // The shared flag records that at least one event was consumed; it is
                            // only ever set to true here, never cleared.
                            changeFlag.element = true;
                        }
                        return unit;
                    }
                default:
                    {
                        // The default branch fills a lazy list with one keyed entry per element of
                        // the captured list.
                        List items = (List) first;
                        Selection selection = (Selection) second;
                        ItemFormatter itemFormatter = (ItemFormatter) third;
                        ListScope listScope = (ListScope) obj;
                        // getClass() is called only as a null check on the list scope.
                        listScope.getClass();
                        int size = items.size();
                        KeyLambda keys = new KeyLambda(items, (byte) 9);
                        ItemContentLambda content = new ItemContentLambda(items, selection, itemFormatter, (byte) 1);
                        // The count comes from the list's current size, and both the key lambda
                        // and the content lambda read the same list. The list must not change size
                        // while items are being built.
                        listScope.itemsWithKeys(size, null, keys, new ComposableLambdaImpl(802480018, true, content));
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // The helper throws itself, so this throw statement is never reached; it only tells
            // the compiler that the branch cannot complete normally.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generic erasure makes the cast to T have no effect at run time. A checked exception
     * therefore leaves invoke unchanged, without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
