/*
 * Function2 adapter that draws a chat MessageItem, as a document item or as a text bubble, with a
 * captured BubbleFlags value and width. Compose invokes it with a Composer and an Integer, and it
 * returns Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * Kind 0 expects a DocumentItem target; any other kind expects a TextItem. A mismatch
 * fails with ClassCastException.
 */
public final class PaintLambda implements Function2 {
    public final byte kind;
    public final MessageItem target;
    public final BubbleFlags brush;
    public final float width;

    public PaintLambda(MessageItem content, BubbleFlags brush, float width, int flags, byte kind) {
        this.kind = kind;
        this.target = content;
        this.brush = brush;
        this.width = width;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        byte mode = this.kind;
        // The changed value forwarded is always updateChangedFlags(1), whatever Integer the caller
        // passes; that argument is only checked to be a non-null Integer.
        int varFlags = 1;
        Unit result = Unit.INSTANCE;
        float width = this.width;
        BubbleFlags brush = this.brush;
        MessageItem content = this.target;
        switch (mode) {
            case 0:
                DocumentItem documentItem = (DocumentItem) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                ChatUiKt.documentItem(documentItem, brush, width, composer, RecomposeScopeImplKt.updateChangedFlags(varFlags));
                break;
            default:
                TextItem textItem = (TextItem) content;
                Composer textComposer = (Composer) composerArg;
                ((Integer) changed).getClass();
                ChatUiKt.textBubble(textItem, brush, width, textComposer, RecomposeScopeImplKt.updateChangedFlags(varFlags));
                break;
        }
        return result;
    }
}
