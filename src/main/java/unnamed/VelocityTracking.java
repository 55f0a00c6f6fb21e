/*
 * Feeds one pointer sample into a tracker's two per-axis buffers, reached through tracker.f as
 * velocity.b and velocity.c, alongside the long field a that holds a time. A sample flagged by
 * sd0.l first empties both buffers. A sample not flagged by sd0.n has its historical points and
 * then its own position added, each with its time. A sample flagged by sd0.n empties the buffers
 * after a gap of more than 40 ms.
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

/** Compose UI velocity tracking: adding a pointer sample to a velocity tracker. (Split from MiscUtils, which held unrelated things.) */
public final class VelocityTracking {
    private VelocityTracking() {
    }

    public static final void updateTracker(v72 tracker, y02 sample) {
        uh1 velocity = (uh1) tracker.f;
        r23 yAxis = (r23) velocity.c;
        r23 xAxis = (r23) velocity.b;
        // The reset must come before the points are added, so that this sample's points start from
        // empty buffers.
        boolean reset = sd0.l(sample);
        long time = sample.b;
        if (reset) {
            // An axis is emptied by nulling every slot of d and setting e back to zero.
            ArraysKt.fill(xAxis.d, null, 0, xAxis.d.length);
            xAxis.e = 0;
            ArraysKt.fill(yAxis.d, null, 0, yAxis.d.length);
            yAxis.e = 0;
            velocity.a = 0L;
        }

        if (!sd0.n(sample)) {
            List list = sample.b();
            int size = list.size();
            // Historical points go in first, oldest as listed, so that the current position is
            // added last.
            for (int i = 0; i < size; i++) {
                cu0 historical = (cu0) list.get(i);
                velocity.a(historical.a, Offset.plus(historical.e, 0L));
            }
            velocity.a(time, Offset.plus(sample.n, 0L));
        }

        // Only this branch reads a before it is overwritten. Here a still holds the previous
        // call's time, unless the reset above zeroed it. For example, with a at 1000 and this
        // sample at 1050, the gap is 50, which is more than 40, so both buffers are emptied; at
        // 1030 the gap is 30 and they are kept.
        if (sd0.n(sample) && time - velocity.a > 40L) {
            ArraysKt.fill(xAxis.d, null, 0, xAxis.d.length);
            xAxis.e = 0;
            ArraysKt.fill(yAxis.d, null, 0, yAxis.d.length);
            yAxis.e = 0;
            velocity.a = 0L;
        }

        // Storing the sample's time here gives the next call the gap it checks.
        velocity.a = time;
    }
}
