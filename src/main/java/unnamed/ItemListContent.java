package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Variant picks the content. 0 and 1 wrap variants 3 and 4 in a contentPanel, 2 lays the rows out
 * in its own node, and 3 and 4 emit the rows directly. Any other value, such as 5, shows the
 * attachment strip.
 */
public final class ItemListContent implements fp0 {
    public final byte variant;
    public final List items;
    public final float spacing;

    /**
     * The int argument is ignored; this constructor always selects variant 5.
     */
    public ItemListContent(List items, float spacing, int changed) {
        this.variant = 5;
        this.items = items;
        this.spacing = spacing;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        boolean defaultFlag = false;
        v03 unit = v03.a;
        float f = this.spacing;
        List list = this.items;
        xp0 composer = (xp0) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                // composer.O receives bit 0 of changed and whether the low two bits differ from 2.
                // When it returns false, R is called and nothing is emitted.
                if (composer.O(1 & changed.intValue(), (changed.intValue() & 3) != 2 ? true : defaultFlag)) {
                    // The nested instance shares this list and spacing, so rows look the same
                    // inside the panel as when emitted directly.
                    vi1.contentPanel(0.0F, u83.u(1495837811, new ItemListContent(list, f, (byte) 3), composer), composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                if (composer.O(1 & changed.intValue(), (changed.intValue() & 3) != 2 ? true : defaultFlag)) {
                    vi1.contentPanel(0.0F, u83.u(-1722576076, new ItemListContent(list, f, (byte) 4), composer), composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            case 2:
                if (composer.O(1 & changed.intValue(), (changed.intValue() & 3) != 2 ? true : defaultFlag)) {
                    xx measurePolicy = wx.a(new ve(12.0F, new th0((byte) 2)), i3.r, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    qy1 locals = composer.m();
                    vl1 modifier = tp.R(composer, sl1.b);
                    e00.c.getClass();
                    // The node is created with l while composer.S is set and otherwise j0 is
                    // called. The four Q calls then set measure policy, locals, hash and modifier,
                    // in the same order as in PhotoItemContent.
                    composer.a0();
                    if (composer.S) {
                        composer.l(t81.W);
                    } else {
                        composer.j0();
                    }
                    kf0.Q(i3.D, composer, measurePolicy);
                    kf0.Q(i3.C, composer, locals);
                    kf0.Q(i3.E, composer, Integer.valueOf(hashCode));
                    kf0.L(composer);
                    kf0.Q(i3.B, composer, modifier);
                    // X here is matched by q(false) and a0 by q(true). Keep the pairs balanced
                    // when adding steps.
                    composer.X(1308157493);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Rows follow list order; an empty list still produces the container node.
                        vi1.entryRow((ListEntry) it.next(), f, composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            case 3:
                if (composer.O(1 & changed.intValue(), (changed.intValue() & 3) != 2)) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        vi1.entryRow((ListEntry) it2.next(), f, composer, 0);
                    }
                } else {
                    composer.R();
                }
                return unit;
            case 4:
                if (composer.O(1 & changed.intValue(), (changed.intValue() & 3) != 2)) {
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        vi1.entryRow((ListEntry) it3.next(), f, composer, 0);
                    }
                } else {
                    composer.R();
                }
                return unit;
            default:
                ChatUiKt.attachmentStrip(list, f, composer, cf0.g0(1));
                return unit;
        }
    }

    public ItemListContent(List items, float spacing, byte variant) {
        this.variant = variant;
        this.items = items;
        this.spacing = spacing;
    }
}
