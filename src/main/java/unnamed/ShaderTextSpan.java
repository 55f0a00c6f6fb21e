/*
 * A text span that sets the paint's alpha and shader each time text is drawn. The shader comes
 * from a derived state built over a lambda given this span. That state is recomputed only when the
 * snapshot state the lambda reads changes.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {
    public final GradientBrush gradient;
    public final float alpha;
    public final MutableState sizeState;
    public final DerivedState shader;

    public ShaderTextSpan(GradientBrush gradient, float alpha) {
        this.gradient = gradient;
        this.alpha = alpha;
        // Starts with an unspecified size.
        this.sizeState = SnapshotStateKt.mutableStateOf(new Dimens(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        this.shader = SnapshotStateKt.derivedStateOf(new IndexedLambda(this, (byte) 24));
    }

    /**
     * Alpha is applied before the shader. As an UpdateAppearance span, it changes drawing only,
     * not text measurement.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        ListUtils.setAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
