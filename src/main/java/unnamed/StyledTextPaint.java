/*
 * Each setter compares its argument with the value last stored in its field and changes the
 * underlying Paint only when they differ. Solid brushes and colours go through setColor and drop
 * any shader. Shader-backed brushes get a shader in derived state, rebuilt only when the brush or
 * its packed size changes. Calls that need it go through one PaintWrapper around this same paint,
 * created on first use.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

// TextPaint that remembers the brush, colour, draw style, shadow and decoration last applied to it.
public final class StyledTextPaint extends TextPaint {
    public Lazy shaderLazy;
    public Brush brush;
    public SizeValue brushSize;
    public byte blendMode;
    public Color solidColor;
    public BitOps drawStyle;
    public TextDecorationValue textDecoration;
    public ShadowValue shadow;
    public PaintWrapper internalPaint;

    /**
     * The wrapper is created once and cached in internalPaint.
     */
    public final PaintWrapper getInternalPaint() {
        PaintWrapper paint = this.internalPaint;
        PaintWrapper result;
        if(paint != null) {
            result = paint;
        } else {
            paint = new PaintWrapper((Paint)this);
            this.internalPaint = paint;
            result = paint;
        }

        return result;
    }

    public final void setBlendMode(int blendMode) {
        // The stored value is a byte, compared here with the int argument.
        if(blendMode != this.blendMode) {
            this.getInternalPaint().setBlendMode(blendMode);
            this.blendMode = (byte)blendMode;
        }
    }

    public final void setBrush(Brush brush, long size, float alpha) {
        // A null brush drops the shader and its cache; the current colour is left as it was.
        if(brush == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.brushSize = null;
            this.setShader((Shader)null);
        } else {
            if(brush instanceof SolidBrush) {
                // A SolidBrush becomes a colour with its alpha scaled by alpha and never reaches
                // the shader path.
                this.setSolidColor(ColorOps.modulateAlpha(alpha, ((SolidBrush)brush).value));
            } else {
                if(brush instanceof ShaderBackedBrush) {
                    cached: {
                        // Same brush and same packed size means a cache hit, and the existing
                        // shaderLazy is reused.
                        if(Intrinsics.areEqual(this.brush, brush)) {
                            SizeValue current = this.brushSize;
                            if(current == null ? false : SizeValue.same(current.packed, size)) {
                                break cached;
                            }
                        }

                        // both packed halves NaN: no size to build a shader for
                        if(size != 9205357640488583168L) {
                            this.brush = brush;
                            this.brushSize = new SizeValue(size);
                            this.shaderLazy = SnapshotStateKt.derivedStateOf(new BrushShader(brush, size));
                        }
                    }

                    PaintWrapper paint = this.getInternalPaint();
                    Lazy shader = this.shaderLazy;
                    // The shader is read from the derived state on every call.
                    paint.setShader(shader != null ? (Shader)shader.getValue() : null);
                    // Clearing solidColor means a later setSolidColor with the earlier colour is
                    // not skipped as unchanged.
                    this.solidColor = null;
                    CommonOps.setAlpha(this, alpha);
                    return;
                }

                // Any other Brush type ends up here.
                Checks2.noWhenBranch();
            }
        }
    }

    public final void setSolidColor(long color) {
        Color current = this.solidColor;
        boolean changed;
        // The first call always counts as a change; Color.Unspecified is ignored even then.
        if(current == null) {
            changed = true;
        } else {
            changed = !ColorEquality.same(current.value, color);
        }

        if(changed && color != Color.Unspecified) {
            this.solidColor = new Color(color);
            this.setColor(ColorMath.toArgb(color));
            // Setting a colour drops the shader state, just as a null brush does.
            this.shaderLazy = null;
            this.brush = null;
            this.brushSize = null;
            this.setShader((Shader)null);
        }
    }

    public final void setDrawStyle(BitOps style) {
        // A null style and a repeat of the current style are both ignored.
        if(style != null && !Intrinsics.areEqual(this.drawStyle, style)) {
            this.drawStyle = style;
            if(style.equals(Fill.INSTANCE)) {
                this.setStyle(Paint.Style.FILL);
            } else {
                if(style instanceof Stroke) {
                    this.getInternalPaint().setStyle(1);
                    this.getInternalPaint().setStrokeWidth(((Stroke)style).width);
                    ((Paint)this.getInternalPaint().paint).setStrokeMiter(((Stroke)style).miter);
                    this.getInternalPaint().setStrokeJoin(((Stroke)style).join);
                    this.getInternalPaint().setStrokeCap(((Stroke)style).cap);
                    // Any earlier path effect is cleared for a stroke.
                    this.getInternalPaint().setPathEffect(null);
                    return;
                }

                Checks2.noWhenBranch();
            }
        }
    }

    public final void setShadow(ShadowValue shadow) {
        if(shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if(shadow.equals(ShadowValue.NONE)) {
                this.clearShadowLayer();
            } else {
                ShadowValue current = this.shadow;
                float blur = current.blurRadius;
                // a zero radius would remove the shadow layer
                this.setShadowLayer(blur == 0.0F ? Float.MIN_VALUE : blur, Float.intBitsToFloat((int)(current.offset >> 32)), Float.intBitsToFloat((int)(this.shadow.offset & 4294967295L)), ColorMath.toArgb(this.shadow.color));
            }
        }
    }

    public final void setTextDecoration(TextDecorationValue decoration) {
        if(decoration != null && !Intrinsics.areEqual(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            int mask = decoration.mask;
            boolean underline;
            // Bit 0 of the mask turns on underline and bit 1 strike-through, so a mask of 3 sets
            // both.
            if((mask | 1) == mask) {
                underline = true;
            } else {
                underline = false;
            }

            this.setUnderlineText(underline);
            mask = this.textDecoration.mask;
            boolean strikeThrough = false;
            if((mask | 2) == mask) {
                strikeThrough = true;
            }

            this.setStrikeThruText(strikeThrough);
        }
    }

    /**
     * The flags go straight to the TextPaint constructor.
     */
    public StyledTextPaint(int flags) {
        super(flags);
    }
}
