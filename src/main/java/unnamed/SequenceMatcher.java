package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Whether tail token t of the earlier transcript and head token h of the later one say the same thing
 * (their texts equal, ignoring case and surrounding spaces). Both are given as positions in index lists.
 */
public final class SequenceMatcher implements Function2 {
    public final List previous;
    public final List tailIndices;
    public final List fresh;
    public final List headIndices;

    public SequenceMatcher(List previous, List tailIndices, List fresh, List headIndices) {
        this.previous = previous;
        this.tailIndices = tailIndices;
        this.fresh = fresh;
        this.headIndices = headIndices;
    }

    @Override
    public final Object invoke(Object t, Object h) {
        NamedValue a = (NamedValue) previous.get(((Number) tailIndices.get(((Number) t).intValue())).intValue());
        NamedValue b = (NamedValue) fresh.get(((Number) headIndices.get(((Number) h).intValue())).intValue());
        return Boolean.valueOf(a.value.trim().equalsIgnoreCase(b.value.trim()));
    }
}
