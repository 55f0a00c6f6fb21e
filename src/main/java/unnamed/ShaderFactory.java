/*
 * Turns a name and a code string into a RuntimeShaderHolder.
 */
package unnamed;

public interface ShaderFactory {

    RuntimeShaderHolder createShader(String name, String code);
}
