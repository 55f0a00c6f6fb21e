/*
 * Runs one keyboard service action, chosen by kind, either posted as a Runnable or called directly
 * as a Function0. Kind 0 sends the finished input line and any selected photos to the selected
 * chat, or puts the text back into the line. Kind 2 shows the bar, and kind 1 hides it or, when it
 * is already hidden, opens the emoji panel. Kind 12 opens a dictation session early, and kind 14
 * passes the platform's personal dictionary to the native lexicon. mService is cast to the type
 * each action needs, and every action returns Unit.
 */
package unnamed;

import android.database.Cursor;
import android.provider.UserDictionary;
import android.view.inputmethod.InputConnection;

import com.fenrerio.iikb.keyboard.Field;
import com.fenrerio.iikb.keyboard.IikbService;
import com.fenrerio.iikb.keyboard.Native;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ServiceTask implements Function0, Runnable {

    public final byte kind;

    /**
     * Its type depends on kind: a DictationManager for 12 and an IikbService for every other kind.
     * A mismatch throws ClassCastException when the task runs.
     */
    public final Object mService;

    public ServiceTask(final Object mService, final byte kind) {
        this.kind = kind;
        this.mService = mService;
    }

    @Override
    public final void run() {
        // Lets the same task be posted to a thread; the Unit from invoke is dropped.
        invoke();
    }

    @Override
    public final Object invoke() {
        // kind picks the action. Any value other than 0, 1, 2, 12 or 14 clears markers.
        switch (kind) {
            case 12: {
                // On the dictation executor while the microphone records: the ready model is
                // loaded now, so the recording is heard without waiting for the load. A model that
                // fails to load is reported by recognize, which loads it again.
                try {
                    ((DictationManager) this.mService).store.openSession();
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    return Unit.INSTANCE;
                }
            }

            case 14: {
                // On the worker at each new field: the words of Android's personal dictionary
                // without a shortcut are learned as the user's own words, one a line with its
                // frequency, so words added there since are typed in this field.
                final IikbService service = (IikbService) this.mService;
                final Cursor cursor = service.getContentResolver().query(UserDictionary.Words.CONTENT_URI,
                        new String[]{UserDictionary.Words.WORD, UserDictionary.Words.FREQUENCY, UserDictionary.Words.SHORTCUT}, null, null, null);
                // ContentResolver.query may return null, and then nothing is learned.
                if (cursor == null) {
                    return Unit.INSTANCE;
                }
                final StringBuilder words = new StringBuilder();
                try {
                    while (cursor.moveToNext()) {
                        // Column indexes follow the projection: 0 is the word, 1 the frequency and
                        // 2 the shortcut.
                        final String shortcut = cursor.getString(2);
                        if (shortcut == null || shortcut.length() == 0) {
                            // For example, a row with word hello, frequency 200 and no shortcut
                            // adds the line hello 200.
                            words.append(cursor.getString(0)).append(' ').append(cursor.getInt(1)).append('\n');
                        }
                    }
                } finally {
                    // finally closes the cursor even when reading a row throws.
                    cursor.close();
                }
                // Nothing is sent when the dictionary is empty or every row has a shortcut.
                if (words.length() > 0) {
                    Native.learnLexicon(service.nativeHandle, StringsKt.encodeToByteArray(words.toString()));
                }
                return Unit.INSTANCE;
            }

            default: {
                ((IikbService) this.mService).clearMarkers();
                return Unit.INSTANCE;
            }

            case 2: {
                final IikbService service = (IikbService) this.mService;
                // If the bar is already shown with the keys visible, the task returns without a
                // haptic or a render.
                if (service.barShown && !service.keysHidden) {
                    return Unit.INSTANCE;
                }
                final HapticFeedbackHelper feedback = service.feedback;
                if (feedback != null) {
                    feedback.performHaptic(EditKind.OTHER);
                }
                // Both flags are set together, so the bar ends up shown with the keys visible
                // whatever the earlier state was.
                service.barShown = true;
                service.keysHidden = false;
                service.render();
                return Unit.INSTANCE;
            }

            case 1: {
                final IikbService service = (IikbService) this.mService;
                service.getClass();
                final HapticFeedbackHelper feedback = service.feedback;
                if (feedback != null) {
                    feedback.performHaptic(EditKind.OTHER);
                }
                // Hiding a shown bar skips the emoji path entirely.
                if (service.barShown) {
                    service.barShown = false;
                    service.keysHidden = false;
                    service.render();
                } else {
                    service.emojiOpen = true;
                    final InputConnection currentInputConnection = service.getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        // The batch wraps forgetting the field, the native panel call with null
                        // and the logging, so the editor receives them as one edit; render runs
                        // after the batch closes.
                        currentInputConnection.beginBatchEdit();
                    }
                    final Field field = service.field;
                    if (field == null) {
                        // The field, photos and chats properties must be set before this task
                        // runs; an unset one throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("field");
                        throw null;
                    }
                    field.forget();
                    Native.panel(service.nativeHandle, null);
                    service.logTyping();
                    if (currentInputConnection != null) {
                        currentInputConnection.endBatchEdit();
                    }
                    service.render();
                }
                return Unit.INSTANCE;
            }

            case 0: {
                final IikbService service = (IikbService) this.mService;
                final long nativeHandle = service.nativeHandle;
                String lineText = null;
                // A null result ends the task with no haptic and no render.
                final byte[] bytes = Native.lineTake(nativeHandle);
                if (bytes != null) {
                    final String decoded = StringsKt.decodeToString(bytes);
                    final HapticFeedbackHelper feedback = service.feedback;
                    if (feedback != null) {
                        feedback.performHaptic(EditKind.SEPARATOR);
                    }
                    // The trimmed text decides the path: empty text with no selected photos ends
                    // the task without a render.
                    final String text = StringsKt.trim(decoded).toString();
                    final PhotoPicker photos = service.photos;
                    if (photos == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photos");
                        throw null;
                    }
                    final List selectedPhotos = photos.selected();
                    if (text.length() != 0 || !selectedPhotos.isEmpty()) {
                        final ChatStore chats = service.chats;
                        if (chats == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chats");
                            throw null;
                        }
                        final Chat chat = chats.selected();
                        if (chat == null) {
                            // With no chat selected, photos on their own are not sent; the task
                            // only renders.
                            if (text.length() <= 0) {
                                service.render();
                            } else {
                                final TextLine readLineState = service.readLineState();
                                if (readLineState != null) {
                                    lineText = readLineState.text;
                                }
                                // The text goes back into the native line only when the current
                                // line is empty, so a non-empty line is left as it is.
                                if (lineText == null || lineText.length() == 0) {
                                    Native.lineRestore(service.nativeHandle, StringsKt.encodeToByteArray(text));
                                }
                                service.render();
                            }
                        } else {
                            final List chatList = (List) chats.messages.getValue();
                            final String accountId = chat.account.id;
                            final String chatId = chat.id;
                            // Each message gets a fresh random id, so sending the same text twice
                            // gives two distinct messages.
                            String messageId = UUID.randomUUID().toString();
                            messageId.getClass();
                            // When no photos are selected, the message gets null instead of an
                            // empty list.
                            final List photoList = selectedPhotos.isEmpty() ? null : selectedPhotos;
                            final UnsentMessage sendable = new UnsentMessage(accountId, chatId, messageId, text, photoList);

                            // plus builds a new list with the message at the end, and that list
                            // replaces the store's messages.
                            chats.setMessages(CollectionsKt.plus(chatList, sendable));

                            chats.save();
                            if (chats.autoSend) {
                                // The selected chat is flushed at once only when autoSend is on;
                                // otherwise the message stays in the saved list.
                                chats.flush(chats.selected());
                            }
                            final PhotoPicker picker = service.photos;
                            if (picker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("photos");
                                throw null;
                            }
                            final EmptyList empty = EmptyList.INSTANCE;
                            // Clears both the selected and the loaded photos, so the next message
                            // starts with none.
                            picker.setSelectedEntries(empty);
                            picker.setLoadedItems(empty);
                            // The bar is closed only when photos went out with the message.
                            if (!selectedPhotos.isEmpty()) {
                                service.barShown = false;
                                service.keysHidden = false;
                            }
                            service.render();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
