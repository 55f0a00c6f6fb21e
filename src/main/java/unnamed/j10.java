package unnamed;

/** An option of a menu: the value a (StateUpdateCallback's default kind hands it on once the menu is closed). */
public final class j10 {
    public final Object a;

    public j10(Object a) {
        this.a = a;
    }
}
