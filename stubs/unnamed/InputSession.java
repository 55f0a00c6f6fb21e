package unnamed;

/**
 * Stand-in for the text input's TextInputSession: the value the input method is shown, brought up
 * to date after each edit; once disposed it takes no more updates.
 */
public final class InputSession {
    public TextFieldValue value;
    public boolean open = true;

    public InputSession(TextFieldValue value) {
        this.value = value;
    }

    /** oldValue is what the field held before, when known (null otherwise). */
    public void update(TextFieldValue oldValue, TextFieldValue newValue) {
        if (this.open) {
            this.value = newValue;
        }
    }

    public void dispose() {
        this.open = false;
    }
}
