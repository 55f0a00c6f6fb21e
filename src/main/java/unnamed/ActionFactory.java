/*
 * Turns any ActionInput into a new Action bound to the captured ActionTarget. The input is only
 * cast. The stored byte picks the byte given to the Action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionFactory implements Function1 {
    public final byte $enableDebugName;

    public final ActionTarget $context;

    public ActionFactory(ActionTarget $context, byte $enableDebugName) {
        this.$enableDebugName = $enableDebugName;
        this.$context = $context;
    }

    @Override
    public Object invoke(Object p1) {
        ActionInput input = (ActionInput) p1;
        // Kind 0 yields an Action with byte 1, and every other kind yields byte 0.
        switch (this.$enableDebugName) {
            case 0:
                return new Action(this.$context, (byte) 1);
            default:
                return new Action(this.$context, (byte) 0);
        }
    }
}
