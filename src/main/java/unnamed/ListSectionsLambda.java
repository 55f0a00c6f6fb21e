/*
 * Composes one row per entry of items, each a horizontal layout node that holds the entry's label
 * and its count. A divider comes before every row except the first. The switch has only a default
 * branch, so the same layout runs for any variant. Skipping is decided once for the whole list.
 * Each row is emitted by hand with startReusableNode, the Updater setters and endNode, and these
 * calls must stay paired for every item.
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
 * Two layouts over one list, chosen by variant: 0 (rows of GridItem cards, built by nothing) is
 * DetachedListSectionsLambda's, and any other value lists ChangelogEntry entries as label plus count.
 */
public final class ListSectionsLambda implements Function3 {
    public final byte variant;
    public final List items;

    public ListSectionsLambda(List items, byte variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            default:
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Unit unit = Unit.INSTANCE;
                scope.getClass();
                // Mask 17 covers bits 1 and 16. shouldExecute receives false only when bit 16 is
                // set and bit 1 is clear, as with changed 16, and in that case the whole list is
                // skipped.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    int index = 0;
                    for (Object item : this.items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ChangelogEntry entry = (ChangelogEntry) item;
                        // Both branches open a replace group, each with its own key, and the
                        // endReplaceGroup below closes it. The first row gets an empty group, so
                        // every row has the same group nesting.
                        if (index > 0) {
                            composer.startReplaceGroup(977628090);
                            ComposeWidgets.Divider(0, composer);
                        } else {
                            composer.startReplaceGroup(241708369);
                        }
                        composer.endReplaceGroup();
                        Modifier rowModifier = ComposeWidgets.PaddingModifier(EmptyModifier.INSTANCE);
                        VerticalAlign alignment = Layouts.ROW_CENTER;
                        // Children are spaced 14.0f apart and aligned with ROW_CENTER.
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        // A node is created while inserting and reused on later passes. The
                        // setters below then write the measure policy, the locals, the key hash
                        // and the modifier into that node.
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
                        // Here the key hash is set through kf0.Q with LayoutNode.SET_COMPOSITE_KEY_HASH followed by kf0.L,
                        // where variant 0 uses rj0.s. Both come after the local map and before the
                        // modifier.
                        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                        Updater.checkNode(composer);
                        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                        // Only the label gets LayoutWeight(1.0f, true); the count text is passed
                        // no weight.
                        ComposeWidgets.TitleBlock(entry.label, null, new LayoutWeight(1.0f, true), 0L, composer, 0, 10);
                        // "tnum" requests the OpenType tabular figures feature, so every digit of
                        // the count is drawn with the same advance width.
                        TextComposables.Text(String.valueOf(entry.count), null, ThemeLocal.currentTheme(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(0L, TextSizes.BODY, null, "tnum", 0L, null, 0, 0L, null, null, 16777149), false, composer, 0, 0, 196602);
                        composer.endNode();
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
