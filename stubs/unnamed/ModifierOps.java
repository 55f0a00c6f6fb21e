package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for foundation's Modifier.background, clip and clickable (with an interaction source or without). The int argument of
 * clickable is the Kotlin default mask: bit 1 leaves enabled at its default, true.
 */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier background(Modifier modifier, long color, AnimationSpecFactory shape) {
        return modifier.then(new BackgroundFill(color, null, 1.0F, shape));
    }

    /** background(brush) over a rectangle. */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush) {
        return modifier.then(new BackgroundFill(Color.Unspecified, brush, 1.0F, EdgeOutline.RectangleShape));
    }

    public static Modifier clip(Modifier modifier, AnimationSpecFactory shape) {
        return modifier.then(new ClipElement(shape));
    }

    /** combinedClickable(onLongClick, onClick): a press held for the long-press time calls onLongClick, a shorter one onClick. */
    public static Modifier combinedClickable(Modifier modifier, Function0 onLongClick, Function0 onClick) {
        return modifier.then(new ClickableElement(true, null, onClick, null, onLongClick));
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, onClickLabel, onClick, null));
    }

    /**
     * clickable(interactionSource, indication, enabled, onClick): presses are reported to
     * source. Mask bit 4 leaves enabled at its default, true. The stand-in draws no indication.
     */
    public static Modifier clickableWithSource(Modifier modifier, EventEmitter source, Object indication, boolean enabled, Function0 onClick,
            int mask) {
        return modifier.then(new ClickableElement((mask & 4) != 0 || enabled, null, onClick, source));
    }
}
