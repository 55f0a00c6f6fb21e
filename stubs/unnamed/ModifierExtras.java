package unnamed;

/** Stand-in for foundation's Modifier.border(width, brush, shape). */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static Modifier border(Modifier modifier, float width, Brush brush, AnimationSpecFactory shape) {
        return modifier.then(new BorderElement(width, brush, shape));
    }
}
