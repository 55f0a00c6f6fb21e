package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The block of a DrawScope recorded into a GraphicsLayer (DrawScope.drawWithContent): run with
 * the recording scope as receiver; kind 0 is the only kind the files make.
 */
public final class DrawCallback implements Function1<Object, kotlin.Unit> {
    public final Density scope;
    public final Function1 block;
    public final byte kind;

    public DrawCallback(Density scope, Function1 block, byte kind) {
        this.scope = scope;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object drawContext) {
        if (scope instanceof ContentDrawScope && drawContext instanceof DrawContext) {
            // Draws on the recording canvas for the length of the block.
            DrawContext context = ((ContentDrawScope) scope).context;
            android.graphics.Canvas drawing = context.canvas;
            context.canvas = ((DrawContext) drawContext).canvas;
            try {
                block.invoke(scope);
            } finally {
                context.canvas = drawing;
            }
        } else {
            block.invoke(scope);
        }
        return kotlin.Unit.INSTANCE;
    }
}
