package unnamed;

import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ClipboardScreen {
    // The AM/PM marker is kept on the same line as the time by a non-breaking hair space.
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("h:mm'\u2060\u200a\u2060'a");
    /**
     * ofPattern without a locale binds the default locale when the class is loaded, so month and
     * AM/PM names don't follow a later locale change. This form puts the short month and day
     * before the same time form.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MMM d 'at' h:mm'\u2060\u200a\u2060'a");

    /** The heading of the clips copied on day: Today, Yesterday, else the date (with its year when not this year's). */
    public static final String sectionLabel(LocalDate day) {
        LocalDate today = LocalDate.now();
        if (day.equals(today)) {
            return "Today";
        }
        if (day.equals(today.minusDays(1))) {
            return "Yesterday";
        }
        return day.format(DateTimeFormatter.ofPattern(day.getYear() == today.getYear() ? "MMMM d" : "MMMM d, yyyy"));
    }

    // ── Action menu for a clip ────────────────────────────────────────────────────

    public static final void ClipMenu(final ClipRow clip, final boolean copied, final Function0 onDismiss,
                                      final ClipboardCache cache, final Function1 onPinned, Composer composer, final int i) {
        composer.startRestartGroup(-813132465);
        // Each argument owns three bits, shifted by three per position: clip adds 2 when unchanged
        // or 4 when changed, copied 16 or 32, then 128 or 256, 1024 or 2048, and 8192 or 16384.
        // The onDismiss slot (128 to 512) is not tested here and comes only from the caller's i.
        int i1 = i | (composer.changed(clip) ? 4 : 2) | (composer.changed(copied) ? 32 : 16)
                | (composer.changedInstance(cache) ? 2048 : 1024) | (composer.changedInstance(onPinned) ? 16384 : 8192);
        // 9363 keeps bit 0 plus the "unchanged" bit of each of the five slots. Equal to 9362 means
        // bit 0 is clear and every slot reports unchanged, so false is passed and the previous
        // output is kept. Any changed argument, for example copied adding 32 instead of 16, makes
        // the masked value differ.
        if (composer.shouldExecute((i1 & 9363) != 9362, i1 & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // Shifting right by three drops the clip slot. After masking with 126 (bits 2 to 64),
            // SwitchContent gets copied's flags in its first slot and onDismiss's in its second,
            // matching its first two arguments.
            int i2 = i1 >> 3;
            SwitchComposables.SwitchContent(
                copied,
                onDismiss,
                null,
                null, null, null,
                styleInfo.backgroundColor,
                0.0f,
                ComposableWrapper.composableLambda(composer, 1449282228, true,
                        new ActionMenuLambda(styleInfo, onPinned, clip, context, cache, onDismiss, (byte) 0)),
                composer,
                i2 & 126,
                1916
            );
        } else {
            // Nothing reported changed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS != null) {
            // The restart block reruns this function with the same arguments and the caller's
            // original i, not i1, so the change bits are worked out afresh on that pass.
            recomposeScopeS.updateScope(new ClipItemSurfaceUpdate(clip, copied, onDismiss, cache, onPinned, i));
        }
    }

    // ── Compact clip row ──────────────────────────────────────────────────────────

    public static final void ClipChip(final ClipRow clip, final boolean copied,
                                      final ClipboardCache cache, final Function1 onPinned, Composer composer, final int i) {
        composer.startRestartGroup(340673961);
        int i1 = i | (composer.changed(clip) ? 4 : 2) | (composer.changed(copied) ? 32 : 16)
                | (composer.changedInstance(cache) ? 256 : 128) | (composer.changedInstance(onPinned) ? 2048 : 1024);
        // Same skip test as in ClipMenu, for four arguments: 1171 is 1 + 2 + 16 + 128 + 1024.
        if (composer.shouldExecute((i1 & 1171) != 1170, i1 & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            // This flag is remembered once per position and starts false. It is read again after
            // the row and given to ClipMenu, so the handlers built from it and the menu share one
            // state.
            Object objL = composer.rememberedValue();
            Object animations = Composer.Companion.getEmpty();
            if (objL == animations) {
                objL = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objL);
            }
            MutableState mutableValue = (MutableState) objL;
            BoxAlignment typographyTokens = Layouts.TOP_START;
            MeasurePolicy textStyle2 = BoxLayout.measurePolicy(typographyTokens, false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap savedStateM = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion2 = EmptyModifier.INSTANCE;
            Modifier modifier2R = ComposedModifier.materialize(composer, modifierCompanion2);
            UiNodeCompanion.INSTANCE.getClass();
            // On the first composition a node is created; on later passes the existing one is
            // reused and the setters only update it. Setter order is measure policy, locals, key
            // hash, then modifier, and every later node repeats it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) composer.createNode(nodeFactory);
            else composer.useNode();
            Function2 typographyTokens2 = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(typographyTokens2, composer, textStyle2);
            Function2 typographyTokens3 = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(typographyTokens3, composer, savedStateM);
            Integer integer = iHashCode;
            Function2 typographyTokens4 = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(typographyTokens4, composer, integer);
            Updater.checkNode(composer);
            Function2 typographyTokens5 = LayoutNode.SET_MODIFIER;
            Updater.set(typographyTokens5, composer, modifier2R);

            Modifier modifierF = SizeModifiers.height(modifierCompanion2, 34.0f);
            AnimationSpecFactory roundedShape = RoundedShapes.PILL;
            Modifier modifierW0 = ModifierOps.background(ModifierOps.clip(modifierF, roundedShape), styleInfo.backgroundColor, EdgeOutline.RectangleShape);
            BorderStroke gradient = BorderStroke.of(1.0f, styleInfo.borderColor);
            Modifier gradientOverlay = ModifierExtras.border(modifierW0, gradient.width, gradient.brush, roundedShape);
            Object objL2 = composer.rememberedValue();
            if (objL2 == animations) {
                objL2 = new AddWordAction(mutableValue, (byte) 9);
                composer.updateRememberedValue(objL2);
            }
            Function0 provider = (Function0) objL2;
            // (i1 & 14) == 4 holds only when clip reported changed, and (i1 & 7168) == 2048 only
            // when onPinned did. The click callback captures both, so it is rebuilt only then, or
            // on first use.
            boolean changed1 = (i1 & 14) == 4;
            boolean changed2 = (i1 & 7168) == 2048;
            Object objL3 = composer.rememberedValue();
            if (changed1 || changed2 || objL3 == animations) {
                objL3 = new ClickCallback(onPinned, clip, (byte) 0);
                composer.updateRememberedValue(objL3);
            }
            Modifier clickModifier = Paddings.paddingEachDefault(ModifierOps.combinedClickable(gradientOverlay, provider, (Function0) objL3), 9.0f, 0.0f, 12.0f, 0.0f, 10);

            VerticalAlign centerVertically = Layouts.ROW_CENTER;
            MeasurePolicy boxMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap savedStateM2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2R2 = ComposedModifier.materialize(composer, clickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Updater.set(typographyTokens2, composer, boxMeasurePolicy);
            Updater.set(typographyTokens3, composer, savedStateM2);
            Updater.applyKeyHash(iHashCode2, composer, typographyTokens4, composer);
            Updater.set(typographyTokens5, composer, modifier2R2);

            Modifier modifier2H = SizeModifiers.size(modifierCompanion2, 18.0f);
            MeasurePolicy textStyle2C = BoxLayout.measurePolicy(typographyTokens, false);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap savedStateM3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2R3 = ComposedModifier.materialize(composer, modifier2H);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Updater.set(typographyTokens2, composer, textStyle2C);
            Updater.set(typographyTokens3, composer, savedStateM3);
            Updater.applyKeyHash(iHashCode3, composer, typographyTokens4, composer);
            Updater.set(typographyTokens5, composer, modifier2R3);

            LeadingGlyph.show(clip.site != null ? clip.text.trim() : null, 0L, composer, 0, 2);
            // Closes the 18-unit icon box.
            composer.endNode();

            // Falls back from title to label, then to an empty string, so the text call never gets
            // null.
            String displayText = clip.name;
            if (displayText == null) displayText = clip.site;
            if (displayText == null) displayText = "";

            if (copied) {
                composer.startReplaceGroup(635594033);
                TextComposables.Text(displayText, null, styleInfo.textPrimary, TextUnits.sp(15), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 199680, 3072, 253906);

                ImageVector imageVector = ComposeWidgets.pathIcon("M6 12.5l4 4L18 8", 2.4f);
                long tint = styleInfo.textSecondary;
                IconView.draw(imageVector, "Copied", SizeModifiers.size(modifierCompanion2, 14.0f), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(635874614);
                AnnotatedBuilder annotatedStringBuilder = new AnnotatedBuilder();
                // Each pushed style is popped in finally, so the builder's style stack stays
                // balanced even if append throws.
                int iF2 = annotatedStringBuilder.pushStyle(new SpanStyleRange(styleInfo.textPrimary, 0L, FontWeight.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    annotatedStringBuilder.append(displayText);
                } finally {
                    annotatedStringBuilder.pop(iF2);
                }
                int iF3 = annotatedStringBuilder.pushStyle(new SpanStyleRange(styleInfo.textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    // The detail always follows after a middle dot, in the secondary color.
                    annotatedStringBuilder.append(" · " + clip.age);
                } finally {
                    annotatedStringBuilder.pop(iF3);
                }
                TextComposables.Text(annotatedStringBuilder.toAnnotatedString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        new TextStyle(0L, TextUnits.sp(15), null, "tnum", 0L, null, 0, 0L, null, null, 16777149), false, composer, 0, 12585984, 385022);
                composer.endReplaceGroup();
            }

            if (clip.pinned) {
                composer.startReplaceGroup(636313233);
                ImageVector pinIcon = SymbolIcons.getImageVector("pin.fill", false);
                long tint = styleInfo.textSecondary;
                IconView.draw(pinIcon, "Pinned", SizeModifiers.size(modifierCompanion2, 15.0f), tint, composer, 432, 0);
            } else {
                // The empty group in the unpinned branch keeps a group at this position either
                // way. The shared end that follows closes whichever branch's group was opened.
                composer.startReplaceGroup(636403567);
            }
            composer.endReplaceGroup();
            // This closes the row holding icon, text and pin. The next end closes the outer box,
            // so ClipMenu is composed as that box's last child.
            composer.endNode();

            boolean copied2 = (Boolean) mutableValue.getValue();
            Object objL4 = composer.rememberedValue();
            if (objL4 == animations) {
                objL4 = new AddWordAction(mutableValue, (byte) 10);
                composer.updateRememberedValue(objL4);
            }
            Function0 onMenuDismiss = (Function0) objL4;
            // Shifting left by three moves the cache slot (bits 128 to 512) into ClipMenu's fourth
            // slot and onPinned's into its fifth, where ClipMenu reads them. For example, a
            // changed cache, 256 here, becomes 2048 there. The clip slot is passed as is. The
            // copied slot is left out because copied2 is a different value. 4480 is 128 | 256 |
            // 4096, filling the onDismiss slot and the top bit of the cache slot.
            int i5 = i1 << 3;
            ClipMenu(clip, copied2, onMenuDismiss, cache, onPinned, composer, (i1 & 14) | 4480 | (i5 & 7168) | (i5 & 57344));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS != null) {
            recomposeScopeS.updateScope(new ClipItemRowUpdate(clip, copied, cache, onPinned, i, (byte) 0));
        }
    }

    // ── Clip card with image or content preview ───────────────────────────────────

    public static final void ClipCard(ClipRow clip, boolean copied,
                                      ClipboardCache cache, Function1 onPinned, Composer composer, final int i) {
        String path = clip.image;
        composer.startRestartGroup(619542320);
        int i1 = i | (composer.changed(clip) ? 4 : 2) | (composer.changed(copied) ? 32 : 16)
                | (composer.changedInstance(cache) ? 256 : 128) | (composer.changedInstance(onPinned) ? 2048 : 1024);
        if (composer.shouldExecute((i1 & 1171) != 1170, i1 & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            Object objL = composer.rememberedValue();
            Object animations = Composer.Companion.getEmpty();
            if (objL == animations) {
                objL = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objL);
            }
            MutableState mutableValue = (MutableState) objL;
            MeasurePolicy textStyle2 = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap savedStateM = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion2 = EmptyModifier.INSTANCE;
            Modifier modifier2R = ComposedModifier.materialize(composer, modifierCompanion2);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) composer.createNode(nodeFactory);
            else composer.useNode();
            Function2 typographyTokens = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(typographyTokens, composer, textStyle2);
            Function2 typographyTokens2 = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(typographyTokens2, composer, savedStateM);
            Integer integer = iHashCode;
            Function2 typographyTokens3 = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(typographyTokens3, composer, integer);
            Updater.checkNode(composer);
            Function2 typographyTokens4 = LayoutNode.SET_MODIFIER;
            Updater.set(typographyTokens4, composer, modifier2R);
            Modifier modifierW0 = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f), 56.0f, 0.0f, 2);
            Object objL2 = composer.rememberedValue();
            if (objL2 == animations) {
                objL2 = new AddWordAction(mutableValue, (byte) 11);
                composer.updateRememberedValue(objL2);
            }
            Function0 provider = (Function0) objL2;
            // i2 keeps only the clip slot. It decides whether the click callback is rebuilt, and
            // it is also handed to ClipContent so that call can skip when clip is unchanged.
            int i2 = i1 & 14;
            boolean changed1 = i2 == 4;
            boolean changed2 = (i1 & 7168) == 2048;
            Object objL3 = composer.rememberedValue();
            if (changed1 || changed2 || objL3 == animations) {
                objL3 = new ClickCallback(onPinned, clip, (byte) 1);
                composer.updateRememberedValue(objL3);
            }
            Modifier clickModifier = Paddings.paddingSymmetric(ModifierOps.combinedClickable(modifierW0, provider, (Function0) objL3), 20.0f, 14.0f);

            MeasurePolicy boxMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 6);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap savedStateM2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2R2 = ComposedModifier.materialize(composer, clickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Updater.set(typographyTokens, composer, boxMeasurePolicy);
            Updater.set(typographyTokens2, composer, savedStateM2);
            Updater.applyKeyHash(iHashCode2, composer, typographyTokens3, composer);
            Updater.set(typographyTokens4, composer, modifier2R2);

            LayoutWeight modifier2M = new LayoutWeight(1.0f, true);
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(5.0f, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 6);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap savedStateM3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2R3 = ComposedModifier.materialize(composer, modifier2M);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Updater.set(typographyTokens, composer, columnMeasurePolicy);
            Updater.set(typographyTokens2, composer, savedStateM3);
            Updater.applyKeyHash(iHashCode3, composer, typographyTokens3, composer);
            Updater.set(typographyTokens4, composer, modifier2R3);

            boolean pinned = clip.pinned;
            // A clip with an image path shows a 64-unit thumbnail; otherwise the text preview for
            // its kind is drawn.
            if (path != null) {
                composer.startReplaceGroup(311561056);
                ClipboardComposables.LoadImage(path, SizeModifiers.size(modifierCompanion2, 64.0f), 8.0f, composer, 432);
            } else {
                composer.startReplaceGroup(311562746);
                ClipContent(clip, composer, i2);
            }
            composer.endReplaceGroup();

            // While copied, the line shows a check mark and "Copied" in place of the time and
            // source.
            if (copied) {
                composer.startReplaceGroup(1068581216);
                VerticalAlign centerVertically = Layouts.ROW_CENTER;
                MeasurePolicy boxMeasurePolicy2 = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0f, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap savedStateM4 = composer.getCurrentCompositionLocalMap();
                Modifier modifier2R4 = ComposedModifier.materialize(composer, modifierCompanion2);
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                else composer.useNode();
                Updater.set(typographyTokens, composer, boxMeasurePolicy2);
                Updater.set(typographyTokens2, composer, savedStateM4);
                Updater.applyKeyHash(iHashCode4, composer, typographyTokens3, composer);
                Updater.set(typographyTokens4, composer, modifier2R4);
                ImageVector checkIcon = ComposeWidgets.pathIcon("M6 12.5l4 4L18 8", 2.4f);
                long tint = styleInfo.textSecondary;
                IconView.draw(checkIcon, null, SizeModifiers.size(modifierCompanion2, 14.0f), tint, composer, 432, 0);
                TextComposables.Text("Copied", null, styleInfo.textSecondary, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 3078, 0, 262130);
                // Closes the check-and-label row, then its replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // timestamp is in seconds as a double; times 1000 and cast to long truncates
                // toward zero, so 12.3456 becomes 12345 ms. filterNotNull drops a null source, so
                // the dot separator appears only when a source exists.
                composer.startReplaceGroup(1068940971);
                // Pinned clips show the full date, others only the time.
                TextComposables.Text(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{Instant.ofEpochMilli((long) (clip.found * 1000.0))
                                .atZone(ZoneId.systemDefault()).toLocalDateTime().format(pinned ? dateTimeFormatter : timeFormatter), clip.site}), " · ", "", "", -1, "...", null), null, styleInfo.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        new TextStyle(0L, TextUnits.sp(13), null, "tnum", 0L, null, 0, 0L, null, null, 16777149), false, composer, 0,
                        1575936, 188410);
                composer.endReplaceGroup();
            }
            // Closes the text column; the end after the pin icon closes the row around it.
            composer.endNode();

            if (pinned) {
                composer.startReplaceGroup(832176200);
                ImageVector pinIcon = SymbolIcons.getImageVector("pin.fill", false);
                long tint = styleInfo.textSecondary;
                IconView.draw(pinIcon, "Pinned", SizeModifiers.size(modifierCompanion2, 17.7f), tint, composer, 432, 0);
            } else {
                composer.startReplaceGroup(832268456);
            }
            composer.endReplaceGroup();
            composer.endNode();

            boolean copied2 = (Boolean) mutableValue.getValue();
            Object objL4 = composer.rememberedValue();
            if (objL4 == animations) {
                objL4 = new AddWordAction(mutableValue, (byte) 12);
                composer.updateRememberedValue(objL4);
            }
            Function0 onMenuDismiss = (Function0) objL4;
            int i5 = i1 << 3;
            ClipMenu(clip, copied2, onMenuDismiss, cache, onPinned, composer, i2 | 4480 | (i5 & 7168) | (i5 & 57344));
            // Closes the outer box after the menu has been composed inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS != null) {
            recomposeScopeS.updateScope(new ClipItemRowUpdate(clip, copied, cache, onPinned, i, (byte) 1));
        }
    }

    // ── Clipboard screen ──────────────────────────────────────────────────────────

    public static final void ClipboardPane(int i, Composer composer) {
        composer.startRestartGroup(1324306067);
        // With no arguments, the body is skipped only when the caller passes i == 0.
        if (composer.shouldExecute(i != 0, i & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object objL = composer.rememberedValue();
            Object animations = Composer.Companion.getEmpty();
            if (objL == animations) {
                // The clip store and the settings store are each created once for this position
                // and reused on every later pass.
                objL = ClipboardCache.instance(context);
                composer.updateRememberedValue(objL);
            }
            ClipboardCache clipboardDb = (ClipboardCache) objL;
            Object objL2 = composer.rememberedValue();
            if (objL2 == animations) {
                objL2 = new SettingsStore(context);
                composer.updateRememberedValue(objL2);
            }
            SettingsStore settings = (SettingsStore) objL2;
            int iIntValue = ((Number) composer.consume(UiComponents.ThirdHandler)).intValue();

            Object objL3 = composer.rememberedValue();
            if (objL3 == animations) {
                // The tracker's count is a key for both lists, so a change in it forces a fresh
                // load.
                objL3 = new SnapshotMutableIntStateImpl(0);
                composer.updateRememberedValue(objL3);
            }
            SnapshotMutableIntStateImpl wordTracker = (SnapshotMutableIntStateImpl) objL3;
            Object[] objArr = new Object[0];
            Object objL4 = composer.rememberedValue();
            if (objL4 == animations) {
                objL4 = new RememberProvider((byte) 2);
                composer.updateRememberedValue(objL4);
            }
            // Both rememberSaveable calls pass an empty key array, so the query and the expanded
            // flag are never reset by a key change.
            MutableState query = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) objL4, composer, 48);
            Object[] objArr2 = new Object[0];
            Object objL5 = composer.rememberedValue();
            if (objL5 == animations) {
                objL5 = new RememberProvider((byte) 3);
                composer.updateRememberedValue(objL5);
            }
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(objArr2, (Function0) objL5, composer, 48);
            Object objL6 = composer.rememberedValue();
            if (objL6 == animations) {
                objL6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objL6);
            }
            MutableState popupTag = (MutableState) objL6;
            // onItemDismiss is rebuilt only when the store instance changes, and the effect is
            // keyed on that same store.
            boolean changed1 = composer.changedInstance(clipboardDb);
            Object objL7 = composer.rememberedValue();
            if (changed1 || objL7 == animations) {
                objL7 = new FilterLambda(clipboardDb, wordTracker, (byte) 0);
                composer.updateRememberedValue(objL7);
            }
            Function1 onItemDismiss = (Function1) objL7;
            EffectsKt.DisposableEffect(clipboardDb, onItemDismiss, composer, 0);

            Integer objValueOf = iIntValue;
            Object objL8 = composer.rememberedValue();
            if (objL8 == animations) {
                objL8 = new ClipboardEffect(popupTag, null, (byte) 1);
                composer.updateRememberedValue(objL8);
            }
            // Keyed on iIntValue, so the effect restarts whenever that value changes. The block
            // itself is built once, around popupTag.
            EffectsKt.LaunchedEffect(objValueOf, (Function2) objL8, composer, 0);
            // Only the exact value "words" selects word mode; any other setting uses the other
            // mode.
            boolean isWordMode = settings.getString("clipboardLength").equals("words");
            // Plain | instead of || makes every changed call run on each pass. Each call compares
            // and stores its own key, so short-circuiting would skip stores and misalign later
            // comparisons. The same holds for the other chained change checks in this function.
            boolean changed2 = composer.changed(wordTracker.getIntValue()) | composer.changed(iIntValue) | composer.changed(isWordMode);
            Object objL9 = composer.rememberedValue();
            if (changed2 || objL9 == animations) {
                // allItems is reloaded only when the tracker count, iIntValue or the mode changes;
                // otherwise the remembered list is reused.
                objL9 = ClipboardCache.queryRows(clipboardDb, isWordMode, 1);
                composer.updateRememberedValue(objL9);
            }
            List allItems = (List) objL9;
            int count = wordTracker.getIntValue();
            String queryText = (String) query.getValue();
            boolean changed3 = composer.changed(count) | composer.changed(iIntValue) | composer.changed(isWordMode) | composer.changed(queryText);
            Object objL10 = composer.rememberedValue();
            // A blank query shows every item. Otherwise the trimmed query is searched in the
            // store, so "  foo " and "foo" search the same text. The raw query is the key, though,
            // so adding spaces still reruns the search.
            if (changed3 || objL10 == animations) {
                if (StringsKt.isBlank((String) query.getValue())) {
                    objL10 = allItems;
                } else {
                    objL10 = clipboardDb.queryRows(StringsKt.trim((String) query.getValue()).toString(), isWordMode);
                }
                composer.updateRememberedValue(objL10);
            }
            Iterable iterable = (List) objL10;
            // Links are picked from the shown list; while collapsed, only the first 6 are kept.
            ArrayList linkItems = new ArrayList<>();
            List visibleLinks = linkItems;
            for (Object obj : iterable) {
                if (Intrinsics.areEqual(((ClipRow) obj).kind, "link")) linkItems.add(obj);
            }
            if (!((Boolean) expanded.getValue()).booleanValue()) {
                visibleLinks = CollectionsKt.take(visibleLinks, 6);
            }

            // While the links are expanded, the other clips are hidden.
            List otherItems;
            if (((Boolean) expanded.getValue()).booleanValue()) {
                otherItems = EmptyList.INSTANCE;
            } else {
                ArrayList nonLinkItems = new ArrayList<>();
                otherItems = nonLinkItems;
                for (Object obj2 : iterable) {
                    if (!Intrinsics.areEqual(((ClipRow) obj2).kind, "link")) nonLinkItems.add(obj2);
                }
            }
            // LinkedHashMap keeps headers in the order they first appear among the items, so
            // sections follow item order. Pinned items all go under "Pinned" whatever their date.
            LinkedHashMap sectionMap = new LinkedHashMap<>();
            for (Object obj3 : otherItems) {
                ClipRow clipRow = (ClipRow) obj3;
                String headerLabel;
                if (clipRow.pinned) {
                    headerLabel = "Pinned";
                } else {
                    // Seconds become milliseconds as in the card, and the date in the device's
                    // zone decides the section.
                    LocalDate localDate = Instant.ofEpochMilli((long) (clipRow.found * 1000.0)).atZone(ZoneId.systemDefault())
                            .toLocalDateTime().toLocalDate();
                    localDate.getClass();
                    headerLabel = sectionLabel(localDate);
                }
                Object group = sectionMap.get(headerLabel);
                if (group == null) {
                    group = new ArrayList<>();
                    sectionMap.put(headerLabel, group);
                }
                ((List) group).add(obj3);
            }
            List sections = MapsKt.toList(sectionMap);

            boolean changed4 = composer.changedInstance(context) | composer.changedInstance(clipboardDb);
            Object objL11 = composer.rememberedValue();
            if (changed4 || objL11 == animations) {
                objL11 = new TextActionLambda(context, clipboardDb, popupTag, (byte) 4);
                composer.updateRememberedValue(objL11);
            }
            Function1 onManualCopy = (Function1) objL11;

            ComposableWrapper headerActions;
            // With no items at all the header gets no actions. Both branches open and close a
            // group with their own key, so the group structure stays consistent.
            if (allItems.isEmpty()) {
                composer.startReplaceGroup(-1166199734);
                composer.endReplaceGroup();
                headerActions = null;
            } else {
                composer.startReplaceGroup(1347854422);
                headerActions = ComposableWrapper.composableLambda(composer, 24710035, true, new ToggleLambda(expanded, (byte) 2));
                composer.endReplaceGroup();
            }

            ComposableWrapper tabChangeHandler = ComposeWidgets.EMPTY_SLOT;
            boolean changed5 = composer.changedInstance(allItems) | composer.changed(query) | composer.changedInstance(visibleLinks) | composer.changedInstance(otherItems) | composer.changed(expanded) | composer.changedInstance(clipboardDb) | composer.changed(onManualCopy) | composer.changedInstance(sections);
            Object objR00 = composer.rememberedValue();
            if (changed5 || objR00 == animations) {
                objR00 = new ClipboardScreenLambda(allItems, visibleLinks, otherItems, sections, query, expanded, clipboardDb, onManualCopy, popupTag);
                composer.updateRememberedValue(objR00);
            }
            ComposeWidgets.ListScreen("Clipboard", headerActions, tabChangeHandler, (Function1) objR00, composer, 3078, 2);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS != null) {
            recomposeScopeS.updateScope(new ClipboardScreenUpdate(i, (byte) 12));
        }
    }

    // ── Content preview by clip kind ──────────────────────────────────────────────

    public static final void ClipContent(ClipRow clip, Composer composer, int i) {
        Function2 setModifier = LayoutNode.SET_MODIFIER;
        Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
        Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
        Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
        VerticalAlign centerVertically = Layouts.ROW_CENTER;
        composer.startRestartGroup(-1658739810);
        int i1 = i | (composer.changed(clip) ? 4 : 2);
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            String cb = clip.text;
            String typeLabel = clip.kind;
            // Content is cut to 300 characters first and trimmed after. Leading spaces therefore
            // count against the 300, and the result can be shorter.
            String displayText = StringsKt.trim(StringsKt.take(cb, 300)).toString();
            Modifier modifierCompanion2 = EmptyModifier.INSTANCE;
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            // kind must not be null, because a Java switch on a null String throws
            // NullPointerException. "email" and "phone" share one branch and differ only in the
            // icon.
            switch (typeLabel) {
                case "email":
                case "phone": {
                    composer.startReplaceGroup(-1918778803);
                    MeasurePolicy boxMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap savedStateM = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2R = ComposedModifier.materialize(composer, modifierCompanion2);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(nodeFactory);
                    else composer.useNode();
                    Updater.set(setMeasurePolicy, composer, boxMeasurePolicy);
                    Updater.set(setLocals, composer, savedStateM);
                    Updater.applyKeyHash(iHashCode, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, modifier2R);

                    Map icons = SymbolIcons.icons;
                    ImageVector tx = SymbolIcons.getImageVector(typeLabel.equals("email") ? "envelope" : "phone", false);
                    long tint = styleInfo.textSecondary;
                    IconView.draw(tx, null, SizeModifiers.size(modifierCompanion2, 20.0f).then(new SizeElement(20.45f, 20.45f, 20.45f, 20.45f, false)), tint, composer, 432, 0);

                    TextComposables.Text(displayText, null, styleInfo.textPrimary, TextUnits.sp(17), null, null, 0L, null, 0L, 2, false, 1, 0, null, false, composer, 3072, 3120, 251890);
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                case "color": {
                    composer.startReplaceGroup(-1918324033);
                    MeasurePolicy boxMeasurePolicy2 = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                    int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap savedStateM2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2R2 = ComposedModifier.materialize(composer, modifierCompanion2);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(nodeFactory);
                    else composer.useNode();
                    Updater.set(setMeasurePolicy, composer, boxMeasurePolicy2);
                    Updater.set(setLocals, composer, savedStateM2);
                    Updater.applyKeyHash(iHashCode2, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, modifier2R2);

                    Modifier colorPreviewModifier = SizeModifiers.size(modifierCompanion2, 20.0f);
                    Integer num = clip.color;
                    // A clip without a color still draws the swatch, from 0.
                    long colorValue = Color.fromArgb(num != null ? num.intValue() : 0);
                    AnimationSpecFactory shape2 = RoundedShapes.PILL;
                    Modifier modifier2G = ModifierOps.background(colorPreviewModifier, colorValue, shape2);
                    BorderStroke gradient = BorderStroke.of(1.0f, styleInfo.borderColor);
                    BoxLayout.emptyBox(ModifierExtras.border(modifier2G, gradient.width, gradient.brush, shape2), composer, 0);

                    // Locale.ROOT keeps the uppercasing independent of the device locale, for
                    // example of the Turkish dotted i.
                    String colorText = displayText.toUpperCase(Locale.ROOT);
                    colorText.getClass();
                    TextComposables.Text(colorText, null, styleInfo.textPrimary, TextUnits.sp(17), null, FontFamilyKey.CODE, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 3072, 3072, 253874);
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    composer.startReplaceGroup(-1917898868);
                    TextComposables.Text(displayText, null, styleInfo.textPrimary, TextUnits.sp(17), null, null, 0L, null, TextUnits.sp(22), 2, false, 4, 0, null, false, composer, 3072, 3126, 250866);
                    composer.endReplaceGroup();
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS != null) {
            // Reruns with the caller's i, as in the other functions.
            recomposeScopeS.updateScope(new ByteSwitchAction(clip, i, (byte) 0));
        }
    }
}
