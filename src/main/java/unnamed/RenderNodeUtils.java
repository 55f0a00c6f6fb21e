/*
 * Static helpers that each forward one call to an android.graphics.RenderNode, or for text to
 * TextPaint.getTextRunCursor. The boolean or option argument is fixed in the method rather than
 * taken from the caller, so callers pick the enable or disable variant instead of passing a flag.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;

public abstract class RenderNodeUtils {
    /**
     * Passing false stops forcing the node's content into an offscreen compositing layer; the
     * paint is passed along unchanged.
     */
    public static void disableNodeCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    /**
     * True forces rendering through an offscreen layer, and the given paint is applied when that
     * layer is composited.
     */
    public static void enableNodeCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    /**
     * False declares the content non-overlapping, so alpha can be applied per draw operation
     * instead of through an offscreen buffer.
     */
    public static void disableNodeOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void enableNodeOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setNodeScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void setNodeScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    /**
     * Alpha ranges from 0, fully transparent, to 1, opaque.
     */
    public static void setNodeAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setNodeClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void setNodeClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void setNodeTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void setNodeTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    /**
     * Elevation, together with the outline and the two shadow colors below, decides the shadow the
     * node casts.
     */
    public static void setNodeElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setNodeAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setNodeSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    /**
     * Rotation values are in degrees and are applied around the pivot set by setNodePivotX and
     * setNodePivotY.
     */
    public static void setNodeRotationX(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void setNodeRotationY(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    public static void setNodeRotationZ(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void setNodeCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void setNodePivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void setNodePivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    /**
     * The outline drives both the shadow shape and the clip used when clip-to-outline is on.
     */
    public static void setNodeOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Coordinates are pixels in the parent's space; for example (10, 20, 110, 70) gives a 100 by
     * 50 node at offset 10, 20.
     */
    public static void setNodePosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    /**
     * The run context is the text from 0 to contextEnd, laid out left to right. Option 0 is
     * Paint.CURSOR_AFTER, so the result is the next valid cursor position after offset.
     */
    public static int getNextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    /**
     * Option 2 is Paint.CURSOR_BEFORE, so this returns the previous valid cursor position before
     * offset.
     */
    public static int getPrevTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
    }
}
