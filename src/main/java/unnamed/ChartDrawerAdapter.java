package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChartDrawerAdapter implements fp0 {
    public final ChatGroup group;
    public final boolean outgoing;
    public final boolean selected;
    public final float spacing;
    public final Function1 onClick;

    /**
     * changed is not stored. e always passes cf0.g0(1) instead of the caller's flags.
     */
    public ChartDrawerAdapter(ChatGroup group, boolean outgoing, boolean selected, float spacing, Function1 onClick, int changed) {
        this.group = group;
        this.outgoing = outgoing;
        this.selected = selected;
        this.spacing = spacing;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        xp0 composer = (xp0)obj;
        ((Integer)obj2).getClass();
        int changedFlags = cf0.g0(1);
        MessageComposables.messageGroup(this.group, this.outgoing, this.selected, this.spacing, this.onClick, composer, changedFlags);
        return v03.a;
    }
}
