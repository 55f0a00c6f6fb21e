package unnamed;

import android.graphics.Canvas;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's graphics-layer node (Modifier.graphicsLayer): runs layerBlock on a
 * GraphicsLayerScope at each draw and draws the content inside with its alpha, translation,
 * scale, rotation and clip, in a layer of its own when the compositing strategy is offscreen.
 */
public final class GraphicsLayerNode extends Modifier.Node implements DrawModifier {
    public Function1 layerBlock;

    public GraphicsLayerNode(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        GraphicsLayerScope layer = new GraphicsLayerScope(scope.density);
        layerBlock.invoke(layer);
        float w = Size.getWidth(scope.getSize()), h = Size.getHeight(scope.getSize());
        float px = Size.getWidth(layer.transformOrigin) * w, py = Size.getHeight(layer.transformOrigin) * h;
        Canvas canvas = scope.context.canvas;
        int save = canvas.save();
        try {
            canvas.translate(layer.translationX, layer.translationY);
            canvas.rotate(layer.rotationZ, px, py);
            canvas.scale(layer.scaleX, layer.scaleY, px, py);
            if (layer.clip) {
                canvas.clipRect(0f, 0f, w, h);
            }
            if (layer.alpha < 1f) {
                canvas.saveLayerAlpha(0f, 0f, w, h, Math.round(Math.max(0f, layer.alpha) * 255f));
            } else if (layer.compositingStrategy == 1) {
                canvas.saveLayer(0f, 0f, w, h, null);
            }
            scope.drawContent();
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
