package unnamed;

/**
 * Stand-in for Compose UI's Modifier.layoutId and Measurable.layoutId: a tag a parent's measure
 * policy finds its children by.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    /** Modifier.layoutId(id) on the empty modifier. */
    public static Modifier tag(Object id) {
        return new LayoutIdElement(id);
    }

    /** The layoutId measurable was tagged with, or null. */
    public static Object idOf(IntrinsicMeasurable measurable) {
        Object data = ParentDataModifier.of(measurable);
        return data instanceof LayoutIdElement ? ((LayoutIdElement) data).id : null;
    }

    /** The parent data element of layoutId. */
    static final class LayoutIdElement implements Modifier.Element, ParentDataModifier {
        final Object id;

        LayoutIdElement(Object id) {
            this.id = id;
        }

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            return this;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LayoutIdElement && ((LayoutIdElement) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
