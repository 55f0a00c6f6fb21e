package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
                Function2 setModifier = LayoutNode.SET_MODIFIER;
                Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
                Function2 setLocalMap = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
                Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
                sl1 modifier = EmptyModifier.INSTANCE;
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
                    Modifier columnModifier = ComposedModifier.materialize(composer, modifier);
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
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocalMap, composer, localMap);
                    Updater.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    composer.startReplaceGroup(-704256499);
                    // Each element yielded here is cast to List and becomes one row of cells.
                    for (Object row : CollectionsKt.chunked(this.items, i)) {
                        List list = (List) row;
                        Modifier rowModifier = TypingStatsComposables.withDefaultInsets(modifier);
                        m82 rowPolicy = k82.a(new ve(12.0f, new th0((byte) 2)), i3.o, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                        e00.c.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocalMap, composer, rowLocalMap);
                        Updater.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        composer.startReplaceGroup(-350587890);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            GridItem item = (GridItem) it.next();
                            Modifier cellModifier = new LayoutWeight(1.0f, true).d(bj2.b);
                            MeasurePolicy boxPolicy = dl.c(i3.f, false);
                            int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier cellMaterialized = ComposedModifier.materialize(composer, cellModifier);
                            e00.c.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, boxPolicy);
                            Updater.set(setLocalMap, composer, cellLocalMap);
                            Updater.applyKeyHash(cellKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, cellMaterialized);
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
                        Modifier rowModifier2 = ComposeWidgets.PaddingModifier(EmptyModifier.INSTANCE);
                        nj alignment = i3.p;
                        m82 rowPolicy2 = k82.a(new ve(14.0f, new th0((byte) 2)), alignment, composer2, 54);
                        int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifier.materialize(composer2, rowModifier2);
                        e00.c.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer2, rowPolicy2);
                        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer2, localMap2);
                        // Here the key hash is set through kf0.Q with LayoutNode.SET_COMPOSITE_KEY_HASH followed by kf0.L,
                        // where variant 0 uses rj0.s. Both come after the local map and before the
                        // modifier.
                        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer2, Integer.valueOf(keyHash2));
                        Updater.checkNode(composer2);
                        Updater.set(LayoutNode.SET_MODIFIER, composer2, materialized2);
                        ComposeWidgets.CaptionText(entry.label, null, new LayoutWeight(1.0f, true), 0L, composer2, 0, 10);
                        // The "tnum" OpenType feature requests tabular digits, so counts of
                        // different values keep equal digit widths from row to row.
                        TextComposables.Text(String.valueOf(entry.count), null, jn2.a(composer2).f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(0L, sy2.a, null, "tnum", 0L, null, 0, 0L, null, null, 16777149), false, composer2, 0, 0, 196602);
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
