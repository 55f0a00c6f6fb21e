/*
 * Maps a global item index to the item and key of the lazy layout. It finds the group holding the
 * index through getSlots().f, turns the index into one local to that group, and invokes the
 * group's functions on it. getItem and getItemKey follow the same path and differ only in the
 * function called and in getItemKey's fallback.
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

/** Interval content of a lazy layout: the item and key at a global index, found through its interval. */
public abstract class IntervalContent {
    /**
     * Hook with no behaviour here; subclasses may override it.
     */
    public void onReset() {
    }

    public final Object getItem(int index) {
        q11 group = getSlots().f(index);
        // group.a is subtracted as the group's start: index 12 with group.a = 10 gives local index
        // 2.
        int local = index - group.a;
        return group.c.a().invoke(local);
    }

    public final Object getItemKey(int index) {
        q11 group = getSlots().f(index);
        int local = index - group.a;
        Function1 key = group.c.getKey();
        // With no key function, or one that returns null, the key falls back to a b70 built from
        // the global index, not the local one.
        if (key != null) {
            Object o = key.invoke(local);
            if (o != null) {
                return o;
            }
        }
        return new b70(index);
    }

    public abstract m7 getSlots();
}
