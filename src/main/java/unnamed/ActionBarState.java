package unnamed;

/** What the chat's action bar acts on: a tapped photo of a message (an address, or the File of an unsent one). */
public final class ActionBarState {
    public final Object photo;

    public ActionBarState(Object photo) {
        this.photo = photo;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionBarState && ((ActionBarState) other).photo.equals(photo);
    }

    @Override
    public int hashCode() {
        return photo.hashCode();
    }
}
