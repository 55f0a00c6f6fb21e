/*
 * Draws a translucent overlay over a node's content to show its interaction state. On attach, it
 * starts a coroutine in the node's scope that runs an InteractionCollector given this node. When
 * drawing, a pressed node gets a 0.3 alpha tint, a hovered or focused node gets 0.1, and pressed
 * takes precedence.
 */
package unnamed;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
public final class PressIndication extends Modifier.Node implements DrawingNode {
    public final EventEmitter interactionSource;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public PressIndication(EventEmitter interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onAttach() {
        // Launching in the node's own coroutine scope ties collection to the node, because Compose
        // cancels that scope when the node detaches.
        BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InteractionCollector(this, null, (byte) 1));
    }

    @Override
    public final void drawIndication(ContentCanvas contentCanvas) {
        // Content is drawn first so the tint covers it instead of being painted over.
        contentCanvas.drawContent();
        DrawScope canvas = contentCanvas.canvas;
        if (pressed) {
            DrawScope.drawRect$default(contentCanvas, Color.copy(0.3F, Color2.BASE), 0L, canvas.getSize(), 0.0F, 0, 122);
        } else {
            if (hovered || focused) {
                DrawScope.drawRect$default(contentCanvas, Color.copy(0.1F, Color2.BASE), 0L, canvas.getSize(), 0.0F, 0, 122);
            }
        }
    }
}
