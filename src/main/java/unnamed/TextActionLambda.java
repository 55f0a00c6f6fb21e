/*
 * Packs many small callbacks into one Function1: the byte kind picks a behaviour, and three
 * captured objects supply its inputs, which invoke casts back for that kind. The kinds cover
 * drawing a hosted Android view, drag and fling animation steps, link and clipboard menus, GIF
 * clip handling, drawing a zoomed image, placing three lists of children, mapping a touch to a
 * slider step, replacing a span and applying edit commands. Kind 27 passes an editing event to
 * applyEditAction, which moves or extends the selection, deletes, edits, or undoes and redoes
 * through an EditingSession and a TextBridge. Kind 28 fills a text context menu in
 * buildContextMenu. Any exception, checked or not, leaves invoke unchanged through
 * rethrowUnchecked.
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
import kotlin.jvm.functions.Function2;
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
 * Function1 whose behaviour is picked by kind; captured1..3 hold that kind's captures and invoke
 * casts them per kind, so a kind paired with the wrong captures fails with ClassCastException.
 * Most kinds return Unit; kinds 14 and 24 return a handle, kind 25 returns a SpanRange.
 */
public final class TextActionLambda implements Function1 {
    /**
     * Fixed at construction. invoke handles 0, 1, 3, 4, 7, 11, 12, 14, 19, 20, 21, 24, 25, 26, 27
     * and 28, and throws IllegalStateException for any other value.
     */
    public final byte kind;
    /**
     * First capture; its type depends on kind. Examples are the host view for kind 0, the FloatRef
     * holding the last drag value for kind 7, and the EditToolbarEvent for kind 27.
     */
    public final Object captured1;
    /**
     * Second capture. Examples are the AnimationScope that kind 7 scrolls, the TextBridge for kind
     * 27, and the CoroutineScope that kind 28 launches clipboard actions on.
     */
    public final Object captured2;
    /**
     * Third capture. Examples are the LayoutNode for kind 0, the BooleanRef that kind 27 writes
     * IME and tab results to, and the Context whose resources label kind 28 menu items.
     */
    public final Object captured3;

    /**
     * Builds a kind 7 drag-scroll callback. dragState and velocityState are FloatRefs that each
     * invocation reads and overwrites, so the caller can read the latest value and velocity from
     * the same objects.
     */
    public TextActionLambda(FloatRef dragState, AnimationScope animationScope, FloatRef velocityState, FlingBehavior dragOptions) {
        kind = 7;
        this.captured1 = dragState;
        this.captured2 = animationScope;
        this.captured3 = velocityState;
    }

    /**
     * Builds a kind 0 draw callback. typography goes to captured3 and viewHost to captured2, which
     * matches the order case 0 casts them in; swapping them would make case 0 throw
     * ClassCastException.
     */
    public TextActionLambda(AndroidViewHost host, LayoutNode typography, AndroidViewHost viewHost) {
        kind = 0;
        this.captured1 = host;
        this.captured3 = typography;
        this.captured2 = viewHost;
    }

