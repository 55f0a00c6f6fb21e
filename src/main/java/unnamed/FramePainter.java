package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a keyboard Frame on a canvas the way the keyboard shows it: through a KeyboardView that
 * is never attached, given the frame and asked to draw (the settings' keyboard preview).
 */
public final class FramePainter implements Function1 {
    public final KeyboardView view;
    public final Frame frame;

    public FramePainter(KeyboardView view, Frame frame) {
        this.view = view;
        this.frame = frame;
    }

    @Override
    public Object invoke(Object scope) {
        view.frame = frame;
        view.onDraw(((ContentDrawScope) scope).getDrawContext().canvas);
        return Unit.INSTANCE;
    }
}
