/*
 * Function2 whose variant selects one of three actions on the shared tn2 state. Variant 0 makes
 * sure the LayoutNode receiver has an h91 in node.L, stores it in state.b and brings its g field
 * in line with state.a. Variant 1 stores the argument as state.a().f. Any other variant passes
 * node.d0 a new d91 built from state.a(), the given block and that object's t field.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class LayerCommand implements Function2 {
    public final byte variant;
    public final tn2 state;

    public LayerCommand(tn2 state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        tn2 state = this.state;
        switch (variant) {
            case 0: {
                wn2 policy = state.a;
                LayoutNode node = (LayoutNode) receiver;
                h91 nodeState = node.L;
                // A new h91 is created only when node.L is null, so later calls on the same node
                // reuse the stored one.
                if (nodeState == null) {
                    nodeState = new h91(node, policy);
                    node.L = nodeState;
                }
                state.b = nodeState;
                state.a().h();
                h91 current = state.a();
                // When g already equals the policy, nothing runs after h(); otherwise g is
                // replaced and i(false) and t81.V follow in that order.
                if (current.g != policy) {
                    current.g = policy;
                    current.i(false);
                    t81.V(current.e, false, 7);
                }
                return unit;
            }
            case 1: {
                t00 context = (t00) argument;
                state.a().f = context;
                return unit;
            }
            default: {
                LayoutNode node = (LayoutNode) receiver;
                Function2 block = (Function2) argument;
                h91 current = state.a();
                String text = current.t;
                node.d0(new d91(current, block, text));
                return unit;
            }
        }
    }
}
