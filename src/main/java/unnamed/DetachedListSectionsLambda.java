/*
 * Lays out a list as a grid when invoked with a layout scope, a Composer and changed bits. One
 * column node holds one row node per chunk of items, and each row holds one box node per item with
 * a GridItemCard inside. The number of cells per row comes from the scope's maximum width. The
 * whole subtree is skipped when the changed bits allow it. Only variant 0 has a body, and any
 * other variant throws.
 */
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
 * ListSectionsLambda's variant 0, which nothing builds: rows of GridItem cards, whose item and card
 * are found nowhere. The lines are ListSectionsLambda's, chosen by variant the same way.
 */
public final class DetachedListSectionsLambda implements Function3 {
    /**
     * Picks the body in invoke; only 0 is handled.
     */
    public final byte variant;
    /**
     * Split into rows in invoke; each element must be a GridItem, or the cast in the cell loop
     * throws ClassCastException.
     */
    public final List items;

    public DetachedListSectionsLambda(List list, byte b) {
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
                Modifier modifier = EmptyModifier.INSTANCE;
                LayoutScope scope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                // The caller's changed bits; the bits worth 2 and 4 describe the scope argument.
                int intValue = ((Number) obj3).intValue();
                Unit unit = Unit.INSTANCE;
                // getClass() throws NullPointerException when scope is null, so a missing scope
                // fails here and not later.
                scope.getClass();
                // When neither the 2 nor the 4 bit is set, the scope's state is unknown, so the
                // composer is asked: 4 when it changed, 2 when not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // Skips only when the bits under mask 19 equal 18, that is the 2 bit (scope
                // unchanged) and the 16 bit set and the 1 bit clear; otherwise the grid is emitted
                // again.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // wide layouts show four items per row, narrow ones two
                    int i = Float.compare(scope.getMaxWidth(), 636.0f) >= 0 ? 4 : 2;
                    // The column stacks rows 12 apart, and each row below uses the same 12 between
                    // its cells.
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 6);
                    // Key hash, local map and materialized modifier are read before the node
                    // starts, then applied to it after createNode or useNode.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifier.materialize(composer, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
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
                    // A replace group around the row loop lets the number of rows differ between
                    // compositions; the endReplaceGroup after the loop closes it.
                    composer.startReplaceGroup(-704256499);
                    // Each element yielded here is cast to List and becomes one row of cells.
                    for (Object row : CollectionsKt.chunked(this.items, i)) {
                        List list = (List) row;
                        Modifier rowModifier = TypingStatsComposables.withDefaultInsets(modifier);
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                        UiNodeCompanion.INSTANCE.getClass();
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
                        // Same as the outer group, but for this row's cells and with its own key.
                        composer.startReplaceGroup(-350587890);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            GridItem item = (GridItem) it.next();
                            Modifier cellModifier = new LayoutWeight(1.0f, true).then(SizeModifiers.FILL_MAX_HEIGHT);
                            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
                            int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier cellMaterialized = ComposedModifier.materialize(composer, cellModifier);
                            UiNodeCompanion.INSTANCE.getClass();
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
                            // The card is emitted inside the box node, so the endNode that follows
                            // closes the cell after its content.
                            ComposableFactory.GridItemCard(item, composer, 0);
                            composer.endNode();
                        }
                        // Closes the row's replace group, then endNode closes the row node, the
                        // reverse of the order they were opened in.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // Closes the startReplaceGroup group opened before the rows with endReplaceGroup(); endNode() then closes
                    // the column node.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // Nothing in the column is emitted, and the composer keeps the grid from the
                    // previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Any variant other than 0 has no body.
                throw new IllegalStateException();
        }
    }
}
