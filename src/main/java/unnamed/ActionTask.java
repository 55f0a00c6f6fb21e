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
 * Value provider whose behaviour is chosen by id. first and second hold the two operands that case
 * expects and are cast without checks, so an id that does not match its operand types fails with
 * ClassCastException inside provide.
 */
public final class ActionTask implements Function0 {
    public final byte id;
    public final Object first;
    public final Object second;

    /**
     * Always case 26, which opens a text link from range through opener; scope is not stored.
     */
    public ActionTask(TextLinkScope scope, SpanRange range, UriOpener opener) {
        id = 26;
        this.first = range;
        this.second = opener;
    }

    /**
     * Most cases run for their side effect and return unit. Cases 0, 7, 9, 10, 13 and 25 return a
     * computed value, and case 3 always returns Boolean.TRUE. Every id not listed, including 29
     * and above, takes the default branch.
     */
    @Override
    public final Object invoke() {
        byte id = this.id;
        // Both 32-bit halves hold a float NaN: an unspecified position.
        long packed = 9205357640488583168L;
        // Stays 0 except in case 14, where it counts rows. Case 23 uses it as the fallback request
        // code.
        int counter = 0;
        // Stays null unless case 9 or 25 builds a position; their unreachable branches return this
        // null.
        Offset offset = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    Lazy holder = (Lazy) first;
                    ControllerState state = (ControllerState) second;
                    ItemState value = (ItemState) holder.getValue();
                    ItemModel model = new ItemModel((LayoutInfo) ((State) state.config.holder).getValue(), value);
                    return new ItemSession(state, value, model);
                }
            case 1:
                {
                    ((Function1) first).invoke(((MutableState) second).getValue());
                    return unit;
                }
            case 2:
                {
                    PanelTab tab = (PanelTab) first;
                    InputHost host = (InputHost) second;
                    if (tab == PanelTab.CHATS) {
                        IikbService service = (IikbService) host;
                        HapticFeedbackHelper feedback = service.feedback;
                        if (feedback != null) {
                            feedback.performHaptic(EditKind.OTHER);
                        }
                        service.openChat(null);
                    } else {
                        String key = tab.key;
                        ((IikbService) host).setTitle(key);
                    }
                    return unit;
                }
            case 3:
                {
                    ModalSheetState sheet = (ModalSheetState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    // The sheet starts collapsing only if its confirm callback accepts the
                    // partially expanded position; TRUE is returned either way.
                    if ((Boolean) sheet.anchoredDraggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(sheet, null, (byte) 7));
                    }
                    return Boolean.TRUE;
                }
            case 4:
                {
                    CanvasHolder holder = (CanvasHolder) first;
                    Completion completion = (Completion) second;
                    // Completes only once the counter is back at zero.
                    if (((Counter) holder.counter).get() == 0) {
                        completion.complete();
                    }
                    return unit;
                }
            case 5:
                {
                    CallbackHolder holder = (CallbackHolder) first;
                    Function0 next = (Function0) second;
                    // The holder's dispose callback, when set, runs before next.
                    Function0 onDispose = holder.onDispose;
                    if (onDispose != null) {
                        onDispose.invoke();
                    }
                    next.invoke();
                    return unit;
                }
            case 6:
                {
                    ScatterSet set = (ScatterSet) first;
                    Consumer sink = (Consumer) second;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Groups 0 to length minus 2 are scanned; a metadata array with fewer than two
                    // words visits nothing.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips groups in which every slot is empty or deleted.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last one.
                                // For example, group 2 of lastGroup 5 gives 8, and group 5 gives
                                // 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 (high bit clear) marks a full slot;
                                    // the word is shifted so each slot's byte comes to the bottom
                                    // in turn.
                                    if ((0xffL & word) < 128L) {
                                        // Element index is group times 8 plus slot, e.g. group 2
                                        // slot 3 reads elements[19].
                                        sink.accept(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk after it.
                                if (slots != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    RegexHolder holder = (RegexHolder) first;
                    String input = (String) second;
                    Matcher matcher = ((Pattern) holder.pattern).matcher(input);
                    // Searches input from index 0.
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
                        if (handle == null) {
                            index = -1;
                        } else {
                            // A null handle maps to -1 and leaves the NaN-packed unspecified
                            // position.
                            index = SelectionHandleMappings.handleOrdinals[handle.ordinal()];
                        }
                        if (index != -1) {
                            // 1 centres on the selection start and 2 on its end; 3 is rejected as
                            // a cursor; any other mapped value is unreachable.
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
                    // With no selection or no dragging handle, the result stays the unspecified
                    // position.
                    offset = new Offset(packed);
                    return offset;
                }
            case 10:
                return ((SourceKind) first).load((Context) second);
            case 11:
                {
                    MutableState visible = (MutableState) first;
                    MutableState selected = (MutableState) second;
                    visible.setValue(Boolean.FALSE);
                    selected.setValue(null);
                    return unit;
                }
            case 12:
                {
                    LinkEntry entry = (LinkEntry) first;
                    ((MutableState) second).setValue(entry);
                    return unit;
                }
            case 13:
                {
                    SourceTab tab = (SourceTab) first;
                    Context context = (Context) second;
                    // The SOURCES tab counts sources; every other tab counts extensions.
                    return (tab == SourceTab.SOURCES ? SourceKind.SOURCES : SourceKind.EXTENSIONS).load(context).size();
                }
            case 14:
                {
                    ClipboardCache cache = (ClipboardCache) first;
                    SnapshotMutableIntStateImpl stats = (SnapshotMutableIntStateImpl) second;
                    List list = ClipboardCache.queryRows(cache, false, 3);
                    if (list == null || !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Counts only unpinned rows; if the int count wraps negative, the
                            // overflow helper throws.
                            if (!((ClipRow) iterator.next()).pinned && ++counter < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Zero when there are no rows.
                    stats.setIntValue(counter);
                    return unit;
                }
            case 15:
                {
                    ClipboardCache cache = (ClipboardCache) first;
                    ((MutableState) second)
                            .setValue(new EntryData("Clear your clipboard history?", "Clear History", new BoundAction(cache, (byte) 23)));
                    return unit;
                }
            case 16:
                {
                    FeatureFlags flags = (FeatureFlags) first;
                    ((MutableState) second)
                            .setValue(new EntryData("iikb will forget the words it learned and everything it learned about your taps.",
                            "Reset", new PrefsTask(flags, (byte) 2)));
                    return unit;
                }
            case 17:
                {
                    EntryData entry = (EntryData) first;
                    Function0 next = (Function0) second;
                    // The entry's action runs before next.
                    entry.action.invoke();
                    next.invoke();
                    return unit;
                }
            case 18:
                {
                    ((Function1) first).invoke(((Choice) second).index);
                    return unit;
                }
            case 19:
                {
                    ((Function1) first).invoke((String) second);
                    return unit;
                }
            case 20:
                {
                    Context context = (Context) first;
                    SnapshotMutableIntStateImpl stats = (SnapshotMutableIntStateImpl) second;
                    ShareUtils.copyText(context, "curl -fsSL https://raw.example/user/iikb/main/mac/share | sh");
                    // The count rises by one on every copy.
                    stats.setIntValue(stats.getIntValue() + 1);
                    return unit;
                }
            case 21:
                {
                    FeatureFlags flags = (FeatureFlags) first;
                    PrefsListener listener = (PrefsListener) second;
                    flags.store.prefs.unregisterOnSharedPreferenceChangeListener(listener);
                    return unit;
                }
            case 22:
                {
                    ((Function1) first).invoke(((IndexedLabel) second).index);
                    return unit;
                }
            case 23:
                {
                    Context context = (Context) first;
                    TextClassification classification = (TextClassification) second;
                    String text = classification.getText();
                    // The text's hash is the request code, so different texts get distinct pending
                    // intents; null text falls back to 0.
                    ShareUtils.sendPendingIntent(PendingIntent.getActivity(context, text != null ? text.hashCode() : counter,
                            classification.getIntent(), 201326592));
                    return unit;
                }
            case 24:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    Function1 callback = (Function1) second;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CallbackTask(callback, null, (byte) 12));
                    return unit;
                }
            case 25:
                {
                    FieldSelectionManager manager = (FieldSelectionManager) first;
                    long size = ((PackedSize) ((MutableState) second).getValue()).packed;
                    // Without a drag position, or with empty transformed text, the result stays
                    // unspecified.
                    Offset dragPosition = manager.getDragPosition();
                    if (dragPosition != null) {
                        long position = dragPosition.a;
                        AnnotatedText transformedText = manager.getTransformedText();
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
                                // Ids 1 and 2 take the offset from the high 32 bits of the packed
                                // selection, and 3 from the low 32 bits.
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
                                                // The mapped offset is clamped to 0 through text
                                                // length, so the line lookup stays in range.
                                                int transformed = RangesKt.coerceIn(manager.offsetMapping.originalToTransformed(textOffset), 0, text.text.length());
                                                // x is the float stored in the high 32 bits of the
                                                // local position.
                                                float x = Float.intBitsToFloat((int) (layout.toLocal(position) >> 32));
                                                MultiLayout paragraphs = layout.paragraphs;
                                                LineMetrics lines = paragraphs.lines;
                                                int line = lines.lineForOffset(transformed);
                                                float left = paragraphs.lineLeft(line);
                                                float right = paragraphs.lineRight(line);
                                                // x is clamped between the line's edges, whichever
                                                // of left and right is smaller.
                                                float clampedX = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                                // A zero size skips the check. Otherwise, if x lies
                                                // more than half the width outside the line, the
                                                // position stays unspecified. For example, with
                                                // width 100 and a line from 10 to 200, x 300 clamps
                                                // to 200, the distance is 100 > 50, and no position
                                                // results.
                                                if (PackedSize.areEqual(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lines.lineTop(line);
                                                    float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    long xBits = Float.floatToRawIntBits(clampedX);
                                                    // Packs clamped x into the high 32 bits and the
                                                    // line's vertical centre into the low 32 bits; top
                                                    // 20 and bottom 40 give y 30.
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
            case 26:
                {
                    SpanRange range = (SpanRange) first;
                    UriOpener opener = (UriOpener) second;
                    // Only UrlLink targets react; any other target does nothing.
                    LinkTarget target = (LinkTarget) range.item;
                    if (target instanceof UrlLink) {
                        LinkListener listener = ((UrlLink) target).listener;
                        // A listener takes over from opening the URL; a listener with a null
                        // handler does nothing.
                        if (listener != null) {
                            ActionHandler handler = (ActionHandler) listener.handler;
                            String argument = (String) listener.argument;
                            if (handler != null) {
                                handler.invoke(argument);
                            }
                        } else {
                            // If no activity handles the VIEW intent, the failure becomes
                            // IllegalArgumentException and is then dropped, so the tap has no
                            // effect.
                            try {
                                String url = ((UrlLink) target).url;
                                try {
                                    opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                } catch (ActivityNotFoundException e) {
                                    throw new IllegalArgumentException(Formatting.concat("Can't open ", url, "."), e);
                                }
                            } catch (IllegalArgumentException ignored) {}
                        }
                    }
                    return unit;
                }
            case 27:
                ShareUtils.openUri((Context) first, ((LinkItem) second).target);
                return unit;
            case 28:
                {
                    Context context = (Context) first;
                    String transcript = (String) second;
                    context.getSystemService(ClipboardManager.class)
                            .setPrimaryClip(ClipData.newPlainText("Transcript", transcript));
                    return unit;
                }
            default:
                {
                    ModelManager settings = (ModelManager) first;
                    ModelSource model = (ModelSource) second;
                    // The choice is persisted before the state is updated. The chosen model's
                    // status is cleared for every model except ANDROID.
                    settings.prefs.edit().putString("voiceModel", model.voiceModel).apply();
                    settings.stateFlow.setValue(model);
                    if (model != ModelSource.ANDROID) {
                        settings.statuses.remove(model);
                    }
                    return unit;
                }
        }
    }

    /**
     * id selects the provide case and must match the types of first and second.
     */
    public ActionTask(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
