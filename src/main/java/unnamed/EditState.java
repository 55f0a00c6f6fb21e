package unnamed;

/**
 * Which of the "more" view's cut, copy and paste tools are enabled: cut and copy need a selection,
 * paste a plain-text or HTML clip.
 */
public final class EditState {
    public final boolean cut;
    public final boolean copy;
    public final boolean paste;

    public EditState(boolean cut, boolean copy, boolean paste) {
        this.cut = cut;
        this.copy = copy;
        this.paste = paste;
    }
}
