package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for Compose UI's Modifier (Compose UI is not served here): an ordered chain of
 * elements folded from the outside in. Modifier.Node is the node a ModifierNodeElement creates
 * and a LayoutNode keeps in its chain while attached.
 */
public interface Modifier {

    <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation);

    boolean any(Function1<? super Element, Boolean> predicate);

    boolean all(Function1<? super Element, Boolean> predicate);

    /** The chain of this modifier followed by other; the empty modifier drops out. */
    default Modifier then(Modifier other) {
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }

    /** One link of the chain. */
    interface Element extends Modifier {
        @Override
        default <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return operation.invoke(initial, this);
        }

        @Override
        default <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return operation.invoke(this, initial);
        }

        @Override
        default boolean any(Function1<? super Element, Boolean> predicate) {
            return predicate.invoke(this);
        }

        @Override
        default boolean all(Function1<? super Element, Boolean> predicate) {
            return predicate.invoke(this);
        }
    }

    /**
     * A node of a LayoutNode's modifier chain. parent/child link the chain from the outermost
     * node (head) to the innermost; layoutNode is set while the node is attached.
     */
    abstract class Node {
        public Node node = this;
        public Node parent;
        public Node child;
        public LayoutNode layoutNode;
        public boolean isAttached;
        /** Nodes this node delegates to (DelegatingModifierNode.delegate); null when none. */
        public java.util.List<Node> delegates;
        private CoroutineScope scope;

        /** A scope cancelled when the node detaches; coroutines of the node run in it. */
        public final CoroutineScope coroutineScope() {
            CoroutineScope current = this.scope;
            if (current == null) {
                LayoutNode owner = this.layoutNode;
                AndroidComposeView view = owner == null ? null : owner.owner;
                current = CoroutineScopeKt.CoroutineScope(
                        (view != null ? view.getCoroutineContext() : kotlinx.coroutines.Dispatchers.getMain())
                                .plus(JobKt.Job(null)));
                this.scope = current;
            }
            return current;
        }

        public final void attach(LayoutNode owner) {
            this.layoutNode = owner;
            this.isAttached = true;
            onAttach();
            if (delegates != null) {
                for (Node d : delegates) {
                    d.attach(owner);
                }
            }
        }

        public final void detach() {
            if (delegates != null) {
                for (Node d : delegates) {
                    d.detach();
                }
            }
            onDetach();
            CoroutineScope current = this.scope;
            if (current != null) {
                CoroutineScopeKt.cancel(current, null);
                this.scope = null;
            }
            this.isAttached = false;
        }

        public void onAttach() {
        }

        public void onDetach() {
        }

        public void onReset() {
        }

        /** Whether the node may be updated in place by an element of another instance. */
        public boolean getShouldAutoInvalidate() {
            return true;
        }
    }
}
