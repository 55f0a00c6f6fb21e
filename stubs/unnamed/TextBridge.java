package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's TextFieldKeyInput: what a text field's key commands act on. Commands
 * are applied in order to the current value, the result is kept for undo and sent to
 * onValueChange.
 */
public final class TextBridge {
    public final TextFieldState selectionManager;
    public final FieldState state;
    public final boolean singleLine;
    public final int imeAction;
    public final UndoStack undoStack;
    public final Function1 onValueChange;

    public TextBridge(TextFieldState selectionManager, TextUpdateCallback actionCallback, boolean singleLine, int imeAction, UndoStack undoStack,
            Function1 onValueChange) {
        this.selectionManager = selectionManager;
        this.state = new FieldState(actionCallback);
        this.singleLine = singleLine;
        this.imeAction = imeAction;
        this.undoStack = undoStack;
        this.onValueChange = onValueChange;
    }

    public void applyCommands(List commands) {
        TextFieldValue value = this.selectionManager.value();
        for (Object command : commands) {
            value = ((EditCommand) command).applyTo(value);
        }
        this.undoStack.push(value);
        this.onValueChange.invoke(value);
    }

    /** The field's state as the key input reads it: its keyboard-action callback. */
    public static final class FieldState {
        public final TextUpdateCallback actionCallback;

        public FieldState(TextUpdateCallback actionCallback) {
            this.actionCallback = actionCallback;
        }
    }
}
