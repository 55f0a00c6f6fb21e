package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for foundation's LazyListScope: the content block of a lazy list adds intervals of
 * items (count, key and content-type functions, item content taking LazyItemScope, index,
 * Composer and changed flags).
 */
public final class ListScope {
    final List<Object[]> intervals = new ArrayList<>();

    /** items(count, key, contentType, itemContent); a null key keys the items by index. */
    public void addItems(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        intervals.add(new Object[] {count, key, contentType, itemContent});
    }

    public int getItemCount() {
        int total = 0;
        for (Object[] interval : intervals) {
            total += (Integer) interval[0];
        }
        return total;
    }
}
