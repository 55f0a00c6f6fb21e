/*
 * Op using no stack slots and two objects: it calls the Function1 in the frame's first object slot
 * with the Value in its second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleCallOp extends BaseModifier {
    public static final SingleCallOp INSTANCE = new SingleCallOp(0, 2, 1);

    public SingleCallOp(int stackSize, int objectCount, int kind) {
        super(stackSize, objectCount, kind);
    }

    @Override
    public final void execute(Frame frame, Env env, Callbacks cbs, Resolver resolver, Sink sink) {
        ((Function1) frame.get(0))
                .invoke((Value) frame.get(1));
    }
}
