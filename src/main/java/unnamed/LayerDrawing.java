/*
 * Draws a graphics layer into a draw scope, and applies a scale through a modifier. drawRenderNode
 * wraps its drawing in nested steps: on a software canvas, a save or offscreen layer plus a
 * translate and matrix; then optional elevation and outline-clip steps. Each step is undone in
 * reverse order at the end, and layer.h is shifted meanwhile and restored before returning.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose UI graphics layers: drawing a layer into a draw scope, and a scale modifier. (Split from MiscUtils, which held unrelated things.) */
public final class LayerDrawing {
    private LayerDrawing() {
    }

    /**
     * Skips wrapping when both factors are 1, so an identity scale adds nothing to the modifier
     * chain; otherwise only the two scales vary in the call.
     */
    public static final Modifier applyScale(Modifier modifier, float sx, float sy) {
        if (sx == 1.0F && sy == 1.0F) {
            return modifier;
        } else {
            return a21.d0(modifier, sx, sy, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0, 1048572);
        }
    }

    public static final void drawRenderNode(DrawScope drawScope, GraphicsLayer layer) {
        io canvas = drawScope.getDrawContext().g();
        GraphicsLayer parentLayer = (GraphicsLayer) drawScope.getDrawContext().b;
        es0 impl = layer.a;
        // A layer with s set is not drawn at all, and since this return precedes every save,
        // nothing needs undoing.
        if (layer.s) {
            return;
        }
        long savedOffset = layer.h;
        Canvas nativeCanvas = q4.b(canvas);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            // t and u pack two ints in a long, high half first: t = (5 << 32) | 7 gives x = 5, y =
            // 7; v, w, x and y widen the bounds on each side.
            long topLeft = layer.t;
            float x = (int) (topLeft >> 32);
            float left = x - layer.v;
            float y = (int) (topLeft & 0xffffffffL);
            float top = y - layer.w;
            long layerSize = layer.u;
            float right = x + (int) (layerSize >> 32) + layer.x;
            float bottom = y + (int) (layerSize & 0xffffffffL) + layer.y;
            float alpha = impl.s();
            hx colorFilter = impl.K();
            int blendMode = impl.v();
            // A plain save is used only with full alpha, no colour filter, blend mode 3 and
            // impl.I() not 1; any other case opens an offscreen layer with a paint carrying those
            // settings.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && impl.I() != 1) {
                nativeCanvas.save();
            } else {
                d8 paint = layer.p;
                // The paint is made once and cached on layer.p for later draws.
                if (paint == null) {
                    paint = qs1.e();
                    layer.p = paint;
                }
                paint.g(alpha);
                paint.h(blendMode);
                paint.j(colorFilter);
                nativeCanvas.saveLayer(left, top, right, bottom, (Paint) paint.b);
            }
            nativeCanvas.translate(left, top);
            Matrix matrix = impl.M();
            // After translating to (left, top), pre-translating the matrix by (v, w) puts content
            // back at (x, y) when the matrix is the identity.
            matrix.preTranslate(layer.v, layer.w);
            nativeCanvas.concat(matrix);
            long offset = layer.h;
            float dx = layer.v;
            float dy = layer.w;
            // layer.h is lowered by (v, w), packed as float bits in the same high/low layout, to
            // match the shifted origin.
            layer.h = Offset.minus(offset, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL);
        }
        layer.a();
        if (!impl.P()) {
            try {
                layer.a.E(layer.b, layer.c, layer, layer.e);
            } catch (Throwable ignored) {
            }
        }
        boolean hasElevation = impl.O() > 0.0F;
        if (hasElevation) {
            canvas.t();
        }
        // Clipping to the outline happens only on a software canvas, and only when layer.A is set.
        boolean clip = !hardwareAccelerated && layer.A;
        if (clip) {
            canvas.n();
            zb0 outline = layer.d();
            if (outline instanceof hu1) {
                io.m(canvas, ((hu1) outline).d);
            } else if (outline instanceof iu1) {
                // The path is kept on layer.m and rewound for reuse, rather than being allocated
                // on each draw.
                k8 path = layer.m;
                if (path != null) {
                    path.a.rewind();
                } else {
                    path = n8.a();
                    layer.m = path;
                }
                k8.c(path, ((iu1) outline).d);
                canvas.d(path, 1);
            } else {
                if (!(outline instanceof gu1)) {
                    Checks2.noWhenBranch();
                    return;
                }
                canvas.d(((gu1) outline).d, 1);
            }
        }
        // Registers layer with the parent's tracker, which holds a single dependency in b and
        // switches to a set in d once a second one arrives; jz0.a is called when tracker.a is
        // false.
        if (parentLayer != null) {
            ea tracker = parentLayer.r;
            if (!tracker.a) {
                jz0.a("Only add dependencies during a tracking");
            }
            eo1 dependencies = (eo1) tracker.d;
            if (dependencies != null) {
                dependencies.a(layer);
            } else if ((GraphicsLayer) tracker.b != null) {
                eo1 emptySet = gb2.a;
                eo1 set = new eo1();
                GraphicsLayer single = (GraphicsLayer) tracker.b;
                single.getClass();
                set.a(single);
                set.a(layer);
                tracker.d = set;
                tracker.b = null;
            } else {
                tracker.b = layer;
            }
            eo1 oldDependencies = (eo1) tracker.e;
            boolean added;
            // added is false when oldDependencies.l(layer) returns true, or when c already held
            // layer, which is then cleared; otherwise layer.q is incremented.
            if (oldDependencies != null) {
                added = !oldDependencies.l(layer);
            } else if ((GraphicsLayer) tracker.c != layer) {
                added = true;
            } else {
                tracker.c = null;
                added = false;
            }
            if (added) {
                layer.q++;
            }
        }
        // On a software canvas, the layer draws through layer.c with the cached holder's context
        // pointed at this layer's density, direction, canvas and size. The finally block restores
        // the previous values even if drawing throws.
        if (!((p4) canvas).a.isHardwareAccelerated()) {
            ko holder = layer.o;
            if (holder == null) {
                holder = new ko();
                layer.o = holder;
            }
            ae context = holder.f;
            Density density = layer.b;
            LayoutDirection direction = layer.c;
            long size = MiscUtils.floatBitsPair(layer.u);
            Density oldDensity = context.i();
            LayoutDirection oldDirection = context.l();
            io oldCanvas = context.g();
            long oldSize = context.m();
            GraphicsLayer oldLayer = (GraphicsLayer) context.b;
            context.x(density);
            context.y(direction);
            context.w(canvas);
            context.z(size);
            context.b = layer;
            canvas.n();
            try {
                layer.c(holder);
            } finally {
                canvas.k();
                context.x(oldDensity);
                context.y(oldDirection);
                context.w(oldCanvas);
                context.z(oldSize);
                context.b = oldLayer;
            }
        } else {
            impl.H(canvas);
        }
        // Undoes the steps in reverse order of opening: clip, elevation, the native save, then the
        // offset.
        if (clip) {
            canvas.k();
        }
        if (hasElevation) {
            canvas.p();
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore();
        }
        layer.h = savedOffset;
    }
}
