package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Two layouts over one list, chosen by variant: 0 lays the items out as rows of GridItem cards,
 * and any other value lists LabeledCount entries as label plus count.
 */
public final class ListSectionsLambda implements Function3 {
    public final byte variant;
    public final List items;

    public ListSectionsLambda(List list, byte b) {
        this.variant = b;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                nb setModifier = i3.B;
                d00 setKeyHash = i3.E;
                nb setLocalMap = i3.C;
                nb setMeasurePolicy = i3.D;
                u31 nodeFactory = t81.W;
                sl1 modifier = sl1.b;
                il scope = (il) obj;
                xp0 composer = (xp0) obj2;
                int intValue = ((Number) obj3).intValue();
                v03 unit = v03.a;
                // getClass() throws NullPointerException when scope is null, so a missing scope
                // fails here and not later.
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(scope) ? 4 : 2;
                }
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    // wide layouts show four items per row, narrow ones two
                    int i = lb0.a(scope.b(), 636.0f) >= 0 ? 4 : 2;
                    xx columnPolicy = wx.a(new ve(12.0f, new th0((byte) 2)), i3.r, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    qy1 localMap = composer.m();
                    vl1 columnModifier = tp.R(composer, modifier);
                    e00.c.getClass();
                    // Every node below follows the same order: a0, then l(nodeFactory) when
                    // composer.S is set or j0 otherwise, then policy, local map, key hash and
                    // modifier, then the children. Each a0 is matched by exactly one q(true) after
                    // its content.
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    kf0.Q(setMeasurePolicy, composer, columnPolicy);
                    kf0.Q(setLocalMap, composer, localMap);
                    rj0.s(keyHash, composer, setKeyHash, composer);
                    kf0.Q(setModifier, composer, columnModifier);
                    composer.X(-704256499);
                    // Each element yielded here is cast to List and becomes one row of cells.
                    for (Object row : zw.i0(this.items, i)) {
                        List list = (List) row;
                        vl1 rowModifier = TypingStatsComposables.withDefaultInsets(modifier);
                        m82 rowPolicy = k82.a(new ve(12.0f, new th0((byte) 2)), i3.o, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        qy1 rowLocalMap = composer.m();
                        vl1 rowMaterialized = tp.R(composer, rowModifier);
                        e00.c.getClass();
                        composer.a0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        kf0.Q(setMeasurePolicy, composer, rowPolicy);
                        kf0.Q(setLocalMap, composer, rowLocalMap);
                        rj0.s(rowKeyHash, composer, setKeyHash, composer);
                        kf0.Q(setModifier, composer, rowMaterialized);
                        composer.X(-350587890);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            GridItem item = (GridItem) it.next();
                            vl1 cellModifier = new j91(1.0f, true).d(bj2.b);
                            cj1 boxPolicy = dl.c(i3.f, false);
                            int cellKeyHash = Long.hashCode(composer.T);
                            qy1 cellLocalMap = composer.m();
                            vl1 cellMaterialized = tp.R(composer, cellModifier);
                            e00.c.getClass();
                            composer.a0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            kf0.Q(setMeasurePolicy, composer, boxPolicy);
                            kf0.Q(setLocalMap, composer, cellLocalMap);
                            rj0.s(cellKeyHash, composer, setKeyHash, composer);
                            kf0.Q(setModifier, composer, cellMaterialized);
                            ComposableFactory.GridItemCard(item, composer, 0);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    // Closes the X group opened before the rows with q(false); q(true) then closes
                    // the column node.
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            default:
                yx scope2 = (yx) obj;
                xp0 composer2 = (xp0) obj2;
                int intValue2 = ((Number) obj3).intValue();
                v03 unit2 = v03.a;
                scope2.getClass();
                // This variant merges no scope bits. O receives false only when bits 1 and 16 read
                // exactly 16.
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    int i5 = 0;
                    for (Object obj4 : this.items) {
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            pk.W();
                            throw null;
                        }
                        LabeledCount entry = (LabeledCount) obj4;
                        // A divider precedes every entry but the first, so n entries give n-1
                        // dividers.
                        if (i5 > 0) {
                            composer2.X(977628090);
                            ComposeWidgets.Divider(0, composer2);
                        } else {
                            composer2.X(241708369);
                        }
                        composer2.q(false);
                        vl1 rowModifier2 = ComposeWidgets.PaddingModifier(sl1.b);
                        nj alignment = i3.p;
                        m82 rowPolicy2 = k82.a(new ve(14.0f, new th0((byte) 2)), alignment, composer2, 54);
                        int keyHash2 = Long.hashCode(composer2.T);
                        qy1 localMap2 = composer2.m();
                        vl1 materialized2 = tp.R(composer2, rowModifier2);
                        e00.c.getClass();
                        composer2.a0();
                        if (composer2.S) {
                            composer2.l(t81.W);
                        } else {
                            composer2.j0();
                        }
                        kf0.Q(i3.D, composer2, rowPolicy2);
                        kf0.Q(i3.C, composer2, localMap2);
                        // Here the key hash is set through kf0.Q with i3.E followed by kf0.L,
                        // where variant 0 uses rj0.s. Both come after the local map and before the
                        // modifier.
                        kf0.Q(i3.E, composer2, Integer.valueOf(keyHash2));
                        kf0.L(composer2);
                        kf0.Q(i3.B, composer2, materialized2);
                        ComposeWidgets.CaptionText(entry.label, null, new j91(1.0f, true), 0L, composer2, 0, 10);
                        // The "tnum" OpenType feature requests tabular digits, so counts of
                        // different values keep equal digit widths from row to row.
                        cu2.b(String.valueOf(entry.count), null, jn2.a(composer2).f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new xu2(0L, sy2.a, null, "tnum", 0L, null, 0, 0L, null, null, 16777149), false, composer2, 0, 0, 196602);
                        composer2.q(true);
                        i5 = i6;
                    }
                } else {
                    composer2.R();
                }
                return unit2;
        }
    }
}
