/*
 * Static helpers with no shared state apart from one public static field. Several of them share
 * one packing layout, where two 32-bit values sit in a long with the first in the high half and
 * the second in the low half. The least-squares fitter calls dot for every projection, norm and
 * right-hand-side product. The remaining helpers cover formatting, bit manipulation, a triangle
 * area and a null check.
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

public abstract class MiscUtils {
    public static EdgeToEdge sharedInstance;

    /**
     * The input is floored at 1e-6, so log10 never sees 0 or a negative value. 20·log10 is then
     * shifted by 55 and divided by 40 before going to RangesKt.coerceIn with bounds 0 and 1. Example: 1 gives
     * 1.375 and 0.01 gives 0.375 before bounding.
     */
    public static float dbToLevel(float db) {
        return RangesKt.coerceIn((20.0F * (float) Math.log10(Math.max(db, 1.0E-6F)) + 55.0F) / 40.0F, 0.0F, 1.0F);
    }

    /**
     * Fits a polynomial of degree min(2, count - 1) to the points and writes its coefficients into
     * out, constant term first. out needs at least degree + 1 slots, xs needs at least count
     * entries, and ys needs at least as many as the basis rows. For example, two points give
     * degree 1, which is a line through both.
     */
    public static final void solveLeastSquares(float[] xs, float[] ys, int count, float[] out) {
        // Zero points are reported through throwIllegalArgumentException before any array is read.
        if (count == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("At least one point must be provided");
        }
        int degree = 2;
        if (2 >= count) {
            degree = count - 1;
        }

        int termCount = degree + 1;
        float[][] columns = new float[termCount][];
        for (int i = 0; i < termCount; i++) {
            columns[i] = new float[count];
        }

        // Each row is the powers of x, with column j holding x^j, so x = 3 gives 1, 3, 9.
        for (int i = 0; i < count; i++) {
            columns[0][i] = 1.0F;
            for (int j = 1; j < termCount; j++) {
                float value = columns[j - 1][i] * xs[i];
                columns[j][i] = value;
            }
        }

        float[][] basis = new float[termCount][];
        for (int i = 0; i < termCount; i++) {
            basis[i] = new float[count];
        }

        float[][] rd = new float[termCount][];
        for (int i = 0; i < termCount; i++) {
            rd[i] = new float[termCount];
        }

        // Gram-Schmidt: each column is orthogonalised against the earlier basis vectors and then
        // normalised. The triangular factor goes into rd, where rd[k][m] is zero for m below k.
        for (int k = 0; k < termCount; k++) {
            float[] lastBasis = basis[k];
            float[] existing = columns[k];
            existing.getClass();
            lastBasis.getClass();
            System.arraycopy(existing, 0, lastBasis, 0, count);
            for (int ik = 0; ik < k; ik++) {
                float[] bi = basis[ik];
                // lastBasis is already partly reduced here, so each projection uses the updated
                // vector.
                float projection = dot(lastBasis, bi);

                for (int p = 0; p < count; p++) {
                    lastBasis[p] -= bi[p] * projection;
                }
            }

            float norm = (float) Math.sqrt(dot(lastBasis, lastBasis));
            // Flooring the norm at 1e-6 avoids dividing by zero when columns are dependent, such
            // as when all x values are equal.
            if (norm < 1.0E-6F) {
                norm = 1.0E-6F;
            }

            float inverse = 1.0F / norm;

            for (int l = 0; l < count; l++) {
                lastBasis[l] *= inverse;
            }

            float[] ci = rd[k];
            for (int m = 0; m < termCount; m++) {
                ci[m] = m < k ? 0.0F : dot(lastBasis, columns[m]);
            }
        }

        // Back substitution runs from the highest coefficient down, so each out[l] for l > k is
        // already solved when row k subtracts it.
        for (int k = degree; -1 < k; k--) {
            float s = dot(basis[k], ys);
            float[] row = rd[k];
            int lowest = k + 1;
            if (lowest <= degree) {
                int l = degree;
                while (true) {
                    s -= row[l] * out[l];
                    if (l == lowest) {
                        break;
                    }

                    l--;
                }
            }

            out[k] = s / row[k];
        }
    }

    /**
     * Unpacks the high half as x and the low half as y, adds the scaled offsets, and repacks in
     * the same layout as packFloats.
     */
    public static final long offsetPacked(long packed, float scale, double dx, double dy) {
        float x = (float) dx * scale + Float.intBitsToFloat((int) (packed >> 32));
        float y = (float) dy * scale + Float.intBitsToFloat((int) (packed & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Anonymous classes have an empty simple name, so their full name is used instead. The
     * identity hash is printed in hex, padded to at least 7 digits.
     */
    public static final String toIdentityString(Object o) {
        return Formatting.concat(o.getClass().isAnonymousClass() ?
                o.getClass().getName() : o.getClass().getSimpleName(), "@",
                String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(o))}, 1)));
    }

    /**
     * Each half is read as float bits and then cast to int, which truncates the value. For
     * example, bits of 2.7F give 2, and that integer is stored.
     */
    public static final long reinterpretFloatPair(long packed) {
        return (long) (int) Float.intBitsToFloat((int) (packed >> 32)) << 32 | (int) Float.intBitsToFloat((int) (packed & 0xffffffffL)) & 0xffffffffL;
    }

    /**
     * Each half is widened from int to float as a number, and that float's raw bits are stored.
     */
    public static final long floatBitsPair(long packed) {
        return (long) Float.floatToRawIntBits((int) (packed >> 32)) << 32 | Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL;
    }

    /**
     * Reads the 64 bits as an unsigned value. The top 53 bits times 2048, plus the low 11 bits,
     * avoids the sign that a plain long-to-double cast would apply.
     */
    public static final double toDoubleFromBits(long bits) {
        return (bits >>> 11) * 2048.0 + (bits & 0x7ffL);
    }

    /**
     * The masks split bit positions into three lanes by position mod 3, with bits 30 and 31 in the
     * first lane. The first lane is kept. Third-lane bits move down into the second lane, and
     * second-lane bits move up only where a third-lane bit was set. For example, 4 gives 2 and 6
     * stays 6.
     */
    public static final int interleaveBits(int value) {
        int middle = 0x12492492 & value;
        int high = 0x24924924 & value;
        return value & 0xc9249249 | (high >> 1 | middle) | middle << 1 & high;
    }

    public static final long packFloats(float a, float b) {
        long packed = (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL;
        return packed;
    }

    /**
     * Uses only the first three points (six values) and returns the absolute shoelace triangle
     * area. For example, (0,0), (2,0), (0,2) gives 4 × 0.5 = 2.
     */
    public static float polygonArea(float[] points) {
        if (points.length < 6) {
            return 0.0F;
        }
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    public static void requireNotNull(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Whole minutes, then seconds padded to two digits. For example, 125 gives "2:05".
     */
    public static String formatDuration(int seconds) {
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
    }

    /**
     * The cast to T is erased, so a checked exception passes through undeclared. The return type
     * lets callers write throw in front of the call.
     */
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Iterates over the length of first, so second must be at least as long.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }
}
