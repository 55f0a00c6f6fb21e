package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback on a held value, by kind. Kind 15, the link text's onTextLayout: the new layout is kept in holder[0]. */
public final class ItemActionLambda implements Function1 {
    public final Object[] holder;
    public final byte kind;

    public ItemActionLambda(Object[] holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 15:
                holder[0] = value;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ItemActionLambda kind " + kind);
        }
    }
}
