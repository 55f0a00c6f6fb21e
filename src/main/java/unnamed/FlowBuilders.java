/*
 * Builds a flow object from a two-argument source and a one-argument function: the source is
 * wrapped in an iu0, and that wrapper and the function together make an la2 of kind 1.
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

/** kotlinx.coroutines flows: a flow built from a suspending source and a transform. (Split from MiscUtils, which held unrelated things.) */
public final class FlowBuilders {
    /**
     * A private constructor, so the class is never instantiated and only its static helper is
     * used.
     */
    private FlowBuilders() {
    }

    /**
     * Nothing here calls source or function; both are only handed on, the source inside the iu0
     * and the function both to ty2.l and to the la2.
     */
    public static final la2 buildLazyFlow(Function2 source, Function1 function) {
        iu0 flow = new iu0(source);
        // The call with 1 and function comes before the la2 is built, and a throw from it stops
        // the build, so no la2 is returned.
        ty2.l(1, function);
        // The byte 1 picks the la2 kind; flow goes first and function second, the same function
        // object passed to ty2.l above.
        return new la2(flow, function, (byte) 1);
    }
}
