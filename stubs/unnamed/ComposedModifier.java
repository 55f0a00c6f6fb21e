package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose UI's ComposedModifier (Modifier.composed): an element whose factory,
 * a composable (Modifier, Composer, changed) -> Modifier, is expanded by materialize in the
 * composition of the Layout that uses it.
 */
public final class ComposedModifier implements Modifier.Element {
    public final Function3<Modifier, Composer, Integer, Modifier> factory;

    public ComposedModifier(Function3<Modifier, Composer, Integer, Modifier> factory) {
        this.factory = factory;
    }

    /** modifier with every ComposedModifier replaced by what its factory composes. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        if (modifier.all(element -> !(element instanceof ComposedModifier))) {
            return modifier;
        }
        composer.startReplaceGroup(0x48ae8da7);
        Modifier result = modifier.foldIn((Modifier) EmptyModifier.INSTANCE, (acc, element) -> {
            Modifier next = element instanceof ComposedModifier
                    ? materialize(composer, ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0))
                    : element;
            return acc.then(next);
        });
        composer.endReplaceGroup();
        return result;
    }
}
