package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's Popup(popupPositionProvider, onDismissRequest, properties, content).
 * Like the AlertDialog stand-in it is laid out in place, not in a window of its own: the content
 * sits in a Box where the Popup is called. The position provider and properties are not used,
 * and onDismissRequest has no outside tap to answer (the menus' items dismiss them).
 */
public final class SwitchLayout {
    private SwitchLayout() {
    }

    public static void layout(TrackDragHandler positionProvider, Function0 onDismissRequest, SwitchTrackSize properties, ComposableWrapper content,
            Composer composer, int changed, int defaults) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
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
        content.invoke(composer, 0);
        composer.endNode();
    }
}
