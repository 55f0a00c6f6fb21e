package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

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
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Unit unit = Unit.INSTANCE;
                // getClass() throws NullPointerException when scope is null, so a missing scope
                // fails here and not later.
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // wide layouts show four items per row, narrow ones two
                    int i = lb0.a(scope.b(), 636.0f) >= 0 ? 4 : 2;
                    xx columnPolicy = wx.a(new ve(12.0f, new th0((byte) 2)), i3.r, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    vl1 columnModifier = tp.R(composer, modifier);
                    e00.c.getClass();
                    // Every node below follows the same order: startReusableNode, then createNode(nodeFactory) when
                    // composer.getInserting() is set or useNode otherwise, then policy, local map, key hash and
                    // modifier, then the children. Each startReusableNode is matched by exactly one endNode() after
                    // its content.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kf0.Q(setMeasurePolicy, composer, columnPolicy);
                    kf0.Q(setLocalMap, composer, localMap);
                    rj0.s(keyHash, composer, setKeyHash, composer);
                    kf0.Q(setModifier, composer, columnModifier);
                    composer.startReplaceGroup(-704256499);
                    // Each element yielded here is cast to List and becomes one row of cells.
                    for (Object row : CollectionsKt.chunked(this.items, i)) {
                        List list = (List) row;
                        vl1 rowModifier = TypingStatsComposables.withDefaultInsets(modifier);
                        m82 rowPolicy = k82.a(new ve(12.0f, new th0((byte) 2)), i3.o, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        vl1 rowMaterialized = tp.R(composer, rowModifier);
                        e00.c.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        kf0.Q(setMeasurePolicy, composer, rowPolicy);
                        kf0.Q(setLocalMap, composer, rowLocalMap);
                        rj0.s(rowKeyHash, composer, setKeyHash, composer);
                        kf0.Q(setModifier, composer, rowMaterialized);
                        composer.startReplaceGroup(-350587890);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            GridItem item = (GridItem) it.next();
                            vl1 cellModifier = new j91(1.0f, true).d(bj2.b);
                            cj1 boxPolicy = dl.c(i3.f, false);
                            int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                            vl1 cellMaterialized = tp.R(composer, cellModifier);
                            e00.c.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            kf0.Q(setMeasurePolicy, composer, boxPolicy);
                            kf0.Q(setLocalMap, composer, cellLocalMap);
                            rj0.s(cellKeyHash, composer, setKeyHash, composer);
                            kf0.Q(setModifier, composer, cellMaterialized);
                            ComposableFactory.GridItemCard(item, composer, 0);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // Closes the startReplaceGroup group opened before the rows with endReplaceGroup(); endNode() then closes
                    // the column node.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                yx scope2 = (yx) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Unit unit2 = Unit.INSTANCE;
                scope2.getClass();
                // This variant merges no scope bits. O receives false only when bits 1 and 16 read
                // exactly 16.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    int i5 = 0;
                    for (Object obj4 : this.items) {
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LabeledCount entry = (LabeledCount) obj4;
                        // A divider precedes every entry but the first, so n entries give n-1
                        // dividers.
                        if (i5 > 0) {
                            composer2.startReplaceGroup(977628090);
                            ComposeWidgets.Divider(0, composer2);
                        } else {
                            composer2.startReplaceGroup(241708369);
                        }
                        composer2.endReplaceGroup();
                        vl1 rowModifier2 = ComposeWidgets.PaddingModifier(sl1.b);
                        nj alignment = i3.p;
                        m82 rowPolicy2 = k82.a(new ve(14.0f, new th0((byte) 2)), alignment, composer2, 54);
                        int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        vl1 materialized2 = tp.R(composer2, rowModifier2);
                        e00.c.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(t81.W);
                        } else {
                            composer2.useNode();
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
                        composer2.endNode();
                        i5 = i6;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
