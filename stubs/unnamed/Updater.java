package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose UI's Updater (the node setters of a Layout call): set applies value to
 * the current LayoutNode through setter when it is new or differs from the value remembered
 * for this slot.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The compositeKeyHash setter as Layout calls it: like set, applied through applyTo. */
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setter, Composer applyTo) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            applyTo.apply(keyHash, setter);
        }
    }

    /**
     * Called by Layout after the key hash, where Compose UI asserts that the node it updates is
     * not a deactivated (reusable) node. The stand-in keeps no deactivated nodes, so it checks
     * only that a LayoutNode is being updated.
     */
    public static void checkNode(Composer composer) {
        composer.apply(kotlin.Unit.INSTANCE, CHECK_NODE);
    }

    private static final Function2<Object, Object, kotlin.Unit> CHECK_NODE = (node, unit) -> {
        if (!(node instanceof LayoutNode)) {
            throw new IllegalStateException("Layout updates a node that is not a LayoutNode: " + node);
        }
        return kotlin.Unit.INSTANCE;
    };
}
