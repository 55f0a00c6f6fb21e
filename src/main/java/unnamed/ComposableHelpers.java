package unnamed;

/** Modifiers of the keyboard chat's parts. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** The box of the chat's messages in style: all the room it is given, its corners cut round by style's radius. */
    public static Modifier withStyle(Modifier modifier, InputStyle style) {
        return ModifierOps.clip(modifier.then(SizeModifiers.FILL_MAX_SIZE), RoundedShapes.rounded(style.radius));
    }
}
