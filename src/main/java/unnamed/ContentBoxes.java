/*
 * Two composables that build a content container. PickerSwitch checks whether the composition
 * locals fs2.a and fs2.b hold non-null values and routes to one of four containers. ContentBox is
 * the route taken when neither is set. It keeps a state holder and a provider function across
 * recompositions, then provides both locals to its content. Each method ends its restart group by
 * registering a lambda that holds its own arguments, so Compose can rerun it.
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

/** Content boxes that provide composition locals to their content, and the switch between them. (Split from MiscUtils, which held unrelated things.) */
public final class ContentBoxes {
    private ContentBoxes() {
    }

    /**
     * The changed flags use bits 1-2 (mask 6) for modifier and bits 4-5 (mask 0x30) for content;
     * within each pair, code 2 means unchanged and code 4 means changed.
     */
    public static final void ContentBox(Modifier modifier, ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(790527681);
        int flags;
        // When the caller has not set modifier's bits, the composer compares it to the last value:
        // for example, changed 0 with a changed modifier gives flags 4.
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        // Content is compared by instance, not by equality: 32 marks it changed and 16 unchanged.
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }

        // Mask 0x13 covers bit 0 and the low bit of each pair, and 18 is 2 + 16, so execution is
        // skipped only when both arguments are known unchanged and no forced rerun is requested.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the empty sentinel only when no value was stored yet, so the
            // holder is created once and reused afterwards; the two rememberedValue reads take
            // slots in order and must keep this order.
            if (remembered == empty) {
                // With structural equality, writing a value equal to the current one does not
                // invalidate readers.
                SnapshotMutationPolicy factory = SnapshotStateKt.structuralEqualityPolicy();
                MutableState holder = SnapshotStateKt.mutableStateOf(null, factory);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            MutableState state = (MutableState) remembered;
            Object rememberedProvider = composer.rememberedValue();
            // The provider is built once around the same state instance, so later recompositions
            // hand the same function to y5.f0.
            if (rememberedProvider == empty) {
                rememberedProvider = new na(state, (byte) 25);
                composer.updateRememberedValue(rememberedProvider);
            }

            ProvidedValue[] provided = new ProvidedValue[2];
            Function0 provider = (Function0) rememberedProvider;
            p12 defaultLocal = o70.a;
            ji localValue = vi1.I(l2.g, composer, 6);
            la providedState = y5.f0(provider, composer, 2);
            // provided[0] pairs fs2.b with the state from y5.f0, and provided[1] pairs fs2.a with
            // localValue.
            provided[0] = fs2.b.provides(providedState);
            provided[1] = fs2.a.provides(localValue);
            CompositionLocalKt.CompositionLocalProvider(
                    provided,
                    ComposableWrapper.composableLambda(composer, 1070596993, true, new sz1(modifier, state, content, localValue, provider)),
                    composer, 56);
        } else {
            // When skipping, the composer jumps over the group's recorded content instead of
            // recomposing it.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs a restart; the restart
        // lambda gets the original changed value, not flags, so the arguments are checked again on
        // rerun.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ma(modifier, content, changed, (byte) 3));
        }
    }

    public static final void PickerSwitch(Modifier modifier, ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(155925518);
        // Unlike ContentBox, modifier is always compared here, while content's bits come only from
        // the caller; the call can therefore skip only if the caller already marked content
        // unchanged (16).
        int flags = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // There are four branches, chosen by whether fs2.a and fs2.b resolve to non-null
            // values. ContentBox is used when neither does.
            boolean hasFirst = composer.consume(fs2.a) != null;
            boolean hasSecond = composer.consume(fs2.b) != null;
            if (hasFirst) {
                if (hasSecond) {
                    // Each branch has its own replace group with a distinct key, so switching
                    // branches replaces the old subtree instead of reusing slots of another shape.
                    composer.startReplaceGroup(-1977187922);
                    // This branch emits a box inline: a single layout node with a top-start box
                    // policy, whose properties are then set through Updater.
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Layouts.TOP_START, true);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    // getInserting is true when this node is being composed for the first time, so
                    // a node is created; otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
                    Integer integer = hashCode;
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, integer);
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                    // The content runs between startReusableNode and endNode, so the nodes it
                    // emits become children of this node.
                    content.invoke(composer, 6);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1976997706);
                    // flags & 0x7e keeps bits 1-6, the two arguments' change states, and drops bit
                    // 0, so the forced flag is not passed on.
                    y5.r(modifier, content, composer, flags & 0x7e);
                    composer.endReplaceGroup();
                }
            } else if (hasSecond) {
                composer.startReplaceGroup(-1976846922);
                o70.d(modifier, content, composer, flags & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976716505);
                ContentBox(modifier, content, composer, flags & 0x7e);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rz1(modifier, content, changed, (byte) 0));
        }
    }
}
