/*
 * Packs many no-argument actions into one Function0 class. The id byte picks the case in invoke,
 * and the two stored objects are cast to whatever that case needs. The cases cover confirmation
 * dialog data, clipboard row counts, panel tabs, link clicks, sharing, clipboard copies and text
 * classification intents. Most of them write into Compose state, start an intent or pass a value
 * to a stored function. The fields are final, so invoking an instance again repeats the same
 * action on the same two objects.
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

public final class ActionTask implements Function0 {
    /**
     * Fixed at construction; together with first and second it fully determines what invoke does.
     */
    public final byte id;
    /**
     * The first operand; its expected type differs per case, for example a function in case 1 or a
     * context in case 20.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the link-click action, id 26, from the span whose item is the link target and the
     * opener whose context starts the view intent; the scope argument is not kept.
     */
    public ActionTask(TextLinkScope scope, SpanRange range, UriOpener opener) {
        id = 26;
        this.first = range;
        this.second = opener;
    }

    /**
     * Most cases run for their side effect and return unit. Cases 10 and 13 return a computed
     * value. Every id not listed, including 29 and above, takes the default branch; the library
     * ids merged in here stand in LibraryActionTask.
     */
    @Override
    public final Object invoke() {
        byte id = this.id;
        int counter = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            // Reads the state's value when invoked, not at construction, and passes it to the
            // function.
            case 1:
                {
                    ((Function1) first).invoke(((MutableState) second).getValue());
                    return unit;
                }
            case 2:
                {
                    PanelTab tab = (PanelTab) first;
                    InputHost host = (InputHost) second;
                    // The chats tab fires haptic feedback when a helper exists and opens chat with
                    // no argument. Any other tab only sets the service title to the tab's key.
                    // host must be the keyboard service, or the cast throws.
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
            case 6:
                {
                    ScatterSet set = (ScatterSet) first;
                    Consumer sink = (Consumer) second;
                    // The metadata holds one byte per slot, eight slots per long. A byte below 128
                    // marks a full slot, whose element sits at index group times 8 plus slot.
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips groups in which every slot is empty or deleted.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before the last scan 8 slots, and the last group scans 7,
                                // after which the case returns. Example: metadata of length 3
                                // gives lastGroup 1, so group 0 covers elements 0 to 7 and group 1
                                // covers 8 to 14.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        sink.accept(elements[(group << 3) + slot]);
                                    }
                                    // Moves the next slot's byte into the low position.
                                    word >>= 8;
                                }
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
            case 10:
                return ((SourceKind) first).load((Context) second);
            case 11:
                {
                    MutableState visible = (MutableState) first;
                    MutableState selected = (MutableState) second;
                    // Hides first, then clears the selected item.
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
                    // Counts the items loaded for the tab: the sources tab counts SOURCES, and
                    // every other tab counts EXTENSIONS.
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
                            // Counts rows whose pinned flag is false; the pre-increment check
                            // calls throwCountOverflow if the count wraps past Integer.MAX_VALUE.
                            // An empty list stores 0.
                            if (!((ClipRow) iterator.next()).pinned && ++counter < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    stats.setIntValue(counter);
                    return unit;
                }
            case 15:
                {
                    // Stores dialog data holding a message, a button label and an action, here a
                    // BoundAction with id 23 over the cache.
                    ClipboardCache cache = (ClipboardCache) first;
                    ((MutableState) second)
                            .setValue(new EntryData("Clear your clipboard history?", "Clear History", new BoundAction(cache, (byte) 23)));
                    return unit;
                }
            case 16:
                {
                    // Same dialog pattern as case 15, with a PrefsTask of id 2 over the flags as
                    // the action.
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
                    // Runs the entry's action before the follow-up function, so the follow-up runs
                    // after its effects.
                    entry.action.invoke();
                    next.invoke();
                    return unit;
                }
            // Cases 18, 19 and 22 pass one value to the stored function: a choice index, the
            // string itself or a label index.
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
                    // Copies a fixed command text to the clipboard, then raises the int state by
                    // one on each call.
                    ShareUtils.copyText(context, "curl -fsSL https://raw.example/user/iikb/main/mac/share | sh");
                    stats.setIntValue(stats.getIntValue() + 1);
                    return unit;
                }
            case 21:
                {
                    FeatureFlags flags = (FeatureFlags) first;
                    PrefsListener listener = (PrefsListener) second;
                    // Removes the listener from the shared preferences held by the flags' store.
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
                    // The request code is the text's hash, or 0 when the text is null, so
                    // different texts usually get different request codes.
                    ShareUtils.sendPendingIntent(PendingIntent.getActivity(context, text != null ? text.hashCode() : counter,
                            classification.getIntent(), 201326592));
                    return unit;
                }
            case 24:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    Function1 callback = (Function1) second;
                    // UNDISPATCHED starts the coroutine at once on the caller's thread and runs it
                    // until its first suspension; the callback is wrapped in the id 12
                    // CallbackTask.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CallbackTask(callback, null, (byte) 12));
                    return unit;
                }
            case 26:
                {
                    SpanRange range = (SpanRange) first;
                    UriOpener opener = (UriOpener) second;
                    LinkTarget target = (LinkTarget) range.item;
                    // Only URL links are handled. A listener hands its argument to its handler, if
                    // there is one; without a listener, the URL opens through a VIEW intent.
                    if (target instanceof UrlLink) {
                        LinkListener listener = ((UrlLink) target).listener;
                        if (listener != null) {
                            ActionHandler handler = (ActionHandler) listener.handler;
                            String argument = (String) listener.argument;
                            if (handler != null) {
                                handler.invoke(argument);
                            }
                        } else {
                            try {
                                String url = ((UrlLink) target).url;
                                try {
                                    opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                } catch (ActivityNotFoundException e) {
                                    // A missing activity becomes an IllegalArgumentException,
                                    // which the outer catch drops along with any other
                                    // IllegalArgumentException, so a link no app can open does
                                    // nothing.
                                    throw new IllegalArgumentException(Formatting.concat("Can't open ", url, "."), e);
                                }
                            } catch (IllegalArgumentException ignored) {}
                        }
                    }
                    return unit;
                }
            case 27:
                // Shares the message's text through the share helper.
                ShareUtils.shareText((Context) first, ((MessageRecord) second).text);
                return unit;
            case 28:
                {
                    Context context = (Context) first;
                    String transcript = (String) second;
                    // Puts the transcript on the primary clip under the label Transcript,
                    // replacing the current clip.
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
     * The objects must match the types the id's case casts them to, or invoke throws
     * ClassCastException.
     */
    public ActionTask(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
