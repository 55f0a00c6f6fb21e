/*
 * Lays out a trie for the labels in positions from to to, recursing on one character position,
 * depth, at a time, with each node's entries written through buffer.I. Where labels part at depth,
 * the node lists its branch count, its value and the distinct symbols, then one entry per branch.
 * Where they agree, it lists the negated length of the shared run, its value and the run's
 * symbols, then one entry. Children are built in a fresh fm and appended with buffer.F once the
 * node is done. deleteQuietly and deleteRecursively go through an sj0 file system, and
 * deleteRecursively rethrows through MiscUtils.rethrowUnchecked.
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

/** Okio: the byte-string trie writer of Options and deleting files through a file system. (Split from MiscUtils, which held unrelated things.) */
public final class TrieFiles {
    private TrieFiles() {
    }

    public static void writeTrie(long nodeOffset, fm buffer, int depth, ArrayList labels, int from, int to, ArrayList values) {
        if (from < to) {
            for (int k = from; k < to; k++) {
                // Every label in the range must have d() of at least depth; otherwise the method
                // stops without writing.
                if (((cn) labels.get(k)).d() < depth) {
                    th0.i("Failed requirement.");
                    return;
                }
            }

            cn first = (cn) labels.get(from);
            cn last = (cn) labels.get(to - 1);
            int value;
            // A label whose d() equals depth gives its value to this node and leaves the range;
            // with no such label the node's value is -1.
            if (depth == first.d()) {
                value = ((Number) values.get(from)).intValue();
                from++;
                first = (cn) labels.get(from);
            } else {
                value = -1;
            }

            // First and last differ at depth, so the range splits into branches here; branches are
            // counted as changes between neighbours, so equal symbols must sit next to each other.
            if (first.i(depth) != last.i(depth)) {
                int branches = 1;
                for (int k = from + 1; k < to; k++) {
                    if (((cn) labels.get(k - 1)).i(depth) != ((cn) labels.get(k)).i(depth)) {
                        branches++;
                    }
                }

                // The node takes 2 + 2 × branches entries: count, value, one symbol and one entry
                // per branch. With 3 branches, children start 8 entries past buffer.f / 4 +
                // nodeOffset.
                long childOffset = buffer.f / 4L + nodeOffset + 2L + (branches << 1);
                buffer.I(branches);
                buffer.I(value);

                for (int k = from; k < to; k++) {
                    byte symbol = ((cn) labels.get(k)).i(depth);
                    if (k == from || symbol != ((cn) labels.get(k - 1)).i(depth)) {
                        buffer.I(symbol & 0xff);
                    }
                }

                fm children = new fm();
                int runEnd;
                // Each pass takes one run of labels sharing the symbol at depth, from from up to
                // runEnd.
                for (; from < to; from = runEnd) {
                    byte symbol = ((cn) labels.get(from)).i(depth);
                    int runStart = runEnd = from + 1;
                    while (true) {
                        if (runEnd >= to) {
                            runEnd = to;
                            break;
                        }
                        if (symbol != ((cn) labels.get(runEnd)).i(depth)) {
                            break;
                        }
                        runEnd++;
                    }

                    // A run of a single label whose d() is depth + 1 stores its value inline
                    // instead of a child.
                    if (runStart == runEnd && depth + 1 == ((cn) labels.get(from)).d()) {
                        buffer.I(((Number) values.get(from)).intValue());
                    } else {
                        // The child's position is stored negated; children.f grows as earlier
                        // siblings are appended, so each child gets its own position.
                        buffer.I((int) (children.f / 4L + childOffset) * -1);
                        writeTrie(childOffset, children, depth + 1, labels, from, runEnd, values);
                    }
                }

                buffer.F(children);
                return;
            }

            // The shared run is counted from depth while first and last agree, stopping at the
            // smaller d().
            int min = Math.min(first.d(), last.d());
            int prefix = 0;
            for (int k = depth; k < min && first.i(k) == last.i(k); k++) {
                prefix++;
            }

            // A run node takes 2 + prefix + 1 entries, so a prefix of 3 puts children 6 entries
            // on.
            long childOffset = buffer.f / 4L + nodeOffset + 2L + prefix + 1L;
            buffer.I(-prefix);
            buffer.I(value);

            int prefixEnd = depth + prefix;
            for (; depth < prefixEnd; depth++) {
                buffer.I(first.i(depth) & 0xff);
            }

            // A lone label must end exactly where the run ends; otherwise Checks2.illegalState is
            // called.
            if (from + 1 == to) {
                if (prefixEnd == ((cn) labels.get(from)).d()) {
                    buffer.I(((Number) values.get(from)).intValue());
                    return;
                }
                Checks2.illegalState("Check failed.");
                return;
            }

            fm children = new fm();
            buffer.I((int) (children.f / 4L + childOffset) * -1);
            writeTrie(childOffset, children, prefixEnd, labels, from, to, values);
            buffer.F(children);
            return;
        }
        th0.i("Failed requirement.");
    }

    public static void deleteQuietly(sj0 fileSystem, cx1 file) {
        // When e(file) is true nothing is done; otherwise m(file, false) is closed at once.
        if (!fileSystem.e(file)) {
            Closeable closeable = fileSystem.m(file, false);
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
            }
            return;
        }
    }

    public static final void deleteRecursively(sj0 fileSystem, cx1 file) {
        try {
            List children;
            try {
                // Keeps the checked catch valid for a callee that declares no exceptions.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.g(file);
            } catch (FileNotFoundException e) {
                return;
            }

            IOException failure = null;
            for (cx1 child : (List<cx1>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Children whose i(child).c is set are emptied recursively before b(child) is
                    // called on them.
                    if (fileSystem.i(child).c) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.b(child);
                } catch (IOException e1) {
                    // Only the first IOException is kept, so the other children are still tried;
                    // it is thrown after the loop.
                    if (failure == null) {
                        failure = e1;
                    }
                }
            }

            if (failure != null) {
                throw failure;
            }
        } catch (Throwable e) {
            throw MiscUtils.rethrowUnchecked(e);
        }
    }
}
