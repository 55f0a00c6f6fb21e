package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Telephony;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.Result;

/**
 * The ComposeSectionRenderer kinds that nothing in the code constructs and whose bodies need classes
 * found nowhere: 2 the insets provider. Kept apart, lines unchanged; not built.
 */
public final class DetachedComposeSectionRenderer implements Function3 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        byte tag = this.tag;
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 2:
                {
                    v71 owner = (v71) first;
                    MutableState firstState = (MutableState) second;
                    rw1 layoutInfo = (rw1) third;
                    MutableState secondState = (MutableState) fourth;
                    MutableState thirdState = (MutableState) fifth;
                    wv1 contentScope = (wv1) receiver;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if ((dirty & 6) == 0) {
                        dirty |= xp.changed(contentScope) ? 4 : 2;
                    }
                    if (xp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        PaddingValues padding = pk.e(contentScope.c(), 7);
                        float bottom = padding.bottom;
                        Object cached = xp.rememberedValue();
                        // Created once with offset 0 and never keyed on inputs, so it keeps its
                        // value across passes.
                        if (cached == empty) {
                            cached = SnapshotStateKt.mutableStateOf(new Dp(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                            xp.updateRememberedValue(cached);
                        }
                        MutableState heldOffset = (MutableState) cached;
                        WeakHashMap insetsCache = InsetsHolder.CACHE;
                        // The held offset follows the bottom padding only while this value is
                        // false. While it is true, the last stored offset is kept.
                        if (!(Boolean) InsetsHolder.current(xp).keyboard.visible.getValue()) {
                            heldOffset.setValue(new Dp(bottom));
                        }
                        ProvidedValue[] provided = new ProvidedValue[2];
                        // Provides two values: the live bottom padding and the possibly frozen
                        // held offset.
                        provided[0] = me.a.provides(new Dp(bottom));
                        ProvidableCompositionLocal offsetLocal = me.b;
                        Dp offset = (Dp) heldOffset.getValue();
                        float offsetValue = offset.value;
                        provided[1] = offsetLocal.provides(offset);
                        CompositionLocalKt.CompositionLocalProvider(provided, ComposableWrapper.composableLambda(xp, -193492790, true,
                                new InsetsContent(padding, owner, firstState, layoutInfo, secondState, thirdState)), xp,
                                48);
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("unknown section tag " + tag);
        }
    }

    public DetachedComposeSectionRenderer(Object first, Object second, Object third, Object fourth, Object fifth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
