/*
 * Holds one Android RuntimeShader in a final field, set by the constructor.
 */
package unnamed;

import android.graphics.RuntimeShader;

public final class RuntimeShaderHolder {

    public final RuntimeShader shader;

    public RuntimeShaderHolder(RuntimeShader runtimeShader) {
        super();
        this.shader = runtimeShader;
    }
}
