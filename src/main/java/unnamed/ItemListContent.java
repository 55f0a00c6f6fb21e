/*
 * Composable body whose behaviour is picked by variant. Variants 0 and 1 wrap a contentPanel
 * around a nested instance with variant 3 or 4. Variant 2 emits a column layout node with one
 * entryRow per item, and variants 3 and 4 emit the rows directly. Any other value, including the 5
 * set by the constructor that takes an int, calls ChatUiKt.attachmentStrip. Every branch except
 * the default one runs only when shouldExecute allows it and otherwise skips to the group end.
 * items and spacing are passed unchanged to every row.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final byte variant;
    public final List items;
    public final float spacing;

    /**
     * The changed argument is not stored and variant is fixed at 5, so instances built here always
     * take the default branch.
     */
    public ItemListContent(List items, float spacing, int changed) {
        this.variant = 5;
        this.items = items;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        float spacing = this.spacing;
        List items = this.items;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                // For example, changed = 2 gives (2 & 3) == 2, so the first argument is false and
                // bit 0 is clear, which lets the composer skip. changed = 3 gives true and the
                // body runs.
                if (composer.shouldExecute((changed.intValue() & 3) != 2 ? true : defaultFlag, 1 & changed.intValue())) {
                    // The nested lambda uses variant 3 through the byte constructor. Its int key
                    // must stay the same across recompositions so composableLambda can reuse it,
                    // and case 1 uses a different key with variant 4.
                    EntryPanels.contentPanel(0.0F, ComposableWrapper.composableLambda(composer, 1495837811, true, new ItemListContent(items, spacing, (byte) 3)), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute((changed.intValue() & 3) != 2 ? true : defaultFlag, 1 & changed.intValue())) {
                    EntryPanels.contentPanel(0.0F, ComposableWrapper.composableLambda(composer, -1722576076, true, new ItemListContent(items, spacing, (byte) 4)), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute((changed.intValue() & 3) != 2 ? true : defaultFlag, 1 & changed.intValue())) {
                    // The column spaces its children 12 apart and aligns them to the start; the
                    // flag 6 is passed through as given.
                    ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
                    UiNodeCompanion.INSTANCE.getClass();
                    // The node is created with createNode while composer.getInserting() is set and otherwise useNode is
                    // called. The four Q calls then set measure policy, locals, hash and modifier,
                    // in the same order as in PhotoItemContent.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, modifier);
                    // startReplaceGroup here is matched by endReplaceGroup() and startReusableNode by endNode(). Keep the pairs balanced
                    // when adding steps.
                    composer.startReplaceGroup(1308157493);
                    // Rows are emitted in list order inside the replace group; an empty list still
                    // creates the column node, with no children.
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        EntryPanels.entryRow((ListEntry) it.next(), spacing, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                // Variants 3 and 4 have the same body and differ only in which composableLambda
                // key wraps them.
                if (composer.shouldExecute((changed.intValue() & 3) != 2, 1 & changed.intValue())) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        EntryPanels.entryRow((ListEntry) it.next(), spacing, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composer.shouldExecute((changed.intValue() & 3) != 2, 1 & changed.intValue())) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        EntryPanels.entryRow((ListEntry) it.next(), spacing, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Ignores the received changed value and passes the flags from
                // updateChangedFlags(1) to attachmentStrip.
                ChatUiKt.attachmentStrip(items, spacing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Used by cases 0 and 1 to pick a nested variant; the byte parameter decides which constructor
     * overload is called.
     */
    public ItemListContent(List items, float spacing, byte variant) {
        this.variant = variant;
        this.items = items;
        this.spacing = spacing;
    }
}
