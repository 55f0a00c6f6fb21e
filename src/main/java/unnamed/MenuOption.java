package unnamed;

/** An option of a menu: its value (StateUpdateCallback's default kind hands it on once the menu is closed). */
public final class MenuOption {
    public final Object value;

    public MenuOption(Object value) {
        this.value = value;
    }
}
