/*
 * Function over a list whose behavior depends on kind. Kind 0 places every Placeable in the list;
 * any other kind reads one element by index.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListInvoker implements Function1 {
    public final ArrayList items;
    public final byte kind;

    public ListInvoker(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                ArrayList items = this.items;
                // An empty list gives limit -1, so nothing is placed and Unit is returned.
                int limit = items.size() - 1;
                if (0 <= limit) {
                    int index = 0;
                    while (true) {
                        // Every item is placed at offset (0, 0) in list order, and each item must
                        // be a Placeable or the cast throws.
                        Placeable.PlacementScope.placeRelative(0, 0, scope, (Placeable) items.get(index));
                        if (index == limit) {
                            return Unit.INSTANCE;
                        } else {
                            index++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ArrayList items = this.items;
                // The argument must be a Number, and an index outside the list throws from
                // ArrayList.get. The element read is discarded and null is returned.
                items.get(((Number) arg).intValue());
                return null;
            }
        }
        ArrayList items = this.items;
        items.get(((Number) arg).intValue());
        return null;
    }
}
