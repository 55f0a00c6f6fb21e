package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's Modifier.semantics: the element keeps the properties block, which
 * fills a SemanticsConfiguration when asked. Nothing reads it for accessibility here.
 */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new Element(mergeDescendants, properties));
    }

    /** contentDescription = description: what a screen reader would say for the node. */
    public static void setContentDescription(SemanticsConfiguration config, String description) {
        config.properties.set(SemanticKeys.ContentDescription, Collections.singletonList(description));
    }

    public static final class Element implements Modifier.Element {
        public final boolean mergeDescendants;
        public final Function1 properties;

        public Element(boolean mergeDescendants, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        public SemanticsConfiguration configuration() {
            SemanticsConfiguration config = new SemanticsConfiguration();
            properties.invoke(config);
            return config;
        }
    }
}
