/*
 * Draws one toggle row when the composer invokes it with the toggle's current boolean, the
 * Composer and the changed flags. For kind 6 it caches two lambdas in the composer's remembered
 * slots and passes them, with the captured label, FieldState, callback and state, to
 * Updater.toggleRow. Any other kind throws on invoke.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.fenrerio.iikb.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * ScreenContent's kind that nothing builds and whose body needs classes found nowhere: a toggle row
 * (6). The lines are ScreenContent's, chosen by kind the same way.
 */
public final class DetachedScreenContent implements Function3 {
    /**
     * Picks the body invoke runs; only 6 has one.
     */
    public final byte kind;
    /**
     * first to fourth hold the captured values; kind 6 casts them to the label, the FieldState,
     * the change callback and the MutableState the toggle lambda works on.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 6: {
                String str5 = (String) this.first;
                FieldState fieldState = (FieldState) this.second;
                Function1 function12 = (Function1) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                // When the caller left bits 1 and 2 unset, the composer compares the boolean
                // itself: 4 if it changed, 2 if not.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer7.changed(booleanValue) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 18; for example flags 18
                // skip, while 20 (value changed) runs. Bit 0 forces a run.
                if (composer7.shouldExecute((intValue6 & 19) != 18, intValue6 & 1)) {
                    boolean stateChanged = composer7.changed(mutableState3);
                    Object toggle = composer7.rememberedValue();
                    // Rebuilt only when the state object changed or the slot is empty, so
                    // recompositions reuse one instance.
                    if (stateChanged || toggle == Composer.Companion.getEmpty()) {
                        toggle = new StateToggleLambda(mutableState3, (byte) 5);
                        composer7.updateRememberedValue(toggle);
                    }
                    Function0 composableContent3 = (Function0) toggle;
                    // The non-short-circuit | records both inputs with the composer on every pass.
                    boolean z = composer7.changed(function12) | composer7.changedInstance(fieldState);
                    Object callback = composer7.rememberedValue();
                    if (z || callback == Composer.Companion.getEmpty()) {
                        callback = new CallbackLambda(function12, fieldState, (byte) 22);
                        composer7.updateRememberedValue(callback);
                    }
                    Function1 function13 = (Function1) callback;
                    Object fieldMarker = Composer.Companion.getEmpty();
                    // Shifting by 6 moves the boolean's bits to the third argument's slot (mask
                    // 896); flags 4 give 256, so 320 with the 64.
                    Updater.toggleRow(str5, fieldState, booleanValue, function12, composableContent3, function13, composer7, 64 | ((intValue6 << 6) & 896));
                } else {
                    // Keeps the previous output when nothing changed.
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    public DetachedScreenContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
