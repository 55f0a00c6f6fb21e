package unnamed;

import kotlin.jvm.functions.Function1;

/** True for a suggestion slot drawn highlighted: a correction, or the slot under the finger. */
public final class IndexPredicate implements Function1 {
    public final Frame frame;
    public final KeyboardView view;

    public IndexPredicate(Frame frame, KeyboardView view, byte kind) {
        this.frame = frame;
        this.view = view;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Suggestion suggestion = i >= 0 && i < frame.chips.size() ? (Suggestion) frame.chips.get(i) : null;
        return suggestion != null && ("correction".equals(suggestion.kind) || ("slot" + i).equals(view.activeTarget));
    }
}