    /**
     * General form. The captures are stored in argument order and kind is taken as given, so
     * callers must pass them in the order the matching case casts them.
     */
    public TextActionLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    /**
     * Runs the behaviour chosen by kind on argument. The captures are read into locals once, then
     * the case for kind casts them and argument to its own types. A wrong type therefore fails
     * with ClassCastException inside the try.
     */
    @Override
    public final Object invoke(Object argument) {
        // Every throwable from any case goes through rethrowUnchecked, which throws it again
        // unchanged. This includes ClassCastException and the IllegalStateException for an unknown
        // kind.
        try {
            byte kind = this.kind;
            // Only kind 12 assigns result, and it stays null when that kind receives a null
            // ClipData.
            Object result = null;
            boolean found = false;
            Unit unit = Unit.INSTANCE;
            Object third = this.captured3;
            Object second = this.captured2;
            Object first = this.captured1;
            switch (kind) {
                case 0:
                    {
                        ViewHostBase host = (AndroidViewHost) first;
                        LayoutNode typography = (LayoutNode) third;
                        View view = (AndroidViewHost) second;
                        // Case 0 paints the hosted Android view into the Compose canvas. The
                        // DrawScope canvas is unwrapped to a native android.graphics.Canvas so
                        // that View.draw can paint into it.
                        Canvas canvas = ((DrawScope) argument).getDrawContext().canvas;
                        // Visibility 8 is View.GONE. A gone view is skipped entirely, and
                        // isDrawing is never set for it.
                        if (host.hostedView.getVisibility() != 8) {
                            // isDrawing brackets the draw call and is reset right after it.
                            host.isDrawing = true;
                            AndroidComposeView owner = typography.owner;
                            if (owner == null) {
                                owner = null;
                            }
                            // Drawing happens only while the layout node has an owner; a detached
                            // node leaves the canvas untouched.
                            if (owner != null) {
                                Canvas nativeCanvas = Canvases.toNativeCanvas(canvas);
                                // getClass() on the views handler throws NullPointerException if
                                // the owner returns none, before anything is drawn.
                                owner.getAndroidViewsHandler$ui().getClass();
                                view.draw(nativeCanvas);
                            }
                            host.isDrawing = false;
                        }
                        return unit;
                    }
                case 1:
                    {
                        ColorState colorState = (ColorState) first;
                        AnimationSession shapeProvider = (AnimationSession) second;
                        BooleanRef changeFlag = (BooleanRef) third;
                        // Case 1 advances one drag frame and then clamps it. applyDrag pushes the
                        // frame into colorState.session, and coerce maps the new value to the
                        // value colorState allows.
                        DragContext dragContext = (DragContext) argument;
                        AnimationSession.applyDrag(dragContext, colorState.session);
                        MutableState valueState = dragContext.valueState;
                        Object coerced = colorState.coerce(valueState.getValue());
                        // If coercion changed the value, both sessions get the clamped value, the
                        // drag is marked not running and cancelled, and changeFlag is set. An
                        // unchanged value leaves everything running and the flag untouched, so
                        // this case never clears the flag.
                        if (!Intrinsics.areEqual(coerced, valueState.getValue())) {
                            colorState.session.currentValue.setValue(coerced);
                            shapeProvider.currentValue.setValue(coerced);
                            dragContext.runningState.setValue(Boolean.FALSE);
                            dragContext.cancelAnimation();
                            changeFlag.element = true;
                        }
                        return unit;
                    }
                case 3:
                    {
                        // Case 3 turns a tapped link into a menu request. It builds a preview of
                        // the link text and two entries, open and copy, both backed by
                        // MenuItemAction on the same UriOpener and told apart by MenuItemAction
                        // kind 0 and 1.
                        Function1 callback = (Function1) first;
                        State boundsState = (MutableState) second;
                        IconAction[] menuEntries = new IconAction[2];
                        UriOpener selection = (UriOpener) third;
                        String link = (String) argument;
                        // A null link throws NullPointerException here, before any menu is built.
                        link.getClass();
                        // Rect are read when the link is invoked, not when this lambda was
                        // created.
                        Rect bounds = (Rect) boundsState.getValue();
                        TextPreview textCopy = new TextPreview(link, null);
                        MenuItemAction openAction = new MenuItemAction(selection, link, (byte) 0);
                        menuEntries[0] = new IconAction("safari", "Open Link", false, openAction);
                        MenuItemAction copyAction = new MenuItemAction(selection, link, (byte) 1);
                        menuEntries[1] = new IconAction("doc.on.doc", "Copy Link", false, copyAction);
                        List list = CollectionsKt.listOf(menuEntries);
                        // The request reaches callback as one SessionOptions carrying the current
                        // bounds, the preview and the two entries, open first and copy second.
                        callback.invoke(new SessionOptions(bounds, textCopy, list, null, 8));
                        return unit;
                    }
                case 4:
                    {
                        Context context = (Context) first;
                        ClipboardCache clipboardCache = (ClipboardCache) second;
                        MutableState lastCopied = (MutableState) third;
                        // Case 4 puts a clipboard history row back on the system clipboard. A row
                        // with an image uses the ClipData that clipboardCache builds for that
                        // content URI; otherwise its text is copied as plain text under the label
                        // iikb.
                        ClipRow clipRow = (ClipRow) argument;
                        // A null row throws NullPointerException before the clipboard is touched.
                        clipRow.getClass();
                        String plainText = clipRow.text;
                        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                        String contentUri = clipRow.image;
                        clipboardManager.setPrimaryClip(contentUri != null ? clipboardCache.clipFor(contentUri) : ClipData.newPlainText("iikb", plainText));
                        // The timestamp of the clip just set is stored under clipboard.seen. If
                        // the system returns no description, nothing is stored, but the row is
                        // still recorded as last copied below.
                        ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
                        if (primaryClipDescription != null) {
                            long timestamp = primaryClipDescription.getTimestamp();
                            new SettingsStore(context).prefs.edit().putLong("clipboard.seen", timestamp).apply();
                        }
                        // lastCopied holds the image URI when there is one and the text otherwise,
                        // matching what was placed on the clipboard.
                        lastCopied.setValue(contentUri != null ? contentUri : plainText);
                        return unit;
                    }
                case 7:
                    {
                        FloatRef dragState = (FloatRef) first;
                        AnimationScope animationScope = (AnimationScope) second;
                        FloatRef velocityState = (FloatRef) third;
                        // Case 7 turns one frame of an animated value into a scroll step and stops
                        // the animation once scrolling falls short of the requested distance.
                        DragContext dragContext = (DragContext) argument;
                        // The delta is taken against the last value seen; element is updated
                        // before the check, so the next frame measures from this frame whether or
                        // not scrolling kept up.
                        float delta = ((Number) dragContext.valueState.getValue()).floatValue() - dragState.element;
                        // scrollBy returns how much of delta the scroll actually used.
                        float consumed = animationScope.scrollBy(delta);
                        dragState.element = ((Number) dragContext.valueState.getValue()).floatValue();
                        // velocityState carries the current velocity as a float, not a position.
                        velocityState.element = ((Number) dragContext.typeConverter.convertToVector.invoke(dragContext.velocityVector)).floatValue();
                        // Example: dragState is 100 and the animated value is 130, so delta is 30.
                        // If scrollBy uses only 20, the gap of 10 exceeds 0.5 and the animation is
                        // stopped and cancelled; using the full 30 leaves it running. The 0.5
                        // margin lets small rounding differences pass.
                        if (Math.abs(delta - consumed) > 0.5F) {
                            dragContext.runningState.setValue(Boolean.FALSE);
                            dragContext.cancelAnimation();
                        }
                        return unit;
                    }
                case 11:
                    {
                        ActionHook showMessage = (ActionHook) first;
                        ActionHook handleUri = (ActionHook) second;
                        Suggestions frameChannel = (Suggestions) third;
                        // Case 11 handles the result of fetching a GIF as ClipData. A null clip
                        // means the fetch failed, and only an error message is shown.
                        ClipData clipData = (ClipData) argument;
                        if (clipData == null) {
                            showMessage.invoke("Couldn't copy that GIF.");
                        } else {
                            // Only the first item's URI is used. getItemAt(0) assumes the clip has
                            // at least one item, and a null URI throws NullPointerException at
                            // getClass().
                            Uri uri = clipData.getItemAt(0).getUri();
                            uri.getClass();
                            // handleUri reports whether the URI was taken directly. If it was, the
                            // message is cleared with an empty string; otherwise the clip goes to
                            // the system clipboard through the app context and the user is told to
                            // paste it.
                            if ((Boolean) handleUri.invoke(uri)) {
                                showMessage.invoke("");
                            } else {
                                frameChannel.appContext.getSystemService(ClipboardManager.class).setPrimaryClip(clipData);
                                showMessage.invoke("Copied. Paste it, or hold a GIF to drag it in.");
                            }
                        }
                        return unit;
                    }
                case 12:
                    {
                        Function2 onResult = (Function2) first;
                        Suggestions frameChannel = (Suggestions) second;
                        GifItem queryResult = (GifItem) third;
                        ClipData clipData = (ClipData) argument;
                        // Case 12 pairs a fetched clip with its cache file. For a non-null clip
                        // the File is cacheDir/gifs/ plus the name GifFiles gives queryResult; for
                        // a null clip it stays null. onResult is called in both cases, and nothing
                        // here checks that the file exists.
                        if (clipData != null) {
                            File cacheDir = frameChannel.appContext.getCacheDir();
                            String path = "gifs/".concat(GifFiles.fileName(queryResult));
                            result = new File(cacheDir, path);
                        }
                        onResult.invoke(clipData, result);
                        return unit;
                    }
                case 14:
                    {
                        ClipboardCache clipboardCache = (ClipboardCache) first;
                        Lifecycle cacheEntry = (Lifecycle) second;
                        SnapshotMutableIntStateImpl wordStats = (SnapshotMutableIntStateImpl) third;
                        ((DisposableEffectScope) argument).getClass();
                        StateListener listener = new StateListener(wordStats, (byte) 2);
                        clipboardCache.getClass();
                        clipboardCache.listeners.add(listener);
                        DisposableHandle observation = RecordingManager.observe(listener);
                        ListenerRemover remover = new ListenerRemover(listener, (byte) 0);
                        cacheEntry.addObserver(remover);
                        // The returned Handle keeps the cache, listener, observation handle,
                        // lifecycle and remover together, so disposing the effect has access to
                        // everything registered here.
                        return new Handle(clipboardCache, listener, observation, cacheEntry, remover);
                    }
                case 19:
                    {
                        ColorScheme colorScheme = (ColorScheme) first;
                        ColorBinding colorBinding = (ColorBinding) second;
                        State offsetState = (MutableState) third;
                        // Case 19 draws a zoomed view of colorBinding.image. The image is shifted
                        // so the point under the offset lines up with origin, doubled in size, and
                        // then covered with a translucent black layer.
                        DrawScope drawScope = (DrawScope) argument;
                        drawScope.getClass();
                        DrawContext drawState = drawScope.getDrawContext();
                        long size = drawState.getSize();
                        drawState.getCanvas().save();
                        try {
                            DrawTransform transform = (DrawTransform) drawState.transform;
                            // Both positions are packed longs with x as float bits in the high 32
                            // bits and y in the low 32 bits. Example: origin (100, 50) and offset
                            // (40, 20) translate by (60, 30).
                            transform.translate(Float.intBitsToFloat((int) (colorBinding.origin >> 32))
                                    - Float.intBitsToFloat((int) (((Offset) offsetState.getValue()).packedValue >> 32)),
                                    Float.intBitsToFloat((int) (colorBinding.origin & 0xffffffffL))
                                    - Float.intBitsToFloat((int) (((Offset) offsetState.getValue()).packedValue & 0xffffffffL)));
                            // The pivot 0L is the packed offset (0, 0), so the image is doubled
                            // from the already translated origin.
                            transform.scale(2.0F, 2.0F, 0L);
                            DrawScope.drawImage$default(drawScope, colorBinding.image, 0L, 0.0F, null, 62);
                        } finally {
                            // restoreTransform is in finally so that the translate and scale never
                            // reach later drawing, even if drawImage throws. size is the value
                            // read before the transform was changed.
                            DrawContext.restoreTransform(drawState, size);
                        }
                        long baseColor = Color.Black;
                        // The dim layer covers the whole area in black, at alpha 0.47 for dark
                        // schemes and 0.2 otherwise.
                        DrawScope.drawRect$default(drawScope, Color.copy(colorScheme.dark ? 0.47F : 0.2F, baseColor), 0L, 0L, 0.0F, 0, 126);
                        return unit;
                    }
                case 20:
                    {
                        ArrayList firstList = (ArrayList) first;
                        ArrayList secondList = (ArrayList) second;
                        ArrayList thirdList = (ArrayList) third;
                        PlacementScope keyCollector = (PlacementScope) argument;
                        keyCollector.getClass();
                        // Case 20 places every Placeable from the three lists at (0, 0) relative
                        // to the parent: the first list, then the second, then the third. An empty
                        // list is skipped. Each loop reads the size once, so a list must not
                        // change size while it is being placed.
                        int size = firstList.size();
                        int index = 0;
                        while (index < size) {
                            Object element = firstList.get(index);
                            index++;
                            keyCollector.placeRelative((Placeable) element, 0, 0);
                        }
                        int secondSize = secondList.size();
                        int secondIndex = 0;
                        while (secondIndex < secondSize) {
                            Object element = secondList.get(secondIndex);
                            secondIndex++;
                            keyCollector.placeRelative((Placeable) element, 0, 0);
                        }
                        int thirdSize = thirdList.size();
                        int thirdIndex = 0;
                        while (thirdIndex < thirdSize) {
                            Object element = thirdList.get(thirdIndex);
                            thirdIndex++;
                            keyCollector.placeRelative((Placeable) element, 0, 0);
                        }
                        return unit;
                    }
                case 21:
                    {
                        Function1 onIndex = (Function1) first;
                        PointerInputNode sizeSource = (PointerInputNode) second;
                        List steps = (List) third;
                        // x comes from the high 32 bits of the packed Offset; y is ignored.
                        float x = Float.intBitsToFloat((int) (((Offset) argument).packedValue >> 32));
                        PointerInputNode valueProvider = (PointerInputNode) sizeSource;
                        // Maps x to a step index across a track padded by 14 density units on each
                        // side. E.g. density 2, width 1000 and 5 steps: 944 px of track, 236
                        // px per step, and x 500 gives round(472 / 236) = 2. With one step the
                        // divisor is infinite and the index is 0. The result is not clamped to the
                        // step range.
                        onIndex.invoke(Math.round((x - valueProvider.getDensity() * 14.0F)
                                / (((int) (valueProvider.boundsSize >> 32) - valueProvider.getDensity() * 28.0F) / (steps.size() - 1))));
                        return unit;
                    }
                case 24:
                    {
                        ClipboardCache clipboardCache = (ClipboardCache) first;
                        SnapshotMutableIntStateImpl wordStats = (SnapshotMutableIntStateImpl) second;
                        SnapshotMutableIntStateImpl onChange = (SnapshotMutableIntStateImpl) third;
                        ((DisposableEffectScope) argument).getClass();
                        ActionTask listener = new ActionTask(clipboardCache, wordStats, (byte) 14);
                        clipboardCache.getClass();
                        clipboardCache.listeners.add(listener);
                        DisposableHandle observation = RecordingManager.observe(new StateListener(onChange, (byte) 3));
                        return new DisposeHandle(clipboardCache, listener, observation, (byte) 3);
                    }
                case 25:
                    {
                        BooleanRef changeFlag = (BooleanRef) first;
                        SpanRange original = (SpanRange) second;
                        SpanStyleRange replacement = (SpanStyleRange) third;
                        // Example with original spanning 2 to 5: a call whose range equals
                        // original sets the flag. If the next range spans 2 to 5 and holds a
                        // SpanStyleRange, it is returned rebuilt with replacement, or with an
                        // all-default SpanStyleRange when replacement is null. Any other range
                        // passes through unchanged.
                        SpanRange range = (SpanRange) argument;
                        SpanRange updated;
                        // The flag carries over between calls: a range is replaced only when the
                        // previous range equalled original and this one has the SpanStyleRange and
                        // the same bounds as original.
                        if (changeFlag.element) {
                            Object styleItem = range.item;
                            int end = range.end;
                            int start = range.start;
                            if (styleItem instanceof SpanStyleRange && start == original.start && end == original.end) {
                                SpanStyleRange spanStyle = replacement == null
                                        ? new SpanStyleRange(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65535) : replacement;
                                updated = new SpanRange(start, end, spanStyle, "");
                            } else {
                                updated = range;
                            }
                        } else {
                            updated = range;
                        }
                        // The flag is recomputed after every call from the incoming range, not
                        // from the returned one.
                        changeFlag.element = original.equals(range);
                        return updated;
                    }
                case 26:
                    {
                        EditProcessor editProcessor = (EditProcessor) first;
                        TextUpdateCallback onUpdate = (TextUpdateCallback) second;
                        ObjectRef sessionRef = (ObjectRef) third;
                        // Case 26 applies a batch of edit commands. The processor produces the new
                        // TextFieldValue, the input session is updated first, and then onUpdate
                        // receives the value. sessionRef is read at call time, so a session set
                        // after this lambda was built is still used; with no session only onUpdate
                        // runs.
                        List commands = (List) argument;
                        InputSession inputSession = (InputSession) sessionRef.element;
                        TextFieldValue value = editProcessor.apply(commands);
                        if (inputSession != null) {
                            inputSession.update(null, value);
                        }
                        onUpdate.invoke(value);
                        return unit;
                    }
                case 27:
                    return applyEditAction(argument);
                case 28:
                    return buildContextMenu(argument);
                default:
                    throw new IllegalStateException("TextActionLambda kind " + kind);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Performs the editing action named by the captured EditToolbarEvent, chosen by its ordinal,
     * on editSession. Moves go through EditingSession, while clipboard, edit commands, IME actions
     * and undo go through textBridge. Many moves do nothing on empty text. Every handled path
     * returns Unit; only an ordinal outside 0 to 48 reaches the default branch.
     */
    private final Object applyEditAction(Object editSession) {
        EditToolbarEvent editToolbarEvent = (EditToolbarEvent) this.captured1;
        TextBridge textBridge = (TextBridge) this.captured2;
        BooleanRef changeFlag = (BooleanRef) this.captured3;
        EditingSession session = (EditingSession) editSession;
        int ordinal = editToolbarEvent.ordinal();
        Unit unit = Unit.INSTANCE;
        TextFieldValue restored = null;
        switch (ordinal) {
            case 0:
                // Ordinal 0 moves visually left. A caret steps left, while a selection collapses
                // to its start in left-to-right text or to its end otherwise. Clearing cachedX
                // drops the remembered horizontal position; the line and page moves (10, 11, 13,
                // 14) keep it.
                session.selectionMemory.cachedX = null;
                if (session.annotatedText.text.length() > 0) {
                    // A collapsed selection is a caret, so it moves by one character instead of
                    // collapsing.
                    if (TextRange2.isCollapsed(session.selectionRange)) {
                        session.moveLeft();
                        return unit;
                    }
                    boolean ltr = session.isLtr();
                    long range = session.selectionRange;
                    if (ltr) {
                        int start = TextRange2.min(range);
                        session.setSelection(start, start);
                        return unit;
                    }
                    int end = TextRange2.max(range);
                    session.setSelection(end, end);
                }
                break;
            case 1:
                // Ordinal 1 mirrors ordinal 0. A caret steps right, and a selection collapses to
                // its end in left-to-right text or to its start otherwise.
                session.selectionMemory.cachedX = null;
                if (session.annotatedText.text.length() > 0) {
                    if (TextRange2.isCollapsed(session.selectionRange)) {
                        session.moveRight();
                        return unit;
                    }
                    boolean ltr = session.isLtr();
                    long range = session.selectionRange;
                    if (ltr) {
                        int end = TextRange2.max(range);
                        session.setSelection(end, end);
                        return unit;
                    }
                    int start = TextRange2.min(range);
                    session.setSelection(start, start);
                    return unit;
                }
                break;
            case 2:
                {
                    // Ordinal 2 jumps one word to the visual right: the next word in left-to-right
                    // text, the previous word otherwise. A null offset means there is no word to
                    // move to, and the selection stays where it is.
                    SelectionMemory selectionMemory = session.selectionMemory;
                    selectionMemory.cachedX = null;
                    AnnotatedText annotatedText = session.annotatedText;
                    String text = annotatedText.text;
                    String sameText = annotatedText.text;
                    if (text.length() > 0) {
                        if (session.isLtr()) {
                            selectionMemory.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = session.nextWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    session.setSelection(target, target);
                                    return unit;
                                }
                            }
                            break;
                        }
                        selectionMemory.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = session.previousWordOffset();
                            if (offset != null) {
                                int target = offset.intValue();
                                session.setSelection(target, target);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    // Ordinal 3 is the word jump to the visual left; it swaps next and previous
                    // compared with ordinal 2.
                    SelectionMemory selectionMemory = session.selectionMemory;
                    selectionMemory.cachedX = null;
                    AnnotatedText annotatedText = session.annotatedText;
                    String text = annotatedText.text;
                    String sameText = annotatedText.text;
                    if (text.length() > 0) {
                        if (session.isLtr()) {
                            selectionMemory.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = session.previousWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    session.setSelection(target, target);
                                    return unit;
                                }
                            }
                            break;
                        }
                        selectionMemory.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = session.nextWordOffset();
                            if (offset != null) {
                                int target = offset.intValue();
                                session.setSelection(target, target);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 4:
                // Ordinals 4 to 7 move by paragraph or to a line edge. At this level they check
                // neither for empty text nor clear cachedX.
                session.moveToNextParagraph();
                return unit;
            case 5:
                session.moveToPreviousParagraph();
                return unit;
            case 6:
                session.moveToLineStart();
                return unit;
            case 7:
                session.moveToLineEnd();
                return unit;
            case 8:
                // Ordinals 8 and 9 go to the visual left or right edge of the line, which is the
                // line start or end depending on text direction.
                session.selectionMemory.cachedX = null;
                if (session.annotatedText.text.length() > 0) {
                    if (session.isLtr()) {
                        session.moveToLineStart();
                        return unit;
                    }
                    session.moveToLineEnd();
                    return unit;
                }
                break;
            case 9:
                session.selectionMemory.cachedX = null;
                if (session.annotatedText.text.length() > 0) {
                    if (session.isLtr()) {
                        session.moveToLineEnd();
                        return unit;
                    }
                    session.moveToLineStart();
                    return unit;
                }
                break;
            case 10:
                // Ordinals 10 and 11 move one line up or down. They need a layout result; without
                // one, or on empty text, nothing moves.
                if (session.annotatedText.text.length() > 0) {
                    TextLayoutResult layoutResult = session.layoutResult;
                    if (layoutResult != null) {
                        int target = session.lineMoveOffset(layoutResult, -1);
                        session.setSelection(target, target);
                        return unit;
                    }
                }
                break;
            case 11:
                if (session.annotatedText.text.length() > 0) {
                    TextLayoutResult layoutResult = session.layoutResult;
                    if (layoutResult != null) {
                        int target = session.lineMoveOffset(layoutResult, 1);
                        session.setSelection(target, target);
                        return unit;
                    }
                }
                break;
            case 12:
            // Ordinals 12 and 48 are accepted and do nothing.
            case 48:
                break;
            case 13:
                // Ordinals 13 and 14 move a page up or down using itemPosition, and both do
                // nothing while it is null.
                if (session.annotatedText.text.length() > 0) {
                    ItemPosition itemPosition = session.itemPosition;
                    if (itemPosition != null) {
                        int target = session.pageMoveOffset(itemPosition, -1);
                        session.setSelection(target, target);
                        return unit;
                    }
                }
                break;
            case 14:
                if (session.annotatedText.text.length() > 0) {
                    ItemPosition itemPosition = session.itemPosition;
                    if (itemPosition != null) {
                        int target = session.pageMoveOffset(itemPosition, 1);
                        session.setSelection(target, target);
                        return unit;
                    }
                }
                break;
            case 15:
                session.selectionMemory.cachedX = null;
                // Ordinals 15 and 16 put the caret at the start (0) or the end (the text length)
                // of non-empty text.
                if (session.annotatedText.text.length() > 0) {
                    session.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16:
                {
                    session.selectionMemory.cachedX = null;
                    AnnotatedText annotatedText = session.annotatedText;
                    if (annotatedText.text.length() > 0) {
                        int length = annotatedText.text.length();
                        session.setSelection(length, length);
                        return unit;
                    }
                    break;
                }
            case 17:
                {
                    // Ordinals 17 to 19 hand copy, paste and cut to the bridge's selection manager
                    // instead of acting on session.
                    textBridge.selectionManager.copy(false);
                    return unit;
                }
            case 18:
                textBridge.selectionManager.paste();
                return unit;
            case 19:
                textBridge.selectionManager.cut();
                return unit;
            case 20:
                {
                    // Ordinals 20 to 25 delete around the caret, each with its own
                    // EditCommandFactory kind from 8 to 13. deleteCommands returns null when there
                    // is nothing to apply, and only a non-null list is sent through
                    // textBridge.applyCommands.
                    List list = session.deleteCommands(new EditCommandFactory((byte) 8));
                    if (list != null) {
                        textBridge.applyCommands(list);
                        return unit;
                    }
                    break;
                }
            case 21:
                {
                    List list = session.deleteCommands(new EditCommandFactory((byte) 9));
                    if (list != null) {
                        textBridge.applyCommands(list);
                        return unit;
                    }
                    break;
                }
            case 22:
                {
                    List list = session.deleteCommands(new EditCommandFactory((byte) 10));
                    if (list != null) {
                        textBridge.applyCommands(list);
                        return unit;
                    }
                    break;
                }
            case 23:
                {
                    List list = session.deleteCommands(new EditCommandFactory((byte) 11));
                    if (list != null) {
                        textBridge.applyCommands(list);
                        return unit;
                    }
                    break;
                }
            case 24:
                {
                    List list = session.deleteCommands(new EditCommandFactory((byte) 12));
                    if (list != null) {
                        textBridge.applyCommands(list);
                        return unit;
                    }
                    break;
                }
            case 25:
                {
                    List list = session.deleteCommands(new EditCommandFactory((byte) 13));
                    if (list != null) {
                        textBridge.applyCommands(list);
                        return unit;
                    }
                    break;
                }
            case 26:
                {
                    session.selectionMemory.cachedX = null;
                    AnnotatedText annotatedText = session.annotatedText;
                    if (annotatedText.text.length() > 0) {
                        // Ordinal 26 selects the whole text, from 0 to its length.
                        session.setSelection(0, annotatedText.text.length());
                        return unit;
                    }
                    break;
                }
            case 27:
                // Ordinals 27 to 42 repeat the moves of ordinals 0 to 16 and then call
                // extendSelection, which runs even when the move was skipped for empty text or a
                // missing layout. Ordinals 27 and 28 always step a single character, unlike 0 and
                // 1, which first collapse a selection.
                session.moveLeft();
                session.extendSelection();
                return unit;
            case 28:
                session.moveRight();
                session.extendSelection();
                return unit;
            case 29:
                if (session.annotatedText.text.length() > 0) {
                    TextLayoutResult layoutResult = session.layoutResult;
                    if (layoutResult != null) {
                        int target = session.lineMoveOffset(layoutResult, -1);
                        session.setSelection(target, target);
                    }
                }
                session.extendSelection();
                return unit;
            case 30:
                if (session.annotatedText.text.length() > 0) {
                    TextLayoutResult layoutResult = session.layoutResult;
                    if (layoutResult != null) {
                        int target = session.lineMoveOffset(layoutResult, 1);
                        session.setSelection(target, target);
                    }
                }
                session.extendSelection();
                return unit;
            case 31:
                if (session.annotatedText.text.length() > 0) {
                    ItemPosition itemPosition = session.itemPosition;
                    if (itemPosition != null) {
                        int target = session.pageMoveOffset(itemPosition, -1);
                        session.setSelection(target, target);
                    }
                }
                session.extendSelection();
                return unit;
            case 32:
                if (session.annotatedText.text.length() > 0) {
                    ItemPosition itemPosition = session.itemPosition;
                    if (itemPosition != null) {
                        int target = session.pageMoveOffset(itemPosition, 1);
                        session.setSelection(target, target);
                    }
                }
                session.extendSelection();
                return unit;
            case 33:
                session.selectionMemory.cachedX = null;
                if (session.annotatedText.text.length() > 0) {
                    session.setSelection(0, 0);
                }
                session.extendSelection();
                return unit;
            case 34:
                {
                    session.selectionMemory.cachedX = null;
                    AnnotatedText annotatedText = session.annotatedText;
                    if (annotatedText.text.length() > 0) {
                        int length = annotatedText.text.length();
                        session.setSelection(length, length);
                    }
                    session.extendSelection();
                    return unit;
                }
            case 35:
                {
                    SelectionMemory selectionMemory = session.selectionMemory;
                    selectionMemory.cachedX = null;
                    AnnotatedText annotatedText = session.annotatedText;
                    String text = annotatedText.text;
                    String sameText = annotatedText.text;
                    if (text.length() > 0) {
                        if (session.isLtr()) {
                            selectionMemory.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = session.previousWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    session.setSelection(target, target);
                                }
                            }
                        } else {
                            selectionMemory.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = session.nextWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    session.setSelection(target, target);
                                }
                            }
                        }
                    }
                    session.extendSelection();
                    return unit;
                }
            case 36:
                {
                    SelectionMemory selectionMemory = session.selectionMemory;
                    selectionMemory.cachedX = null;
                    AnnotatedText annotatedText = session.annotatedText;
                    String text = annotatedText.text;
                    String sameText = annotatedText.text;
                    if (text.length() > 0) {
                        if (session.isLtr()) {
                            selectionMemory.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = session.nextWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    session.setSelection(target, target);
                                }
                            }
                        } else {
                            selectionMemory.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = session.previousWordOffset();
                                if (offset != null) {
                                    int target = offset.intValue();
                                    session.setSelection(target, target);
                                }
                            }
                        }
                    }
                    session.extendSelection();
                    return unit;
                }
            case 37:
                session.moveToNextParagraph();
                session.extendSelection();
                return unit;
            case 38:
                session.moveToPreviousParagraph();
                session.extendSelection();
                return unit;
            case 39:
                session.moveToLineStart();
                session.extendSelection();
                return unit;
            case 40:
                session.moveToLineEnd();
                session.extendSelection();
                return unit;
            case 41:
                session.selectionMemory.cachedX = null;
                if (session.annotatedText.text.length() > 0) {
                    if (session.isLtr()) {
                        session.moveToLineStart();
                    } else {
                        session.moveToLineEnd();
                    }
                }
                session.extendSelection();
                return unit;
            case 42:
                session.selectionMemory.cachedX = null;
                if (session.annotatedText.text.length() > 0) {
                    if (session.isLtr()) {
                        session.moveToLineEnd();
                    } else {
                        session.moveToLineStart();
                    }
                }
                session.extendSelection();
                return unit;
            case 43:
                // Ordinal 43 collapses the selection onto the offset stored in the low 32 bits of
                // the packed selectionRange. For example, a range packed with 3 in the high half
                // and 7 in the low half leaves the caret at 7.
                session.selectionMemory.cachedX = null;
                if (session.annotatedText.text.length() > 0) {
                    long range = session.selectionRange;
                    long unusedValue = TextRange2.Zero;
                    int end = (int) (range & 0xffffffffL);
                    session.setSelection(end, end);
                    return unit;
                }
                break;
            case 44:
                {
                    // single-line fields run the IME action instead of inserting a newline
                    if (!textBridge.singleLine) {
                        textBridge.applyCommands(CollectionsKt.listOf(new CommitText("\n", 1)));
                        return unit;
                    }
                    TextUpdateCallback actionCallback = textBridge.state.actionCallback;
                    int imeAction = textBridge.imeAction;
                    // changeFlag records whether the IME handler performed the bridge's imeAction.
                    changeFlag.element = actionCallback.handlers.imeHandler.performImeAction(imeAction);
                    return unit;
                }
            case 45:
                // Ordinal 45 inserts a tab in multi-line fields; in single-line fields it inserts
                // nothing and clears changeFlag.
                if (!textBridge.singleLine) {
                    textBridge.applyCommands(CollectionsKt.listOf(new CommitText("\t", 1)));
                    return unit;
                }
                changeFlag.element = false;
                return unit;
            case 46:
                {
                    // Ordinal 46 undoes. The current text and selection, copied onto baseValue,
                    // are pushed first, then the top entry moves to the redo list and the one
                    // below it is restored. Example: with undo list [A] and current value B, the
                    // push gives [B, A], B moves to redo, and A is restored. With fewer than two
                    // entries nothing is restored and no callback runs.
                    textBridge.undoStack.push(TextFieldValue.copy$StampFramework_release$default(session.baseValue, session.annotatedText, session.selectionRange, 4));
                    UndoStack undoStack = textBridge.undoStack;
                    UndoNode undoTop = undoStack.undoTop;
                    if (undoTop != null) {
                        UndoNode previous = (UndoNode) undoTop.link;
                        if (previous != null) {
                            undoStack.undoTop = previous;
                            // storedChars drops by the popped entry's text length, and redo adds
                            // the same amount back.
                            undoStack.storedChars -= ((TextFieldValue) undoTop.entry).text.text.length();
                            TextFieldValue undone = (TextFieldValue) undoTop.entry;
                            UndoNode redoTop = undoStack.redoTop;
                            undoStack.redoTop = new UndoNode(redoTop, undone, (byte) 6);
                            restored = (TextFieldValue) previous.entry;
                        }
                    }
                    if (restored != null) {
                        textBridge.onValueChange.invoke(restored);
                        return unit;
                    }
                    break;
                }
            case 47:
                {
                    // Ordinal 47 redoes. The top redo entry moves back onto the undo list, its
                    // length is added to storedChars, and it is restored through onValueChange. An
                    // empty redo list does nothing.
                    UndoStack undoStack = textBridge.undoStack;
                    UndoNode redoTop = undoStack.redoTop;
                    if (redoTop != null) {
                        undoStack.redoTop = (UndoNode) redoTop.link;
                        TextFieldValue redone = (TextFieldValue) redoTop.entry;
                        UndoNode undoTop = undoStack.undoTop;
                        undoStack.undoTop = new UndoNode(undoTop, redone, (byte) 6);
                        int storedChars = undoStack.storedChars;
                        undoStack.storedChars = redone.text.text.length() + storedChars;
                        restored = (TextFieldValue) redoTop.entry;
                    }
                    if (restored != null) {
                        textBridge.onValueChange.invoke(restored);
                        return unit;
                    }
                    break;
                }
            default:
                // Every ordinal from 0 to 48 is handled above; anything else goes to
                // Checks2.noWhenBranch.
                Checks2.noWhenBranch();
                return null;
        }
        return unit;
    }

    /**
     * Fills menuSession.menu with up to five items in a fixed order: cut, copy, paste, select all,
     * autofill. Each item is added only if its condition holds for the current field value. It is
     * labelled from Android's stock strings and given the matching action-mode icon attribute.
     * refresh is called before and after the items are added.
     */
    private final Object buildContextMenu(Object argument) {
        TextFieldState textFieldState = (TextFieldState) this.captured1;
        CoroutineScope coroutineScope = (CoroutineScope) this.captured2;
        Context context = (Context) this.captured3;
        MenuSession menuSession = (MenuSession) argument;
        menuSession.refresh();
        List textMenu = menuSession.menu;
        TextMenuItemKind[] kinds = TextMenuItemKind.values();
        boolean collapsed = TextRange2.isCollapsed(textFieldState.value().selection);
        int enabled = 1;
        // Cut needs a non-empty selection, an editable field, no password transformation and a
        // clipboard. Its click runs TextActionCallback kind 1, launched on coroutineScope through
        // ActionTask kind 24 and wrapped by MenuActionLambda kind 25. Copy and paste are wired the
        // same way with callback kinds 2 and 3.
        int canCut = !collapsed && textFieldState.isEditable() && !(textFieldState.visualTransformation instanceof PasswordVisualTransformation) && textFieldState.clipboard != null ? 1 : 0;
        TextActionCallback cutCallback = new TextActionCallback(textFieldState, null, (byte) 1);
        ActionTask cutLauncher = new ActionTask(coroutineScope, cutCallback, (byte) 24);
        Resources resources = context.getResources();
        MenuActionLambda cutAction = new MenuActionLambda(cutLauncher, null, (byte) 25);
        if (canCut != 0) {
            Object cutKey = TextMenuItemKind.CUT;
            String label = resources.getString(android.R.string.cut);
            textMenu.add(new ContextMenuItem(cutKey, label, android.R.attr.actionModeCutDrawable, cutAction));
        }
        TextMenuItemKind[] copyKinds = TextMenuItemKind.values();
        // Copy has the same checks as cut, except that the field need not be editable.
        int canCopy = !TextRange2.isCollapsed(textFieldState.value().selection) && !(textFieldState.visualTransformation instanceof PasswordVisualTransformation) && textFieldState.clipboard != null ? 1 : 0;
        TextActionCallback copyCallback = new TextActionCallback(textFieldState, null, (byte) 2);
        ActionTask copyLauncher = new ActionTask(coroutineScope, copyCallback, (byte) 24);
        Resources copyResources = context.getResources();
        MenuActionLambda copyAction = new MenuActionLambda(copyLauncher, null, (byte) 25);
        if (canCopy != 0) {
            Object copyKey = TextMenuItemKind.COPY;
            String label = copyResources.getString(android.R.string.copy);
            textMenu.add(new ContextMenuItem(copyKey, label, android.R.attr.actionModeCopyDrawable, copyAction));
        }
        TextMenuItemKind[] pasteKinds = TextMenuItemKind.values();
        // Paste needs an editable field, a clipboard and hasClipContent set to true; the selection
        // may be empty.
        int canPaste = textFieldState.isEditable() && ((Boolean) textFieldState.hasClipContent.getValue()).booleanValue() && textFieldState.clipboard != null ? 1 : 0;
        TextActionCallback pasteCallback = new TextActionCallback(textFieldState, null, (byte) 3);
        ActionTask pasteLauncher = new ActionTask(coroutineScope, pasteCallback, (byte) 24);
        Resources pasteResources = context.getResources();
        MenuActionLambda pasteAction = new MenuActionLambda(pasteLauncher, null, (byte) 25);
        if (canPaste != 0) {
            Object pasteKey = TextMenuItemKind.PASTE;
            String label = pasteResources.getString(android.R.string.paste);
            textMenu.add(new ContextMenuItem(pasteKey, label, android.R.attr.actionModePasteDrawable, pasteAction));
        }
        TextMenuItemKind[] selectAllKinds = TextMenuItemKind.values();
        // Select all is offered whenever the selection does not cover the whole text; e.g. in 10
        // characters a selection from 0 to 10 hides it, while one from 3 to 10 shows it.
        int canSelectAll = TextRange2.length(textFieldState.value().selection) != textFieldState.value().text.text.length() ? 1 : 0;
        // For select all, MenuClickHandler kind 1 handles the click and kind 0 is passed as the
        // second argument of its MenuActionLambda.
        MenuClickHandler selectAllEnabled = new MenuClickHandler(textFieldState, (byte) 0);
        MenuClickHandler selectAllClick = new MenuClickHandler(textFieldState, (byte) 1);
        Resources selectAllResources = context.getResources();
        MenuActionLambda selectAllAction = new MenuActionLambda(selectAllClick, selectAllEnabled, (byte) 25);
        if (canSelectAll != 0) {
            Object selectAllKey = TextMenuItemKind.SELECT_ALL;
            String label = selectAllResources.getString(android.R.string.selectAll);
            textMenu.add(new ContextMenuItem(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
        }
        TextMenuItemKind[] autofillKinds = TextMenuItemKind.values();
        // Autofill is offered only for an editable field with a collapsed selection, and its item
        // gets 0 instead of an icon attribute.
        int canAutofill = !textFieldState.isEditable() || !TextRange2.isCollapsed(textFieldState.value().selection) ? 0 : enabled;
        MenuClickHandler autofillClick = new MenuClickHandler(textFieldState, (byte) 2);
        Resources autofillResources = context.getResources();
        MenuActionLambda autofillAction = new MenuActionLambda(autofillClick, null, (byte) 25);
        if (canAutofill != 0) {
            Object autofillKey = TextMenuItemKind.AUTOFILL;
            String label = autofillResources.getString(android.R.string.autofill);
            textMenu.add(new ContextMenuItem(autofillKey, label, 0, autofillAction));
        }
        menuSession.refresh();
        return Unit.INSTANCE;
    }

    /**
     * Throws thrown unchanged, checked or not. The cast to T is unchecked, so the compiler lets a
     * checked exception leave without a throws clause. It never returns; the RuntimeException
     * return type only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
