package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * Kind 0 expects a MessageContent target; any other kind expects a MarkdownContent. A mismatch
 * fails with ClassCastException.
 */
public final class PaintLambda implements Function2 {
    public final byte kind;
    public final ChatContent target;
    public final BrushStyle brush;
    public final float width;

    public PaintLambda(ChatContent content, BrushStyle brush, float width, int flags, byte kind) {
        this.kind = kind;
        this.target = content;
        this.brush = brush;
        this.width = width;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        byte mode = this.kind;
        // The flags passed to the composable are always 1 before interleaving, whatever was given
        // to the constructor.
        int varFlags = 1;
        Unit result = Unit.INSTANCE;
        float width = this.width;
        BrushStyle brush = this.brush;
        ChatContent content = this.target;
        switch (mode) {
            case 0:
                MessageContent messageContent = (MessageContent) content;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                ChatUiKt.documentItem(messageContent, brush, width, composer, RecomposeScopeImplKt.updateChangedFlags(varFlags));
                break;
            default:
                MarkdownContent markdownContent = (MarkdownContent) content;
                Composer composer2 = (Composer) arg;
                ((Integer) arg2).getClass();
                ChatUiKt.textBubble(markdownContent, brush, width, composer2, RecomposeScopeImplKt.updateChangedFlags(varFlags));
                break;
        }
        return result;
    }
}
