/*
 * Runs one of several callbacks on a bound receiver, chosen by the byte kind fixed at
 * construction. Kind 1 takes a chat index and switches the keyboard service to that chat. When
 * switching, it stores the current input line as a draft for the old chat, restores any saved
 * draft into the native line, selects the new chat and re-renders. Kind 2 opens a URL through the
 * service. Kind 3 ends a dictation session with a transcript, and every other kind looks up a key
 * label.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.fenrerio.iikb.keyboard.IikbService;
import com.fenrerio.iikb.keyboard.Native;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the branch in invoke. Values 1, 2 and 3 have their own branches; any other value, 5
     * included, falls through to the label lookup.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver
     * later read in invoke; only switchField is stored here.
     */
    public ActionHandler(int arity, Object receiver, Class type, String name, String signature, int flags, byte switchField) {
        super(arity, receiver, type, name, signature, flags);
        kind = switchField;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        boolean result;
        Unit unit = Unit.INSTANCE;
        // The receiver's type depends on kind: the keyboard service for 1 and 2, a
        // DictationManager for 3, KeyboardLabels otherwise; a mismatched pairing fails with
        // ClassCastException.
        Object receiver = this.receiver;
        result = true;
        switch (kind) {
            case 1:
                int index = ((Number) arg).intValue();
                IikbService service = (IikbService) (InputHost) receiver;
                ChatStore chatStore = service.chats;
                if (chatStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chats");
                    throw null;
                }
                // getOrNull yields null for an index out of range, so tapping index 5 with three
                // chats does nothing and still returns Unit.
                Chat chat = (Chat) CollectionsKt.getOrNull(chatStore.chatList(), index);
                if (chat != null) {
                    HapticFeedbackHelper hapticFeedbackHelper = service.feedback;
                    if (hapticFeedbackHelper != null) {
                        hapticFeedbackHelper.performHaptic(EditKind.OTHER);
                    }
                    Map map = service.pendingChatMessages;
                    // Drafts are swapped only in chat mode and only when the tapped chat is not
                    // already selected; reselecting the current chat gives haptic feedback and
                    // nothing else.
                    if (service.chatMode) {
                        ChatStore chatsForCompare = service.chats;
                        if (chatsForCompare == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chats");
                            throw null;
                        }
                        if (!chat.equals(chatsForCompare.selected())) {
                            TextLine textLine = service.readLineState();
                            String text = null;
                            if (textLine != null) {
                                String lineText = textLine.text;
                                text = lineText;
                            }
                            // With no line state the text counts as empty, which clears the
                            // previous chat's draft instead of storing one.
                            if (text == null) {
                                text = "";
                            }
                            ChatStore chatsForDraft = service.chats;
                            if (chatsForDraft != null) {
                                Chat previous = chatsForDraft.selected();
                                if (previous != null) {
                                    String previousId = previous.id;
                                    // The map keeps only non-empty drafts: typing "hi" in chat A
                                    // and tapping chat B stores A→"hi", while an empty line
                                    // removes A's entry.
                                    if (!(text.length() == 0)) {
                                        map.put(previousId, text);
                                    } else {
                                        map.remove(previousId);
                                    }
                                }
                                long ptr = service.nativeHandle;
                                // remove rather than get, so a draft is consumed once restored; a
                                // chat with no entry gets an empty line.
                                String restoredText = (String) map.remove(chat.id);
                                String draft = restoredText != null ? restoredText : "";
                                // The draft reaches the native line as Kotlin's UTF-8 byte
                                // encoding of the string.
                                Native.lineRestore(ptr, StringsKt.encodeToByteArray(draft));
                                ChatStore chatsForSelect = service.chats;
                                if (chatsForSelect != null) {
                                    // Selection happens only after the line is restored, and
                                    // render follows so the new chat and its draft show together.
                                    chatsForSelect.select(chat);
                                    service.render();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("chats");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("chats");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            case 2:
                String argument = (String) arg;
                argument.getClass();
                ((IikbService) ((InputHost) receiver)).openUrl(argument);
                return unit;
            case 3:
                String transcript = (String) arg;
                DictationManager manager = (DictationManager) receiver;
                DictationSession current = manager.pendingStop;
                // A pending stop session wins; a pending start session is used only while it is
                // still open, otherwise the transcript is dropped.
                if (current != null || ((current = manager.pendingStart) != null && current.open)) {
                    if (current == manager.pendingStart) {
                        manager.pendingStart = null;
                    }
                    manager.pendingStop = null;
                    // Elapsed seconds since the session began, e.g. 2500 ms gives 2.5.
                    double duration = (System.currentTimeMillis() - current.startedAt) / 1000.0;
                    // While stopping, nothing is saved or shown; listeners are only told the state
                    // changed.
                    if (manager.stopping) {
                        manager.onStateChanged.invoke();
                    } else {
                        // A null or empty transcript is not saved, and the "heard nothing" notice
                        // appears only if the session never heard anything.
                        if (transcript == null || transcript.length() == 0) {
                            result = false;
                        }
                        if (result) {
                            manager.saveTranscript(current, transcript, duration, ModelSource.ANDROID.label);
                        } else if (!current.heard) {
                            manager.service.showNotice(ModelSource.ANDROID.label.concat(" heard nothing"));
                        }
                        manager.onStateChanged.invoke();
                    }
                }
                return unit;
            case 5:
            default:
                String key = (String) arg;
                key.getClass();
                return ((KeyboardLabels) receiver).labelFor(key);
        }
    }
}
