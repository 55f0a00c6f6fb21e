/*
 * Interface for a graphics layer made of single-letter operations. They get and set float, int,
 * long and boolean values, take an android.graphics Outline, return a Matrix, and work with layer
 * filters, effects, a canvas and a draw callback.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface LayerDelegate {
    /**
     * An interface field, so it is implicitly public static final and shared by every
     * implementation.
     */
    LayerDrawBlock DEFAULT_FACTORY = LayerDrawBlock.DEFAULT;

    /**
     * The only member with a body; it returns true unless an implementation overrides it.
     */
    default boolean P() {
        return true;
    }

    long A();

    void B(Outline outline, long size);

    float C();

    void D();

    void E(Density scope, LayoutDir direction, LayerHandle layer, DrawCallback block);

    void F(long position, int width, int height);

    float G();

    void H(LayerCanvas canvas);

    int I();

    float J();

    LayerFilter K();

    void L(int value);

    Matrix M();

    float N();

    float O();

    float Q();

    float R();

    void S(long value);

    long T();

    void b(float value);

    void d(float value);

    void e(LayerFilter filter);

    void f(float value);

    void i(float value);

    void j(float value);

    void k(long value);

    void l(LayerEffect effect);

    void m(float value);

    void n(int value);

    void o(boolean value);

    void p(float value);

    void q(long value);

    void r(float value);

    float s();

    void t(float value);

    void u(float value);

    int v();

    float w();

    void x(int left, int top, int right, int bottom);

    float y();

    LayerEffect z();
}
