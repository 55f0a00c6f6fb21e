package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose animation's AnimatedContent(targetState, modifier, transitionSpec, label,
 * content): the content of the target state in a Box. The change jumps: the old content is not
 * kept for a transition, and transitionSpec is not used.
 */
public final class AnimatedContents {
    /** The receiver of the content (AnimatedContentScope). */
    public static final AnimatedContents SCOPE = new AnimatedContents();

    private AnimatedContents() {
    }

    /** AnimatedContent with contentAlignment and contentKey too; the stand-in uses neither. */
    public static void content(Object targetState, Modifier modifier, Object transitionSpec, Object contentAlignment, String label,
            Object contentKey, Function4 content, Composer composer, int changed) {
        content(targetState, modifier, transitionSpec, label, content, composer, changed);
    }

    public static void content(Object targetState, Modifier modifier, Object transitionSpec, String label, Function4 content, Composer composer,
            int changed) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, modifier != null ? modifier : EmptyModifier.INSTANCE);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, BoxLayout.DEFAULT_POLICY);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        // The target state's change bits (the first slot of changed) go to the content's second slot.
        content.invoke(SCOPE, targetState, composer, (changed & 0xe) << 3);
        composer.endNode();
    }
}
