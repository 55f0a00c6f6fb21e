/*
 * Kind 0 ends a coroutine session, 4 fails a completable with a Throwable, 6 starts a suspend
 * block at a tap offset, and 7 registers a listener function. Every other kind treats the argument
 * as a key event for a text field, and only that branch can return false. The receiver comes from
 * the function reference and is cast differently in each branch.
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

/**
 * The library function references that were merged into ActionHandler (coroutine session
 * cancel, completion, tap offset, listener registration, hardware key input of a text field).
 * One Function1 whose behavior is picked by kind; each kind expects its own receiver and argument
 * types, and a mismatch fails with ClassCastException.
 */
public final class LibraryActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once by the constructor and read on every invoke to pick the branch.
     */
    public final byte kind;

    public LibraryActionHandler(int arity, Object receiver, Class type, String name, String signature, int flags, byte switchField) {
        super(arity, receiver, type, name, signature, flags);
        kind = switchField;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        boolean result;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        result = true;
        // Kinds not listed here, such as 1, 2, 3 or 5, fall into default and so need a
        // KeyEventWrapper argument.
        switch (kind) {
            case 0:
                boolean cause = ((Boolean) arg).booleanValue();
                Session session = (Session) receiver;
                HashSlots hashSlots = session.children;
                // A true argument cancels the children directly. Otherwise each child job and the
                // root job gets its own cancel coroutine, and the session is emptied afterwards.
                if (cause) {
                    session.cancelChildren();
                } else {
                    boolean hadScope = session.scope != null;
                    if (hadScope) {
                        int idx = 0;
                        long[] ctrl = hashSlots.controls;
                        Object[] values = hashSlots.values;
                        // The final control word is not scanned. Words 0 through length-2 are
                        // walked, and a two-word array scans only word 0.
                        int last = ctrl.length - 2;
                        if (last >= 0) {
                            while (true) {
                                long block = ctrl[idx];
                                // The mask has the top bit of each byte set, so a byte counts here
                                // when its top bit is set and its lowest bit clear. A word is
                                // skipped only when all eight bytes count: a word of 0x80 bytes is
                                // skipped, but one byte below 128 keeps it.
                                if ((((~block) << 7) & block & -9187201950435737472L) != -9187201950435737472L) {
                                    // This is 8 for every word before last and 7 at last, since
                                    // idx - last is 0 there and ~0 >>> 31 is 1.
                                    int n = 8 - ((~(idx - last)) >>> 31);
                                    long word = block;
                                    for (int j = 0; j < n; j++) {
                                        // A byte with a clear top bit marks a filled slot that
                                        // holds a child Job.
                                        if (((int) (word & 255)) < 128) {
                                            // Each control byte covers one slot, so word 2 at byte
                                            // 3 reads slot 19.
                                            int slot = (idx << 3) + j;
                                            Job child = (Job) values[slot];
                                            CancelChild cancelChild = new CancelChild(session, child, null, (byte) 0);
                                            BuildersKt.launch(session.scopeContext(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cancelChild);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last word has n of 7, so the walk stops after
                                    // scanning it.
                                    if (n != 8) {
                                        break;
                                    }
                                }
                                if (idx == last) {
                                    break;
                                }
                                idx++;
                            }
                        }
                        Job job = session.rootJob;
                        if (job != null) {
                            // The root job is cancelled through the same launch path, with mode 1
                            // instead of 0.
                            CancelChild cancelChild2 = new CancelChild(session, job, null, (byte) 1);
                            BuildersKt.launch(session.scopeContext(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cancelChild2);
                        }
                    }
                    // This clearing also runs when there was no scope, so the session ends with no
                    // children and no root job either way.
                    hashSlots.clear();
                    session.rootJob = null;
                    session.completeCancel();
                }
                return unit;
            case 4:
                ((CompletableBase) receiver).completeExceptionally((Throwable) arg);
                return unit;
            case 6:
                long offset = ((Offset) arg).packedXy;
                Scope scope = (Scope) receiver;
                scope.getClass();
                // No suspend block in the scope means the tap is ignored, though unit is still
                // returned.
                SuspendBlock suspendBlock = (SuspendBlock) Objects2.getElement(scope, ElementKey.INSTANCE);
                if (suspendBlock != null) {
                    OffsetCallback offsetCallback = new OffsetCallback(scope, offset);
                    SuspendLauncher suspendLauncher = new SuspendLauncher(scope, offset, suspendBlock, offsetCallback, null);
                    BuildersKt.launch(scope.scopeContext(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendLauncher);
                }
                return unit;
            case 7:
                ((ListenerHost) receiver).listeners.register((Function1) arg);
                return unit;
            default:
                KeyEvent event = ((KeyEventWrapper) arg).event;
                KeyHandler handler = (KeyHandler) receiver;
                ComposeState compose = handler.composeState;
                boolean enabled = handler.accepting;
                TextEvent textEvent = null;
                // Only action 0 (ACTION_DOWN) with a printable character can produce text, so
                // releases and control keys go to the binding lookup below.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyTracker deadKeys = handler.tracker;
                    deadKeys.getClass();
                    Integer cooked = null;
                    int code = event.getUnicodeChar();
                    // A set sign bit is the combining-accent flag. The accent is stored with the
                    // flag stripped and no text is sent for this key.
                    if ((Integer.MIN_VALUE & code) != 0) {
                        deadKeys.pending = Integer.valueOf(code & Integer.MAX_VALUE);
                    } else {
                        Integer dead = deadKeys.pending;
                        if (dead == null) {
                            cooked = code;
                        } else {
                            deadKeys.pending = null;
                            // getDeadChar returns 0 when the accent and key do not combine. The
                            // plain key is then used and the accent is dropped, having been
                            // cleared the line before.
                            Integer composed = Integer.valueOf(KeyCharacterMap.getDeadChar(dead.intValue(), code));
                            Integer valueOf = composed.intValue() != 0 ? composed : null;
                            cooked = valueOf != null ? valueOf.intValue() : code;
                        }
                    }
                    if (cooked != null) {
                        // appendCodePoint writes a supplementary code point as two chars.
                        String text3 = new StringBuilder().appendCodePoint(cooked).toString();
                        textEvent = new TextEvent(text3, 1);
                    }
                }
                if (textEvent != null) {
                    // When the field is not accepting input, the text is discarded and false is
                    // returned, so the event is not consumed.
                    if (enabled) {
                        handler.emit(CollectionsKt.listOf(textEvent));
                        compose.pending = null;
                    } else {
                        result = false;
                    }
                } else {
                    // Only events whose keyKind is 2 are looked up in the key mapping. Anything
                    // else returns false.
                    boolean kindMatches = Shapes.keyKind(event) == 2;
                    boolean handled = false;
                    if (kindMatches) {
                        KeyBinding binding = Comparison.keyMapping.lookup(event);
                        // A repeatable binding acts only while the field accepts input.
                        // Non-repeatable bindings run regardless.
                        if (binding != null && (!binding.repeatable || enabled)) {
                            HandledFlag handledFlag = new HandledFlag();
                            // The flag starts true and the action may clear it, which decides the
                            // returned result.
                            handledFlag.handled = true;
                            CapturedAction capturedAction = new CapturedAction(binding, handler, handledFlag, (byte) 27);
                            TextFieldValue before = handler.textValue;
                            EditScope scope2 = new EditScope(before, handler.pendingComposition, handler.editor.snapshot(), compose);
                            capturedAction.invoke(scope2);
                            boolean cursorChanged = !TextRange2.isSame(scope2.selection, before.selection);
                            AnnotatedText editedText = scope2.text;
                            // onChange fires only when the selection or the text actually differs
                            // from the value before the action.
                            if (cursorChanged || !Intrinsics.areEqual(editedText, before.text)) {
                                TextFieldValue after = TextFieldValue.copy(before, editedText, scope2.selection, 4);
                                handler.onChange.invoke(after);
                            }
                            DirtyFlag dirty = handler.dirtyFlag;
                            // This is marked dirty whenever a binding ran, even one that changed
                            // nothing.
                            dirty.dirty = true;
                            boolean didHandle = handledFlag.handled;
                            handled = didHandle;
                        }
                    }
                    result = handled;
                }
                return result;
        }
    }
}
