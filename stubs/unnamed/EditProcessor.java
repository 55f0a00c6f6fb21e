package unnamed;

import java.util.List;

/** Stand-in for the text input's EditProcessor: a text field's value as the edit commands change it. */
public final class EditProcessor {
    public TextFieldValue value;

    public EditProcessor(TextFieldValue value) {
        this.value = value;
    }

    /** Applies the commands in order and keeps the result. */
    public TextFieldValue apply(List commands) {
        TextFieldValue result = this.value;
        for (Object command : commands) {
            result = ((EditCommand) command).applyTo(result);
        }
        this.value = result;
        return result;
    }
}
