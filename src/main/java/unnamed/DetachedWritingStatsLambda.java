package unnamed;

import java.text.NumberFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * WritingStatsLambda's variant 0, which nothing builds and whose body needs classes found nowhere
 * (the dictation summary card with per-app rows). The lines are WritingStatsLambda's, chosen by
 * variant the same way.
 */
public final class DetachedWritingStatsLambda implements Function3 {
    public final byte variant;
    public final Object primary;
    public final List items;
    public final Object secondary;
    public final int number;
    public final ThemeColors style;

    /**
     * Sets variant 0, the summary card. Here primary and secondary are the dictated and typed
     * stats, and number is the denominator of the share caption.
     */
    public DetachedWritingStatsLambda(List list, ThemeColors styleInfo, TypingStats2 typingStats2, TypingStats2 typingStats22, int i) {
        this.variant = 0;
        this.items = list;
        this.style = styleInfo;
        this.primary = typingStats2;
        this.secondary = typingStats22;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 scopeKey = LayoutNode.CONSTRUCTOR;
        Modifier zeroUnit = EmptyModifier.INSTANCE;
        ThemeColors styleInfo = this.style;
        int i = this.number;
        Object obj4 = this.secondary;
        List list = this.items;
        Object obj5 = this.primary;
        switch (b) {
            case 0:
                Function2 setterKey = LayoutNode.SET_MODIFIER;
                Function2 intSetterKey = LayoutNode.SET_COMPOSITE_KEY_HASH;
                Function2 setterKey2 = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                Function2 setterKey3 = LayoutNode.SET_MEASURE_POLICY;
                TypingStats2 typingStats2 = (TypingStats2) obj5;
                TypingStats2 typingStats22 = (TypingStats2) obj4;
                ColumnScopes settingsScope = (ColumnScopes) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                BiasAlignment biasAlignment = JobHandle.rowAlignment;
                settingsScope.getClass();
                // Content is emitted only when shouldSkip returns true. Otherwise the replaceable
                // group is skipped and nothing is drawn.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Every node below follows the same order: startGroup, then create the node
                    // when inserting or skip the current group otherwise, then set layout, scope,
                    // key and modifier. Each such startReusableNode must be closed by an endNode()
                    // after the node's children.
                    LayoutPolicyFactory row = LayoutFactory.row(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifierChain = RememberHelpers.rememberModifierChain(composer, zeroUnit);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(scopeKey);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(setterKey3, composer, row);
                    Updater.set(setterKey2, composer, currentScope);
                    Formatting.emitKey(keyHash, composer, intSetterKey, composer);
                    Updater.set(setterKey, composer, rememberModifierChain);
                    // This box holds the headline count and its label. It is closed by the
                    // endNode() right after the two labels.
                    MeasurePolicy box = BoxLayout.box(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2)), JobHandle.boxAlignment, composer, 6);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentScope2 = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifierChain2 = RememberHelpers.rememberModifierChain(composer, zeroUnit);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(scopeKey);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(setterKey3, composer, box);
                    Updater.set(setterKey2, composer, currentScope2);
                    Formatting.emitKey(keyHash2, composer, intSetterKey, composer);
                    Updater.set(setterKey, composer, rememberModifierChain2);
                    NumberFormat numberFormat = Formatters.INTEGER_FORMAT;
                    Pair[] colorStopArr = new Pair[2];
                    // The dictated word count from primary drives the headline, the SAID segment
                    // of the bar and the share caption.
                    int i2 = typingStats2.words;
                    String formatInt = Formatters.formatInt(i2);
                    long j = styleInfo.textPrimary;
                    TextComposables.Text(formatInt, new ProviderElement(FontProviders.DEFAULT), j, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ColorUtils.size(40.0f), false, composer, 0, 3072, 188408);
                    TextComposables.Text("words dictated", new ProviderElement(FontProviders.DEFAULT), styleInfo.textSecondary, TextUnits.sp(15), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199686, 0, 262096);
                    composer.endNode();
                    // Segments stack SAID first, then TYPED; the TYPED segment comes from
                    // secondary's word count.
                    colorStopArr[0] = new Pair(new Color(StatsColors.colorFor(StatsSource.SAID, styleInfo)), Double.valueOf(i2));
                    colorStopArr[1] = new Pair(new Color(StatsColors.colorFor(StatsSource.TYPED, styleInfo)), Double.valueOf(typingStats22.words));
                    ColorUtils.stackedBar(ArraysKt.asList(colorStopArr), 0.0f, null, composer, 0, 6);
                    // The share is computed in double, e.g. 250 dictated words with number 1000
                    // gives formatPercent(0.25).
                    ColorUtils.caption(0, 0, 2, composer, Formatters.formatPercent((double) i2 / i).concat(" of everything you\u2019ve written"));
                    // Closes the outer row opened before the headline box.
                    composer.endNode();
                    StatsUi.statGrid(3, ArraysKt.asList(new Function2[]{ComposableWrapper.composableLambda(composer, 475790076, true, new ContentLambda4(typingStats2, styleInfo, typingStats22, (byte) 14)), ComposableWrapper.composableLambda(composer, 60463259, true, new PrimaryStatsLambda(typingStats2, (byte) 1)), ComposableWrapper.composableLambda(composer, -354863558, true, new PrimaryStatsLambda(typingStats2, (byte) 2))}), composer, 54, 0);
                    // The per-app section and its legend appear only when items is non-empty. The
                    // else branch still opens its own keyed group, so both paths leave the same
                    // group nesting.
                    if (!list.isEmpty()) {
                        composer.startReplaceableGroup(1815192404);
                        ColorUtils.divider(0, composer);
                        TextComposables.Text("By app", null, styleInfo.textSecondary, TextUnits.sp(13), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199686, 0, 262098);
                        // Each entry is (app name, (dictated, typed)). The first entry's total is
                        // the reference every row's bar is drawn against, e.g. 300 dictated plus
                        // 100 typed gives 400.
                        int intValue2 = ((Number) ((Pair) ((Pair) CollectionsKt.first(list)).getSecond()).getFirst()).intValue() + ((Number) ((Pair) ((Pair) CollectionsKt.first(list)).getSecond()).getSecond()).intValue();
                        // Clamped to 1 so that an all-zero first entry still hands
                        // BarSegmentLambda a positive reference.
                        if (intValue2 < 1) {
                            intValue2 = 1;
                        }
                        LayoutPolicyFactory row2 = LayoutFactory.row(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                        int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentScope3 = composer.getCurrentCompositionLocalMap();
                        Modifier rememberModifierChain3 = RememberHelpers.rememberModifierChain(composer, zeroUnit);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(scopeKey);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        Updater.set(setterKey3, composer, row2);
                        Updater.set(setterKey2, composer, currentScope3);
                        Formatting.emitKey(keyHash3, composer, intSetterKey, composer);
                        Updater.set(setterKey, composer, rememberModifierChain3);
                        // A replaceable group wraps the loop and is closed by endReplaceGroup()
                        // after it. Each iteration nests a row and an inner box, both closed with
                        // endNode().
                        composer.startReplaceableGroup(-1331956652);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Pair colorStop = (Pair) it.next();
                            String str = (String) colorStop.getFirst();
                            int intValue3 = ((Number) ((Pair) colorStop.getSecond()).getFirst()).intValue();
                            int intValue4 = ((Number) ((Pair) colorStop.getSecond()).getSecond()).intValue();
                            LayoutPolicyFactory row3 = LayoutFactory.row(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                            int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentScope4 = composer.getCurrentCompositionLocalMap();
                            Modifier rememberModifierChain4 = RememberHelpers.rememberModifierChain(composer, zeroUnit);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.skipCurrentGroup();
                            }
                            Updater.set(setterKey3, composer, row3);
                            Updater.set(setterKey2, composer, currentScope4);
                            Formatting.emitKey(keyHash4, composer, intSetterKey, composer);
                            Updater.set(setterKey, composer, rememberModifierChain4);
                            MeasurePolicy box2 = BoxLayout.box(ColorMath.zeroSpacing, JobHandle.boxAlignment, composer, 0);
                            int keyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentScope5 = composer.getCurrentCompositionLocalMap();
                            Modifier rememberModifierChain5 = RememberHelpers.rememberModifierChain(composer, zeroUnit);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.skipCurrentGroup();
                            }
                            Updater.set(setterKey3, composer, box2);
                            Updater.set(setterKey2, composer, currentScope5);
                            Formatting.emitKey(keyHash5, composer, intSetterKey, composer);
                            Updater.set(setterKey, composer, rememberModifierChain5);
                            TextComposables.Text(str, new LayoutWeight(1.0f, true), styleInfo.textPrimary, TextUnits.sp(15), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 199680, 3072, 253904);
                            // The label shows the combined count, e.g. 40 dictated and 60 typed
                            // give the formatted 100 followed by " words".
                            TextComposables.Text(Formatters.formatInt(intValue3 + intValue4).concat(" words"), null, styleInfo.textSecondary, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 3072, 0, 262130);
                            composer.endNode();
                            // The bar fills the row width and receives both counts plus the shared
                            // reference total.
                            BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillWidth(zeroUnit, 1.0f), null, ComposableWrapper.composableLambda(composer, -1584728646, true, new BarSegmentLambda(styleInfo, intValue3, intValue4, intValue2)), composer, 3078, 6);
                            composer.endNode();
                        }
                        // Closes the loop's replaceable group, then the per-app row.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The legend is shown only when some app has dictated words.
                        boolean hasSaid = false;
                        if (!list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                if (((Number) ((Pair) ((Pair) it2.next()).getSecond()).getFirst()).intValue() > 0) {
                                    hasSaid = true;
                                    break;
                                }
                            }
                        }
                        if (hasSaid) {
                            composer.startReplaceableGroup(1816491366);
                            MeasurePolicy box4 = BoxLayout.box(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), JobHandle.boxAlignment, composer, 6);
                            int keyHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentScope6 = composer.getCurrentCompositionLocalMap();
                            Modifier rememberModifierChain6 = RememberHelpers.rememberModifierChain(composer, zeroUnit);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.skipCurrentGroup();
                            }
                            Updater.set(setterKey3, composer, box4);
                            Updater.set(setterKey2, composer, currentScope6);
                            Formatting.emitKey(keyHash6, composer, intSetterKey, composer);
                            Updater.set(setterKey, composer, rememberModifierChain6);
                            composer.startReplaceableGroup(244958920);
                            // The legend lists every StatsSource, not only the kinds that occur in
                            // items.
                            for (StatsSource writingKind : (Iterable<StatsSource>) StatsSource.entries) {
                                ColorUtils.colorDot(0, StatsColors.colorFor(writingKind, styleInfo), composer, ComposableFactory.iconFor(writingKind));
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1816675878);
                            composer.endReplaceGroup();
                        }
                        // Closes the per-app replaceable group opened when items was non-empty.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1816685798);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                throw new IllegalStateException();
        }
    }
}
