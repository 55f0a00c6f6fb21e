package unnamed;

/**
 * Stand-in for Compose UI's GraphicsLayerScope (ReusableGraphicsLayerScope): the properties a
 * graphicsLayer block sets. The stand-in draws alpha, translation, scale, rotation about the
 * transform origin, the clip to the layer's bounds and the offscreen compositing strategy (1);
 * shadows, camera distance and render effects are kept but not drawn.
 */
public final class GraphicsLayerScope implements Density {
    public final Density density;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    /** Pivot as fractions of the size, packed as two floats (0.5, 0.5 is the centre). */
    public long transformOrigin = Size.of(0.5f, 0.5f);
    public Object shape;
    public boolean clip;
    public Object renderEffect;
    public long ambientShadowColor = Color.Black;
    public long spotShadowColor = Color.Black;
    public int compositingStrategy;

    public GraphicsLayerScope(Density density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public void setScaleX(float v) {
        scaleX = v;
    }

    public void setScaleY(float v) {
        scaleY = v;
    }

    public void setAlpha(float v) {
        alpha = v;
    }

    public void setTranslationX(float v) {
        translationX = v;
    }

    public void setTranslationY(float v) {
        translationY = v;
    }

    public void setShadowElevation(float v) {
        shadowElevation = v;
    }

    public void setRotationX(float v) {
        rotationX = v;
    }

    public void setRotationY(float v) {
        rotationY = v;
    }

    public void setRotationZ(float v) {
        rotationZ = v;
    }

    public void setCameraDistance(float v) {
        cameraDistance = v;
    }

    public void setTransformOrigin(long v) {
        transformOrigin = v;
    }

    public void setShape(Object v) {
        shape = v;
    }

    public void setClip(boolean v) {
        clip = v;
    }

    public void setRenderEffect(Object v) {
        renderEffect = v;
    }

    public void setAmbientShadowColor(long v) {
        ambientShadowColor = v;
    }

    public void setSpotShadowColor(long v) {
        spotShadowColor = v;
    }

    public void setCompositingStrategy(int v) {
        compositingStrategy = v;
    }
}
