package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
/**
 * kind 0 processes the next item, 1 stops listening with false, and any other value (a change
 * of the voice model's status) tells onStateChanged. Always returns the unit value.
 */
public final class ActionRunnable implements Function0 {

    public final byte kind;
    public final DictationManager owner;

    public ActionRunnable(DictationManager owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        DictationManager dictationManager = this.owner;
        switch(kind) {
            case 0: {
                dictationManager.processNext();
                return result;
            }
            case 1: {
                dictationManager.stopListening(false);
                return result;
            }
            default: {
                dictationManager.onStateChanged.invoke();
                return result;
            }
        }
    }
}
