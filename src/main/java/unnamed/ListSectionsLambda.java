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

    public ListSectionsLambda(List list, byte b) {
        this.variant = b;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            default:
                ColumnScopes scope2 = (ColumnScopes) obj;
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
                        ChangelogEntry entry = (ChangelogEntry) obj4;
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
                        VerticalAlign alignment = Layouts.ROW_CENTER;
                        RowPolicy rowPolicy2 = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), alignment, composer2, 54);
                        int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifier.materialize(composer2, rowModifier2);
                        UiNodeCompanion.INSTANCE.getClass();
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
                        ComposeWidgets.TitleBlock(entry.label, null, new LayoutWeight(1.0f, true), 0L, composer2, 0, 10);
                        // The "tnum" OpenType feature requests tabular digits, so counts of
                        // different values keep equal digit widths from row to row.
                        TextComposables.Text(String.valueOf(entry.count), null, ThemeLocal.currentTheme(composer2).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(0L, TextSizes.BODY, null, "tnum", 0L, null, 0, 0L, null, null, 16777149), false, composer2, 0, 0, 196602);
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
