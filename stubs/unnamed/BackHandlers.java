package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX activity-compose's BackHandler: while enabled, the back press goes to the
 * latest onBack instead of closing the activity (through BaseActivity.backCallbacks, as the first
 * commit's EventDispatcher).
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0[1];
            composer.updateRememberedValue(remembered);
        }
        // The holder always points at the newest onBack, so the registered callback need not change.
        Function0[] latest = (Function0[]) remembered;
        latest[0] = onBack;
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        EffectsKt.DisposableEffect(Boolean.valueOf(enabled), activity, (Function1) scope -> {
            EventDispatcher callback = new EventDispatcher(true) {
                @Override
                public void update() {
                    latest[0].invoke();
                }
            };
            if (enabled && activity != null) {
                activity.backCallbacks.add(callback);
            }
            return (DisposableEffectResult) () -> {
                if (activity != null) {
                    activity.backCallbacks.remove(callback);
                }
            };
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
