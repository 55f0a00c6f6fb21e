/*
 * A composable section body over one MutableState, chosen by kind. Kinds 2 and 3 show a text field
 * bound to the state. Kind 4 shows a chip that stores a confirmation request in the state. Any
 * other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A section's content over one remembered state, picked by kind: 2 and 3 the word editor's fields
 * for the word and what is written instead, 4 the privacy screen's Delete Typing Stats button,
 * which asks for confirmation by putting an EntryData in the state.
 */
public final class ChatActionLambda implements Function3 {
    public final MutableState state;
    public final byte kind;

    public ChatActionLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object session, Object flags) {
        switch (this.kind) {
            case 2:
            case 3: {
                Composer composer = (Composer) session;
                int changed = (Integer) flags;
                // Bits 17 cover the force bit and the scope parameter's change bits; 16 means
                // unchanged, so the group may be skipped.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The setter is created once in this group's remembered slot, and later
                // recompositions reuse it.
                Object onChange = composer.rememberedValue();
                if (onChange == Composer.Companion.getEmpty()) {
                    onChange = new ValueSetterLambda(state);
                    composer.updateRememberedValue(onChange);
                }
                // The same field serves both kinds, and only its hint differs: kind 2 is the word
                // itself, kind 3 the comma-separated replacement.
                ComposeWidgets.InputField((String) state.getValue(), kind == 2 ? "New word" : "Comma-separated", null, null, (Function1) onChange,
                        composer, 0, 8);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) session;
                int changed = (Integer) flags;
                // Throws NullPointerException at once if the scope is null.
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    MutableState target = this.state;
                    // The action is rebuilt whenever a different state object arrives, so it
                    // always writes into the current state.
                    boolean targetChanged = composer.changed(target);
                    Object action = composer.rememberedValue();
                    if (targetChanged || action == Composer.Companion.getEmpty()) {
                        action = (Function0) () -> {
                            // Tapping only stores the request; TypingArchive.clear runs only when
                            // the EntryData's own action is invoked.
                            target.setValue(new EntryData("iikb will delete the counts Stats keeps of your typing.", "Delete Stats", (Function0) () -> {
                                TypingArchive.clear();
                                return Unit.INSTANCE;
                            }));
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(action);
                    }
                    ComposeWidgets.SelectableChip("Delete Typing Stats", null, true, false, (Function0) action, composer, 390, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("unknown content kind " + this.kind);
        }
    }
}
