package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's DrawScope.drawText(TextLayoutResult, ...): the laid-out text with its top left at topLeft. */
public final class TextDrawing {
    private TextDrawing() {
    }

    /** mask is the Kotlin default mask; the colour, alpha and decorations are the layout's own. */
    public static void drawText(DrawScope scope, TextLayoutResult result, long topLeft, int mask) {
        Canvas canvas = scope.getDrawContext().canvas;
        int save = canvas.save();
        try {
            canvas.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft));
            result.layout.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
