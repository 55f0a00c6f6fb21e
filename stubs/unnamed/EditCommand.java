package unnamed;

/** Stand-in for the text input's EditCommand: one change to a text field's value. */
public interface EditCommand {
    TextFieldValue applyTo(TextFieldValue value);
}
