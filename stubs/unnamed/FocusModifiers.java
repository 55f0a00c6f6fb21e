package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's Modifier.onFocusChanged: the callback is told the focus of the focus
 * target the modifier decorates (here a BasicTextFields field) each time that focus changes.
 */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return modifier.then(new FocusChangedElement(onFocusChanged));
    }

    /** Tells every onFocusChanged callback in modifier whether its target is focused. */
    static void dispatch(Modifier modifier, boolean focused) {
        FocusState state = () -> focused;
        modifier.foldIn(null, (unused, element) -> {
            if (element instanceof FocusChangedElement) {
                ((FocusChangedElement) element).onFocusChanged.invoke(state);
            }
            return null;
        });
    }

    static final class FocusChangedElement implements Modifier.Element {
        final Function1 onFocusChanged;

        FocusChangedElement(Function1 onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof FocusChangedElement && ((FocusChangedElement) o).onFocusChanged.equals(onFocusChanged);
        }

        @Override
        public int hashCode() {
            return onFocusChanged.hashCode();
        }
    }
}
