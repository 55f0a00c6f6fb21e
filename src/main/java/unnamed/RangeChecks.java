package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Pieces of the chat's link text (ButtonContent): where it was last drawn, and the text itself. */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** onBounds is told the content's bounds (a Rect, px in the keyboard's view) each time it is drawn. */
    public static Modifier withKey(Modifier modifier, Function1 onBounds) {
        return modifier.then(new Canvases.DrawBehindElement(scope -> {
            ContentDrawScope drawScope = (ContentDrawScope) scope;
            RectF bounds = new RectF(0f, 0f, Size.getWidth(drawScope.getSize()), Size.getHeight(drawScope.getSize()));
            Matrix matrix = drawScope.getDrawContext().canvas.getMatrix();
            matrix.mapRect(bounds);
            onBounds.invoke(new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom));
            return Unit.INSTANCE;
        }));
    }

    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
     * inlineContent) as the link text gives it: annotated text in style, each new layout told to
     * onTextLayout. Mask bits 16 to 256 default overflow (clip), softWrap (on), maxLines (none),
     * minLines (1) and inlineContent (none, not composed).
     */
    public static void Button(AnnotatedText text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Map inlineContent, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1807712961);
        boolean ellipsis = (defaults & 16) == 0 && overflow == 2;
        boolean wrap = (defaults & 32) != 0 || softWrap;
        int lines = (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines;
        int least = (defaults & 128) != 0 ? 1 : minLines;
        BoxLayout.emptyBox(modifier.then(new TextElement(text, style, ellipsis, wrap, lines, least, onTextLayout)), composer, 0);
        composer.endReplaceGroup();
    }
}
