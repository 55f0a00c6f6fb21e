package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;

/**
 * Static wrappers over android.graphics.RenderNode and TextPaint. RenderNode exists only from API
 * 29, so callers must check the API level before calling any of these.
 */
public abstract class RenderNodeUtils {
    /**
     * When the layer is forced, the paint's alpha, blend mode and color filter are applied as the
     * layer is composited.
     */
    public static void disableNodeCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void enableNodeCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void disableNodeOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void enableNodeOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setNodeScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setNodeScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void setNodeAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void setNodeClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void setNodeClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void setNodeTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void setNodeTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void setNodeElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setNodeAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setNodeSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void setNodeRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void setNodeRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void setNodeRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setNodeCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setNodePivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setNodePivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setNodeOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Arguments are left, top, right and bottom, in that order.
     */
    public static void setNodePosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    /**
     * The run context is the text from 0 to i, laid out left to right. Option 0 is
     * Paint.CURSOR_AFTER, so the result is the next valid cursor position after offset i2.
     */
    public static int getNextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }

    /**
     * Option 2 is Paint.CURSOR_BEFORE, so this returns the previous valid cursor position before
     * offset i2.
     */
    public static int getPrevTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }
}
