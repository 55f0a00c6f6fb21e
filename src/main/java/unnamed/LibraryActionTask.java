/*
 * invoke switches on id and casts the two operands to what that body needs. The magnifier ids, 9
 * and 25, return an Offset. That Offset is unspecified (both halves NaN) whenever there is no
 * selection, dragging handle, layout or text, and it is null on the failing handle paths. Id 3
 * returns TRUE, 7 returns a match, 0 returns a new ItemSession, and the rest return Unit. An id
 * with no branch throws.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import com.fenrerio.iikb.keyboard.IikbService;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.collection.ScatterSet;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * The library bodies that were merged into ActionTask (lazy layout item sessions, the modal sheet's
 * collapse, regex matching, the selection and text-field magnifier positions and other internals),
 * chosen by id like ActionTask's own.
 */
public final class LibraryActionTask implements Function0 {
    /**
     * Fixed at construction. An id without a branch makes invoke throw IllegalStateException.
     */
    public final byte id;
    /**
     * Its type depends on id, such as the Lazy holder for 0 or the sheet for 3. A wrong pairing
     * fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        byte id = this.id;
        // Both 32-bit halves hold a float NaN: an unspecified position.
        long packed = 9205357640488583168L;
        // Stays null unless case 9 or 25 reaches its end, so the early returns in those cases
        // yield null.
        Offset offset = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    Lazy holder = (Lazy) first;
                    ControllerState state = (ControllerState) second;
                    // The lazy value is forced on each invoke. The layout info comes from the
                    // config's State, so it is read fresh every time.
                    ItemState value = (ItemState) holder.getValue();
                    ItemModel model = new ItemModel((LayoutInfo) ((State) state.config.holder).getValue(), value);
                    return new ItemSession(state, value, model);
                }
            case 3:
                {
                    ModalSheetState sheet = (ModalSheetState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    // The collapse coroutine is launched only when confirmValueChange accepts
                    // PartiallyExpanded. TRUE is returned even when it is refused.
                    if ((Boolean) sheet.anchoredDraggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(sheet, null, (byte) 7));
                    }
                    return Boolean.TRUE;
                }
            case 4:
                {
                    CanvasHolder holder = (CanvasHolder) first;
                    Completion completion = (Completion) second;
                    // Completion fires only once the counter has reached zero. Any other count
                    // leaves it pending.
                    if (((Counter) holder.counter).get() == 0) {
                        completion.complete();
                    }
                    return unit;
                }
            case 5:
                {
                    CallbackHolder holder = (CallbackHolder) first;
                    Function0 next = (Function0) second;
                    // onDispose is optional, and next runs after it either way.
                    Function0 onDispose = holder.onDispose;
                    if (onDispose != null) {
                        onDispose.invoke();
                    }
                    next.invoke();
                    return unit;
                }
            case 7:
                {
                    RegexHolder holder = (RegexHolder) first;
                    String input = (String) second;
                    // This uses whatever pattern case 8 last stored and searches from index 0.
                    Matcher matcher = ((Pattern) holder.pattern).matcher(input);
                    return SharedUtils.findMatch(matcher, 0, input);
                }
            case 8:
                ((RegexHolder) first).pattern = Objects2.toPattern((RegexSpec) second, RegexOptions.DEFAULT);
                return unit;
            case 9:
                {
                    SelectionController controller = (SelectionController) first;
                    long size = ((PackedSize) ((MutableState) second).getValue()).packed;
                    SelectionSpan selection = controller.getSelection();
                    if (selection != null) {
                        HandleKind handle = controller.getDraggingHandle();
                        int index;
                        // With no handle being dragged the index is -1, and the unspecified
                        // position is kept.
                        if (handle == null) {
                            index = -1;
                        } else {
                            index = SelectionHandleMappings.handleOrdinals[handle.ordinal()];
                        }
                        if (index != -1) {
                            // Index 1 centers on the selection start and 2 on its end. Index 3
                            // goes to illegalState with the cursor message and other values to
                            // noWhenBranch, and neither path builds an Offset.
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        Checks2.noWhenBranch();
                                        return offset;
                                    }
                                    Checks2.illegalState("SelectionContainer does not support cursor");
                                    return offset;
                                }
                                packed = MagnifierMath.center(controller, size, selection.end);
                            } else {
                                packed = MagnifierMath.center(controller, size, selection.start);
                            }
                        }
                    }
                    // If there is no selection or no handle, this carries the NaN halves, so the
                    // magnifier position is unspecified.
                    offset = new Offset(packed);
                    return offset;
                }
            case 25:
                {
                    FieldSelectionManager manager = (FieldSelectionManager) first;
                    long size = ((PackedSize) ((MutableState) second).getValue()).packed;
                    Offset dragPosition = manager.getDragPosition();
                    if (dragPosition != null) {
                        long position = dragPosition.a;
                        AnnotatedText transformedText = manager.getTransformedText();
                        // A null or empty transformed text leaves the position unspecified.
                        if (transformedText != null && transformedText.text.length() != 0) {
                            HandleKind handle = (HandleKind) manager.draggingHandle.getValue();
                            int index;
                            if (handle == null) {
                                index = -1;
                            } else {
                                index = FieldHandleMappings.handleOrdinals[handle.ordinal()];
                            }
                            if (index != -1) {
                                long rawOffset;
                                // Indices 1 and 2 read the high half of the selection, and 3 reads
                                // the low half. A selection packed as 5 << 32 | 9 gives 5 for
                                // handles 1 and 2 and 9 for handle 3.
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        Checks2.noWhenBranch();
                                        return offset;
                                    }
                                    long selection = manager.currentValue().selection;
                                    rawOffset = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.currentValue().selection;
                                    rawOffset = selection >> 32;
                                }
                                int textOffset = (int) rawOffset;
                                FieldState state = manager.fieldState;
                                if (state != null) {
                                    TextLayout layout = state.layoutResult();
                                    if (layout != null) {
                                        FieldState currentState = manager.fieldState;
                                        if (currentState != null) {
                                            AnnotatedText text = currentState.textDelegate.text;
                                            if (text != null) {
                                                // The original offset is mapped into the transformed
                                                // text and clamped to its length. A mapped 12 in a
                                                // 10-char text becomes 10.
                                                int transformed = RangesKt.coerceIn(manager.offsetMapping.originalToTransformed(textOffset), 0, text.text.length());
                                                // The high 32 bits of the local position hold x as
                                                // raw float bits.
                                                float x = Float.intBitsToFloat((int) (layout.toLocal(position) >> 32));
                                                MultiLayout paragraphs = layout.paragraphs;
                                                LineMetrics lines = paragraphs.lines;
                                                int line = lines.lineForOffset(transformed);
                                                float left = paragraphs.lineLeft(line);
                                                float right = paragraphs.lineRight(line);
                                                // The bounds are ordered with min and max, so lines
                                                // whose left edge exceeds their right edge still
                                                // clamp correctly.
                                                float clampedX = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                                // The position is set when the size is zero or the
                                                // drag is at most half the magnifier's width outside
                                                // the line. With width 100 and x 170 past a right
                                                // edge at 100, the gap of 70 exceeds 50, so it stays
                                                // unspecified. The width halves by integer division,
                                                // so 101 gives 50.
                                                if (PackedSize.areEqual(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lines.lineTop(line);
                                                    // This is the vertical midpoint of the line: top 20
                                                    // and bottom 40 give 30.
                                                    float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    long xBits = Float.floatToRawIntBits(clampedX);
                                                    // x fills the high half and y the low half. Masking
                                                    // y's bits stops sign extension from overwriting x.
                                                    packed = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    offset = new Offset(packed);
                    return offset;
                }
            default:
                // The unknown id is included in the message.
                throw new IllegalStateException("LibraryActionTask id " + id);
        }
    }

    /**
     * The arguments come in the order first, second, id, which differs from the field order.
     */
    public LibraryActionTask(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
