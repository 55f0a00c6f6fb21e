/*
 * Thin static wrappers over Compose runtime calls, each forwarding its arguments and the caller's
 * composer unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Compose runtime's composable functions in the form that Kotlin code built without the
 * Compose compiler calls them, the composer passed by hand.
 */
public final class RememberUtils {
    private RememberUtils() {
    }

    /**
     * Only this wrapper forwards the caller's changed bits; the others pass 0.
     */
    public static Object rememberSaveable(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        // Passing 0 as the changed bits tells the runtime nothing about the argument, so it
        // compares the value itself.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /**
     * The effect runs again, disposing the previous one, when key changes between compositions.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
