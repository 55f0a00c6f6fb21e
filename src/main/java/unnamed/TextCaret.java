/*
 * Works out where a caret goes in a laid-out text and builds platform StaticLayouts.
 * getCaretPosition returns an x and y packed into one long, x in the high 32 bits and y in the
 * low, each clamped to the size packed the same way in item.size. getCaretRect picks one of two
 * rectangles depending on whether the offset shares a line with a neighbouring offset.
 * scrollToCursor turns the rectangle at the cursor into one in other coordinates and passes it on
 * only when the updater is still the current one. buildStaticLayout checks its arguments, then
 * sets every builder option, some only on newer SDK levels.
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

/** Compose foundation text: caret position and rectangle in a text layout, scrolling a field to its cursor, and the platform StaticLayout builder. (Split from MiscUtils, which held unrelated things.) */
public final class TextCaret {
    private TextCaret() {
    }

    public static final long getCaretPosition(TextLayoutResult item, int offset, boolean backward, boolean rtl) {
        wm1 layout = item.b;
        long origin = item.size;
        int line = layout.d(offset);
        if (line >= layout.f) {
            // When layout.d gives a value at or past layout.f, a fixed constant is returned in
            // place of a computed position.
            return 9205357640488583168L;
        }
        // The offset tested is offset itself when backward and rtl differ, otherwise offset - 1,
        // floored at 0 so that offset 0 tests 0 rather than -1.
        boolean isAtStart = item.a((backward ? !rtl : rtl) ? offset : Math.max(offset - 1, 0)) == item.h(offset);
        layout.k(offset);
        int textLength = ((nd) layout.a.a).f.length();
        ArrayList runs = layout.h;
        // An offset equal to the text length takes the last run, since it lies past the final
        // character; any other offset goes through ne0.C.
        jw1 run = (jw1) runs.get(offset == textLength ? runs.size() - 1 : ne0.C(offset, runs));
        f8 paragraph = run.a;
        int local = run.b(offset);
        eu2 metrics = paragraph.d;
        // x and y go to RangesKt.coerceIn with 0 and the width or height taken from the two halves of origin.
        float x = RangesKt.coerceIn(isAtStart ? metrics.j(local, false) : metrics.k(local, false), 0.0F, (int) (origin >> 32));
        float y = RangesKt.coerceIn(layout.b(line), 0.0F, (int) (origin & 0xffffffffL));
        // The low half is masked so that a negative y's sign bits do not overwrite the x held in
        // the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final n62 getCaretRect(TextLayoutResult item, int offset) {
        fu2 text = item.a;
        wm1 layout = item.b;
        if (text.a.f.length() != 0) {
            int line = layout.d(offset);
            // item.a is used when the character before or after the offset gives the same layout.d
            // value; for "ab" at offset 0, d(1) equal to d(0) selects item.a(0), while empty text
            // always falls to item.h.
            if ((offset != 0 && line == layout.d(offset - 1)) || (offset != text.a.f.length() && line == layout.d(offset + 1))) {
                return item.a(offset);
            }
        }
        return item.h(offset);
    }

    public static void scrollToCursor(ot2 value, os2 cache, TextLayoutResult item, CoordinateSpace coords,
                                      vt2 updater, boolean enabled, qr1 layout) {
        // Nothing is computed or sent while scrolling is off.
        if (!enabled) return;

        int offset = layout.r(pu2.e(value.b));
        String unused = rs2.a;
        Rect bounds;
        if (offset < item.a.a.f.length()) {
            bounds = item.b(offset);
        } else if (offset != 0) {
            offset--;
            bounds = item.b(offset);
        } else {
            long selection = rs2.a(cache.b, cache.d, cache.e);
            f11 sel = new f11(selection);
            // Empty text with offset 0 gets a rectangle 1 wide, as tall as the low half of the
            // packed value from rs2.a.
            bounds = new Rect(0.0F, 0.0F, 1.0F,
                    (int) (sel.a & 0xffffffffL));
        }

        float boundsTop = bounds.b;
        float boundsLeft = bounds.a;
        // Only the top-left corner goes through coords.i0; the width and height are kept from the
        // original rectangle and paired with the moved corner.
        long bounds1 = (coords.i0((long) Float.floatToRawIntBits(boundsLeft) << 32 | Float.floatToRawIntBits(boundsTop) & 0xffffffffL));
        float bounds2 = Float.intBitsToFloat((int) (bounds1 >> 32));
        float bounds3 = Float.intBitsToFloat((int) (bounds1 & 0xffffffffL));
        bounds = vd0.e(
                (long) Float.floatToRawIntBits(bounds2) << 32
                        | Float.floatToRawIntBits(bounds3) & 0xffffffffL,
                (long) Float.floatToRawIntBits(bounds.c - boundsLeft) << 32
                        | Float.floatToRawIntBits(bounds.d - boundsTop) & 0xffffffffL);
        // Bounds reach updater.b only while updater.a.b holds a value equal to this updater, so a
        // replaced updater sends nothing.
        if (Intrinsics.areEqual((vt2) updater.a.b.get(), updater)) {
            updater.b.h(bounds);
        }
    }

    public static StaticLayout buildStaticLayout(CharSequence sequence, TextPaint paint, int width, int start,
            TextDirectionHeuristic heuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth, int justification, boolean includePad, int breakStrategy, int lineBreakStyle,
            int lineBreakWordStyle, int hyphenationFrequency) {
        if (start < 0) {
            lz0.a("invalid start value");
        }

        int length = sequence.length();
        // start is checked against the sequence length as well, because it becomes the end of the
        // range 0 to start given to the builder.
        if (start < 0 || start > length) {
            lz0.a("invalid end value");
        }
        if (maxLines < 0) {
            lz0.a("invalid maxLines value");
        }
        if (width < 0) {
            lz0.a("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            lz0.a("invalid ellipsizedWidth value");
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(sequence, 0, start, paint, width);
        builder.setTextDirection(heuristic);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // No added spacing and a multiplier of 1 leave the line height as the font gives it.
        builder.setLineSpacing(0.0F, 1.0F);
        builder.setIncludePad(includePad);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justification);
        builder.setUseLineSpacingFromFallbacks(true);

        // lineBreakStyle and lineBreakWordStyle are only used from SDK 33; on lower levels they
        // have no effect, and hz1.c runs only from SDK 35.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            p1.j(builder, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdk >= 35) {
            hz1.c(builder);
        }

        return builder.build();
    }
}
