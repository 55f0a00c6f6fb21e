/*
 * Static helpers over Compose focus nodes (FocusElement), with no shared state and no required
 * call order. getFocusedChildBounds and findFocusedNode check a node's attached flag r before
 * using it. findFocusTarget walks the child chains under root.e depth first, using an explicit
 * list of pending chains instead of recursion. isFocusable checks the layout node reached through
 * the field l.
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

/** Compose UI focus: the focus target of a subtree, whether a focus node can take focus, the bounds of the focused child. (Split from MiscUtils, which held unrelated things.) */
public final class FocusSearch {
    private FocusSearch() {
    }

    /**
     * Returns Rect.Zero when focus is not attached, has no node, or coords.N() is false.
     */
    public static final Rect getFocusedChildBounds(FocusElement focus) {
        // The r flag is checked first, so an unattached node gets Rect.Zero without l being read.
        if (!focus.r) {
            return Rect.Zero;
        }
        kq1 node = focus.l;
        if (node != null) {
            CoordinateSpace coords = qe0.z(node);
            if (coords.N()) {
                return focus.u1(coords);
            }
        }
        return Rect.Zero;
    }

    /**
     * Depth-first search from root.e for the first attached FocusElement whose w1() ordinal is 0, 1 or 2.
     * Ordinal 3 is passed over; any other ordinal goes to Checks2.noWhenBranch() and null is returned. Only
     * subtrees with bit 0x400 set in chain.h are entered.
     */
    public static final FocusElement findFocusTarget(FocusElement root) {
        boolean attached = root.e.r;
        if (attached) {
            if (!attached) {
                InlineClassHelperKt.throwIllegalStateException("visitChildren called on an unattached node");
            }
            // pending holds the chain heads still to scan and starts with room for 16. The loop
            // always reads its entry at count - 1, the last one added, and returns null once count
            // is 0.
            lo1 pending = new lo1(new ul1[16]);
            ul1 start = root.e;
            ul1 child = start.j;
            // With no child chain under start, ty2.h is given the stack and start itself.
            if (child == null) {
                ty2.h(pending, start);
            } else {
                pending.b(child);
            }
            while (true) {
                int count = pending.g;
                if (count == 0) {
                    return null;
                }
                ul1 chain = (ul1) pending.k(count - 1);
                // When bit 0x400 is clear in chain.h, no node of this chain is scanned, and ty2.h
                // gets the chain instead.
                if ((chain.h & 0x400) == 0) {
                    ty2.h(pending, chain);
                } else {
                    while (chain != null) {
                        if ((chain.g & 0x400) != 0) {
                            lo1 deferred = null;
                            while (chain != null) {
                                if (chain instanceof FocusElement) {
                                    FocusElement candidate = (FocusElement) chain;
                                    if (candidate.e.r) {
                                        // Ordinals 0 to 2 return this node at once. Ordinal 3
                                        // falls through, so the scan moves on past this node.
                                        int ordinal = candidate.w1().ordinal();
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return candidate;
                                        }
                                        if (ordinal != 3) {
                                            Checks2.noWhenBranch();
                                            return null;
                                        }
                                    }
                                } else if ((chain.g & 0x400) != 0 && (chain instanceof z70)) {
                                    // A z70 node leads to a list that starts at t and is linked by
                                    // j. The first entry with bit 0x400 in g replaces chain. When
                                    // a second such entry appears, chain and every later match go
                                    // onto deferred. For example, three matches give deferred
                                    // [first, second, third] and leave chain null.
                                    ul1 t = ((z70) chain).t;
                                    int branches = 0;
                                    for (; t != null; t = t.j) {
                                        if ((t.g & 0x400) != 0) {
                                            branches++;
                                            if (branches == 1) {
                                                chain = t;
                                            } else {
                                                if (deferred == null) {
                                                    deferred = new lo1(new ul1[16]);
                                                }
                                                if (chain != null) {
                                                    deferred.b(chain);
                                                    chain = null;
                                                }
                                                deferred.b(t);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop goes on from it. With none
                                    // or several, chain is taken from ty2.G(deferred).
                                    if (branches == 1) {
                                        continue;
                                    }
                                }
                                chain = ty2.G(deferred);
                            }
                            // Once one node with bit 0x400 in g is reached, the inner loop above
                            // has handled the rest of this chain, and the outer loop takes the
                            // next pending entry.
                            break;
                        }
                        chain = chain.j;
                    }
                }
            }
        }
        return null;
    }

    public static final void invalidateLayout(l81 coords) {
        ty2.P(coords).E();
    }

    /**
     * Returns true only when l and its layout node y are set and both I() and H() return true. l
     * is read twice, so each read gets its own null check.
     */
    public static final boolean isFocusable(FocusElement focus) {
        kq1 node = focus.l;
        if (node != null) {
            LayoutNode layoutNode = node.y;
            if (layoutNode != null && layoutNode.I()) {
                kq1 node1 = focus.l;
                if (node1 != null) {
                    LayoutNode layoutNode1 = node1.y;
                    if (layoutNode1 != null && layoutNode1.H()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final FocusElement findFocusedNode(FocusElement root) {
        // The node that em0.f() reports for the root's owner is returned only while its r flag is
        // set. Otherwise the result is null.
        FocusElement focused = ((em0) ty2.Q(root).getFocusOwner()).f();
        if (focused != null && focused.r) {
            return focused;
        }
        return null;
    }
}
