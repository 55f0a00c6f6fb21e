/*
 * Adapts one of four composable calls to the two-argument Function2 form that Compose invokes for
 * restartable content. invoke takes the Composer as its first argument and an Integer as its
 * second, runs the chosen call, and returns Unit. The captured receiver and content are forwarded
 * unchanged, together with a changed-flags value built from flags with its lowest bit forced on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

/**
 * One Function2 shared by four composables. kind picks the composable, and receiver and content
 * are cast to that composable's parameter types. A wrapper built with a mismatched kind fails with
 * ClassCastException when invoked.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final byte kind;
    public final Object receiver;
    public final FunctionBase content;
    public final byte flags;

    /**
     * paramFlags is narrowed to a byte, so only its low eight bits survive; for example 0x105 is
     * stored as 5.
     */
    public ComposeLambdaWrapper(Object container, FunctionBase callback, int paramFlags, byte mode) {
        this.kind = mode;
        this.receiver = container;
        this.content = callback;
        this.flags = (byte) paramFlags;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        byte mode = this.kind;
        int paramFlags = 1;
        Unit result = Unit.INSTANCE;
        // flags is a signed byte, so stored values 0x80 to 0xFF widen to negative ints here: -128
        // gives 1 | -128 = -127.
        int varFlags = this.flags;
        FunctionBase callback = this.content;
        Object container = this.receiver;
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) container;
                Function1 onModify = (Function1) callback;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                // The second argument is only checked to be a non-null Integer, and its value is
                // dropped. The changed value is 1 | flags, so flags 6 gives 7 before
                // updateChangedFlags.
                RememberHelpers.WithModifier(modifier, onModify, composer, RecomposeScopeImplKt.updateChangedFlags((paramFlags | varFlags)));
                break;
            case 1:
                ContentHost host = (ContentHost) container;
                ComposableWrapper frameRenderer = (ComposableWrapper) callback;
                Composer composer2 = (Composer) arg;
                ((Integer) arg2).getClass();
                UiUtils.HostContent(host, frameRenderer, composer2, RecomposeScopeImplKt.updateChangedFlags((paramFlags | varFlags)));
                break;
            case 2:
                String label = (String) container;
                Function1 onClick = (Function1) callback;
                Composer composer3 = (Composer) arg;
                ((Integer) arg2).getClass();
                TapStatsUi.ChoiceButton(label, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags((paramFlags | varFlags)));
                break;
            // Every kind other than 0, 1 and 2 lands here, not only 3.
            default:
                FaceEntry faceItem = (FaceEntry) container;
                ComposableWrapper activeItem = (ComposableWrapper) callback;
                Composer composer4 = (Composer) arg;
                ((Integer) arg2).getClass();
                FaceItemUi.FaceItemRow(faceItem, activeItem, composer4, RecomposeScopeImplKt.updateChangedFlags((paramFlags | varFlags)));
                break;
        }
        return result;
    }
}
