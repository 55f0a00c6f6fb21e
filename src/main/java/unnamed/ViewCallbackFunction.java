/*
 * A single Function1 that does one of several things on an AndroidComposeView, chosen by kind.
 * Kind 0 opens a text input session for a coroutine scope. Kind 1 runs a callback on the view's
 * handler thread, and kind 2 moves focus. Kinds 3 through 8 and the default ignore the argument
 * and return one of the view's services or states.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ViewCallbackFunction implements Function1 {
    public final byte kind;
    public final AndroidComposeView view;

    public ViewCallbackFunction(AndroidComposeView androidComposeView, byte type) {
        this.kind = type;
        this.view = androidComposeView;
    }

    @Override
    public final Object invoke(Object callback) {
        Unit unit = Unit.INSTANCE;
        AndroidComposeView androidComposeView = this.view;
        switch (kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) callback;
                return new TextInputSession(androidComposeView, androidComposeView.getTextInputService(), coroutineScope);
            }
            case 1: {
                Function0 scope = (Function0) callback;
                Handler handler = androidComposeView.getHandler();
                // Runs the callback inline when the caller is already on the handler's looper.
                // With no handler the left side is null, which matches only on a thread that has
                // no looper.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    scope.invoke();
                } else {
                    // Otherwise the callback is posted to the handler; if the view has no handler,
                    // it is not run.
                    Handler handler2 = androidComposeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ContentRunnable(scope, (byte) 0));
                    }
                }
                return unit;
            }
            case 2: {
                FocusEventArgs event = (FocusEventArgs) callback;
                ((FocusOwnerImpl) androidComposeView.getFocusOwner()).moveFocus(event.direction, false);
                return unit;
            }
            case 3: {
                return androidComposeView.getSavedStateRegistry();
            }
            case 4: {
                return Boolean.valueOf(androidComposeView.getScrollCaptureInProgress());
            }
            case 5: {
                return androidComposeView.getInputModeManager_2();
            }
            case 6: {
                return androidComposeView.getTextInputService();
            }
            case 7: {
                return androidComposeView.getSoftwareKeyboardController();
            }
            case 8: {
                return androidComposeView.getTextToolbar();
            }
            // Kind 9 and any other value not listed above land here.
            default: {
                return androidComposeView.getPointerIconService();
            }
        }
    }
}
