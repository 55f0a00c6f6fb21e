/*
 * Draws a clipboard history screen and the pieces it is built from, as Compose functions that each
 * open a restart group, merge the caller's change bits with their own checks, skip when nothing
 * changed and register a block that reruns them. ClipboardPane loads clip rows from a cache,
 * narrows them by a saved search query, splits links from other clips, and groups the rest under
 * "Pinned" or day headings before handing all of it to one content lambda for a list screen.
 * ClipChip and ClipCard each draw a single clip. Each keeps its own remembered menu flag and
 * composes ClipMenu next to its content, shifting its change bits into ClipMenu's layout. ClipCard
 * previews a clip as an image, or through ClipContent, which picks a layout by the clip's kind.
 * The shared formatters and sectionLabel turn a clip's found time into captions and headings.
 */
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

/**
 * Holds only static composables, formatters and a helper; being abstract, it is never
 * instantiated.
 */
public abstract class ClipboardScreen {
    // The AM/PM marker is kept on the same line as the time by a non-breaking hair space.
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("h:mm'\u2060\u200a\u2060'a");
    /**
     * Same pattern as timeFormatter, with the month abbreviation and day ahead of a literal "at".
     * Both formatters take the default locale when the class loads. DateTimeFormatter is immutable
     * and thread-safe, so sharing them across compositions is fine.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MMM d 'at' h:mm'\u2060\u200a\u2060'a");

    /** The heading of the clips copied on day: Today, Yesterday, else the date (with its year when not this year's). */
    public static final String sectionLabel(LocalDate day) {
        // today is read once from the system clock in the default zone, so both comparisons and
        // the year check below use the same day even if midnight passes during the call.
        LocalDate today = LocalDate.now();
        if (day.equals(today)) {
            return "Today";
        }
        if (day.equals(today.minusDays(1))) {
            return "Yesterday";
        }
        // Any other day, past or future, gets the full month name and day. The year is added only
        // when it differs from today's year. A new formatter is built on every call.
        return day.format(DateTimeFormatter.ofPattern(day.getYear() == today.getYear() ? "MMMM d" : "MMMM d, yyyy"));
    }

    // ── Action menu for a clip ────────────────────────────────────────────────────

    public static final void ClipMenu(final ClipRow clip, final boolean copied, final Function0 onDismiss,
                                      final ClipboardCache cache, final Function1 onPinned, Composer composer, final int changed) {
        // Shows a clip's action menu through SwitchContent. The copied argument is used as the
        // menu's shown flag, and callers pass their menu-open state in it. onDismiss is the
        // callback that closes the menu.
        composer.startRestartGroup(-813132465);
        // Each argument owns three bits, shifted by three per position: clip adds 2 when unchanged
        // or 4 when changed, copied 16 or 32, then 128 or 256, 1024 or 2048, and 8192 or 16384.
        // The onDismiss slot (128 to 512) is not tested here and comes only from the caller's changed.
        int dirty = changed | (composer.changed(clip) ? 4 : 2) | (composer.changed(copied) ? 32 : 16)
                | (composer.changedInstance(cache) ? 2048 : 1024) | (composer.changedInstance(onPinned) ? 16384 : 8192);
        // 9363 masks bit 0 plus the low bit of all five slots (2, 16, 128, 1024, 8192), and 9362
        // is the same bits without bit 0. The body is skipped only when every slot reports
        // unchanged and bit 0 is clear. A caller that leaves out 128 therefore always forces the
        // body to run.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            // The context is read here so the menu content lambda can capture it along with the
            // cache.
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // After shifting right by three, the copied slot lands in bits 2 to 8 and onDismiss in
            // bits 16 to 64. Masking with 126 keeps exactly those two for SwitchContent's first
            // two parameters. For example, a changed copied flag, 32 here, arrives there as 4.
            int shiftedDirty = dirty >> 3;
            // The menu body is a tracked composable lambda that captures the theme, onPinned,
            // clip, context, cache and onDismiss. It is drawn on the theme's background color.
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
                shiftedDirty & 126,
                1916
            );
        } else {
            // Skipping keeps the previously composed menu in place without running the body.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart block, so one is registered
        // only when it does.
        final ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block reruns this function with the same arguments and the caller's
            // original changed, not dirty, so the change bits are worked out afresh on that pass.
            recomposeScope.updateScope(new ClipItemSurfaceUpdate(clip, copied, onDismiss, cache, onPinned, changed));
        }
    }

    // ── Compact clip row ──────────────────────────────────────────────────────────

    public static final void ClipChip(final ClipRow clip, final boolean copied,
                                      final ClipboardCache cache, final Function1 onPinned, Composer composer, final int changed) {
        // Draws one clip as a pill-shaped chip with a leading glyph, the clip's label, and an
        // optional pin mark. Its action menu sits beside the chip inside an outer box.
        composer.startRestartGroup(340673961);
        // There are four slots, each three bits wide: clip (2/4), copied (16/32), cache (128/256)
        // and onPinned (1024/2048). A changed value sets the higher of its pair.
        int dirty = changed | (composer.changed(clip) ? 4 : 2) | (composer.changed(copied) ? 32 : 16)
                | (composer.changedInstance(cache) ? 256 : 128) | (composer.changedInstance(onPinned) ? 2048 : 1024);
        // 1171 is bit 0 plus the four low slot bits. The body is skipped only when all four report
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            // The menu flag starts false and is remembered at this position, so it survives
            // recomposition. It is not saved across recreation.
            Object rememberedMenuState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMenuState == empty) {
                rememberedMenuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMenuState);
            }
            MutableState menuState = (MutableState) rememberedMenuState;
            BoxAlignment topStart = Layouts.TOP_START;
            // The outer box aligns its children top-start. It holds the chip row and the menu.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = ComposedModifier.materialize(composer, emptyModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            // A new layout node is created only while inserting. On later passes the existing node
            // is reused, and the setters below update it in place.
            if (inserting) composer.createNode(nodeFactory);
            else composer.useNode();
            Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash and modifier are applied to the current node in
            // this order. checkNode comes before the modifier.
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, boxLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, boxModifier);

            // The chip is 34 high. It is clipped to a pill before its background is drawn, then
            // given a 1-wide border in the theme's border color along the same pill.
            Modifier heightModifier = SizeModifiers.height(emptyModifier, 34.0f);
            AnimationSpecFactory roundedShape = RoundedShapes.PILL;
            Modifier backgroundModifier = ModifierOps.background(ModifierOps.clip(heightModifier, roundedShape), styleInfo.backgroundColor, EdgeOutline.RectangleShape);
            BorderStroke borderStroke = BorderStroke.of(1.0f, styleInfo.borderColor);
            Modifier borderedModifier = ModifierExtras.border(backgroundModifier, borderStroke.width, borderStroke.brush, roundedShape);
            // This callback captures only the stable menuState object, so it is built once and
            // never rebuilt.
            Object rememberedLongClick = composer.rememberedValue();
            if (rememberedLongClick == empty) {
                rememberedLongClick = new AddWordAction(menuState, (byte) 9);
                composer.updateRememberedValue(rememberedLongClick);
            }
            Function0 provider = (Function0) rememberedLongClick;
            // (dirty & 14) == 4 holds only when clip reported changed, and (dirty & 7168) == 2048 only
            // when onPinned did. The click callback captures both, so it is rebuilt only then, or
            // on first use.
            boolean clipChanged = (dirty & 14) == 4;
            boolean onPinnedChanged = (dirty & 7168) == 2048;
            Object rememberedClick = composer.rememberedValue();
            if (clipChanged || onPinnedChanged || rememberedClick == empty) {
                rememberedClick = new ClickCallback(onPinned, clip, (byte) 0);
                composer.updateRememberedValue(rememberedClick);
            }
            // Padding is added after the clickable modifier, so the padded area stays inside the
            // touch target.
            Modifier clickModifier = Paddings.paddingEachDefault(ModifierOps.combinedClickable(borderedModifier, provider, (Function0) rememberedClick), 9.0f, 0.0f, 12.0f, 0.0f, 10);

            VerticalAlign centerVertically = Layouts.ROW_CENTER;
            // Row children are spaced 6 apart and centered vertically.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materialize(composer, clickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowModifier);

            // An 18-square box holds the leading glyph. It is closed by the endNode just below.
            Modifier iconSizeModifier = SizeModifiers.size(emptyModifier, 18.0f);
            MeasurePolicy iconBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconModifier = ComposedModifier.materialize(composer, iconSizeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Updater.set(setMeasurePolicy, composer, iconBoxPolicy);
            Updater.set(setLocals, composer, iconLocals);
            Updater.applyKeyHash(iconKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, iconModifier);

            // The glyph gets the trimmed clip text only when the clip has a site. Otherwise it
            // gets null.
            LeadingGlyph.show(clip.site != null ? clip.text.trim() : null, 0L, composer, 0, 2);
            composer.endNode();

            // The label falls back from name to site, then to an empty string, so Text never
            // receives null.
            String displayText = clip.name;
            if (displayText == null) displayText = clip.site;
            if (displayText == null) displayText = "";

            // A copied clip shows its label and a check mark instead of the age detail. The two
            // branches use different group keys so Compose can tell them apart.
            if (copied) {
                composer.startReplaceGroup(635594033);
                // The label is drawn in the primary color, 15sp and semibold.
                TextComposables.Text(displayText, null, styleInfo.textPrimary, TextUnits.sp(15), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 199680, 3072, 253906);

                ImageVector imageVector = ComposeWidgets.pathIcon("M6 12.5l4 4L18 8", 2.4f);
                long tint = styleInfo.textSecondary;
                IconView.draw(imageVector, "Copied", SizeModifiers.size(emptyModifier, 14.0f), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(635874614);
                // Builds one annotated string: the label in the primary color and semibold, then "
                // · " and the clip's age in the secondary color.
                AnnotatedBuilder annotatedStringBuilder = new AnnotatedBuilder();
                int titleStyleIndex = annotatedStringBuilder.pushStyle(new SpanStyleRange(styleInfo.textPrimary, 0L, FontWeight.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    annotatedStringBuilder.append(displayText);
                } finally {
                    // Popping in finally keeps the builder's style stack balanced even if append
                    // throws.
                    annotatedStringBuilder.pop(titleStyleIndex);
                }
                int detailStyleIndex = annotatedStringBuilder.pushStyle(new SpanStyleRange(styleInfo.textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    annotatedStringBuilder.append(" · " + clip.age);
                } finally {
                    annotatedStringBuilder.pop(detailStyleIndex);
                }
                // The "tnum" font feature gives tabular figures, so digits in the age keep a fixed
                // width.
                TextComposables.Text(annotatedStringBuilder.toAnnotatedString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        new TextStyle(0L, TextUnits.sp(15), null, "tnum", 0L, null, 0, 0L, null, null, 16777149), false, composer, 0, 12585984, 385022);
                composer.endReplaceGroup();
            }

            // The unpinned branch opens an empty group so both branches close through the single
            // endReplaceGroup below.
            if (clip.pinned) {
                composer.startReplaceGroup(636313233);
                ImageVector pinIcon = SymbolIcons.getImageVector("pin.fill", false);
                long tint = styleInfo.textSecondary;
                IconView.draw(pinIcon, "Pinned", SizeModifiers.size(emptyModifier, 15.0f), tint, composer, 432, 0);
            } else {
                composer.startReplaceGroup(636403567);
            }
            composer.endReplaceGroup();
            // This closes the chip row. The outer box stays open so the menu is composed inside
            // it.
            composer.endNode();

            // Reading the flag here makes this scope recompose whenever the menu opens or closes.
            boolean menuShown = (Boolean) menuState.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // Like the first callback, this one captures only menuState and is built once.
                rememberedDismiss = new AddWordAction(menuState, (byte) 10);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onMenuDismiss = (Function0) rememberedDismiss;
            // Shifting left by three moves the cache slot (bits 128 to 512) into ClipMenu's fourth
            // slot and onPinned's into its fifth, where ClipMenu reads them. For example, a
            // changed cache, 256 here, becomes 2048 there. The clip slot is passed as is. The
            // copied slot is left out because menuShown is a different value. 4480 is 128 | 256 |
            // 4096, filling the onDismiss slot and the top bit of the cache slot.
            int shiftedDirty = dirty << 3;
            ClipMenu(clip, menuShown, onMenuDismiss, cache, onPinned, composer, (dirty & 14) | 4480 | (shiftedDirty & 7168) | (shiftedDirty & 57344));
            // This closes the outer box, which holds the chip row and the menu as siblings.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block is the same one ClipCard registers, except for its last byte
            // argument.
            recomposeScope.updateScope(new ClipItemRowUpdate(clip, copied, cache, onPinned, changed, (byte) 0));
        }
    }

    // ── Clip card with image or content preview ───────────────────────────────────

    public static final void ClipCard(ClipRow clip, boolean copied,
                                      ClipboardCache cache, Function1 onPinned, Composer composer, final int changed) {
        // The image path is read before the group opens. A non-null path later picks the image
        // preview over ClipContent.
        String path = clip.image;
        composer.startRestartGroup(619542320);
        // The slot layout matches ClipChip: clip, copied, cache and onPinned, with the same 1171
        // skip test below.
        int dirty = changed | (composer.changed(clip) ? 4 : 2) | (composer.changed(copied) ? 32 : 16)
                | (composer.changedInstance(cache) ? 256 : 128) | (composer.changedInstance(onPinned) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            Object rememberedMenuState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMenuState == empty) {
                rememberedMenuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMenuState);
            }
            MutableState menuState = (MutableState) rememberedMenuState;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = ComposedModifier.materialize(composer, emptyModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) composer.createNode(nodeFactory);
            else composer.useNode();
            Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, boxLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, boxModifier);
            // The card fills the width and is at least 56 high.
            Modifier minHeightModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 56.0f, 0.0f, 2);
            Object rememberedLongClick = composer.rememberedValue();
            if (rememberedLongClick == empty) {
                rememberedLongClick = new AddWordAction(menuState, (byte) 11);
                composer.updateRememberedValue(rememberedLongClick);
            }
            Function0 provider = (Function0) rememberedLongClick;
            // clipDirty keeps only the clip slot. It decides whether the click callback is rebuilt, and
            // it is also handed to ClipContent so that call can skip when clip is unchanged.
            int clipDirty = dirty & 14;
            boolean clipChanged = clipDirty == 4;
            // 7168 covers the onPinned slot (1024 to 4096). 2048 means onPinned reported changed.
            boolean onPinnedChanged = (dirty & 7168) == 2048;
            Object rememberedClick = composer.rememberedValue();
            if (clipChanged || onPinnedChanged || rememberedClick == empty) {
                rememberedClick = new ClickCallback(onPinned, clip, (byte) 1);
                composer.updateRememberedValue(rememberedClick);
            }
            // Symmetric padding comes after the click modifier, so the whole padded card responds
            // to clicks.
            Modifier clickModifier = Paddings.paddingSymmetric(ModifierOps.combinedClickable(minHeightModifier, provider, (Function0) rememberedClick), 20.0f, 14.0f);

            // The row aligns its children to the top and spaces them 12 apart. It holds the text
            // column and the pin icon.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materialize(composer, clickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowModifier);

            // Weight 1 with fill makes the column take all width the pin icon leaves over.
            LayoutWeight columnWeight = new LayoutWeight(1.0f, true);
            // The preview and caption are stacked with 5 between them.
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(5.0f, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(nodeFactory);
            else composer.useNode();
            Updater.set(setMeasurePolicy, composer, columnMeasurePolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);

            // pinned is read once. It picks both the caption format and the trailing pin icon.
            boolean pinned = clip.pinned;
            if (path != null) {
                composer.startReplaceGroup(311561056);
                // An image clip shows only a 64-square image. Its text preview is not drawn.
                ClipboardComposables.LoadImage(path, SizeModifiers.size(emptyModifier, 64.0f), 8.0f, composer, 432);
            } else {
                composer.startReplaceGroup(311562746);
                // Passing clipDirty lets ClipContent skip when the clip is unchanged. For example,
                // with clip unchanged clipDirty is 2, which meets ClipContent's skip test.
                ClipContent(clip, composer, clipDirty);
            }
            composer.endReplaceGroup();

            // A copied card replaces the caption with a check mark and "Copied" in the secondary
            // color.
            if (copied) {
                composer.startReplaceGroup(1068581216);
                VerticalAlign centerVertically = Layouts.ROW_CENTER;
                MeasurePolicy copiedRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(4.0f, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                int copiedRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap copiedRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier copiedRowModifier = ComposedModifier.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                else composer.useNode();
                Updater.set(setMeasurePolicy, composer, copiedRowPolicy);
                Updater.set(setLocals, composer, copiedRowLocals);
                Updater.applyKeyHash(copiedRowKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, copiedRowModifier);
                ImageVector checkIcon = ComposeWidgets.pathIcon("M6 12.5l4 4L18 8", 2.4f);
                long tint = styleInfo.textSecondary;
                IconView.draw(checkIcon, null, SizeModifiers.size(emptyModifier, 14.0f), tint, composer, 432, 0);
                TextComposables.Text("Copied", null, styleInfo.textSecondary, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 3078, 0, 262130);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The time and site are joined with " · ", and filterNotNull drops a null site
                // along with its separator. found is used as seconds: 1.5 becomes 1500 ms, and the
                // cast cuts off any fraction of a millisecond.
                composer.startReplaceGroup(1068940971);
                // Pinned clips show the full date, others only the time.
                TextComposables.Text(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{Instant.ofEpochMilli((long) (clip.found * 1000.0))
                                .atZone(ZoneId.systemDefault()).toLocalDateTime().format(pinned ? dateTimeFormatter : timeFormatter), clip.site}), " · ", "", "", -1, "...", null), null, styleInfo.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        new TextStyle(0L, TextUnits.sp(13), null, "tnum", 0L, null, 0, 0L, null, null, 16777149), false, composer, 0,
                        1575936, 188410);
                composer.endReplaceGroup();
            }
            // This closes the text column.
            composer.endNode();

            if (pinned) {
                composer.startReplaceGroup(832176200);
                ImageVector pinIcon = SymbolIcons.getImageVector("pin.fill", false);
                long tint = styleInfo.textSecondary;
                // The pin icon shows only for pinned clips. The else branch opens an empty group
                // to keep the groups balanced.
                IconView.draw(pinIcon, "Pinned", SizeModifiers.size(emptyModifier, 17.7f), tint, composer, 432, 0);
            } else {
                composer.startReplaceGroup(832268456);
            }
            composer.endReplaceGroup();
            // This closes the row, leaving the outer box open for the menu.
            composer.endNode();

            boolean menuShown = (Boolean) menuState.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new AddWordAction(menuState, (byte) 12);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onMenuDismiss = (Function0) rememberedDismiss;
            int shiftedDirty = dirty << 3;
            ClipMenu(clip, menuShown, onMenuDismiss, cache, onPinned, composer, clipDirty | 4480 | (shiftedDirty & 7168) | (shiftedDirty & 57344));
            // This closes the outer box after the menu, so the menu sits beside the card row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ClipItemRowUpdate(clip, copied, cache, onPinned, changed, (byte) 1));
        }
    }

    // ── Clipboard screen ──────────────────────────────────────────────────────────

    public static final void ClipboardPane(int changed, Composer composer) {
        // Builds the clipboard list screen. It keeps a cache, settings, a saved query, an expand
        // flag, an int tracker and a popup tag in remembered state, and it derives the lists shown
        // from them on each run.
        composer.startRestartGroup(1324306067);
        // With no arguments, the body is skipped only when the caller passes changed == 0.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedCache = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedCache == empty) {
                // The cache is fetched once for this position and then reused. Every handler below
                // that captures it sees the same instance.
                rememberedCache = ClipboardCache.instance(context);
                composer.updateRememberedValue(rememberedCache);
            }
            ClipboardCache clipboardDb = (ClipboardCache) rememberedCache;
            Object rememberedSettings = composer.rememberedValue();
            if (rememberedSettings == empty) {
                // Settings are created once. The length mode is still read from them on every run.
                rememberedSettings = new SettingsStore(context);
                composer.updateRememberedValue(rememberedSettings);
            }
            SettingsStore settings = (SettingsStore) rememberedSettings;
            // Consuming this local makes the pane recompose when it changes. Its int value keys
            // the effect and both list loads.
            int selectedTab = ((Number) composer.consume(UiComponents.ThirdHandler)).intValue();

            Object rememberedTracker = composer.rememberedValue();
            if (rememberedTracker == empty) {
                // The tracker starts at 0. Its value is one of the keys for reloading allItems, so
                // any change to it forces a fresh query.
                rememberedTracker = new SnapshotMutableIntStateImpl(0);
                composer.updateRememberedValue(rememberedTracker);
            }
            SnapshotMutableIntStateImpl wordTracker = (SnapshotMutableIntStateImpl) rememberedTracker;
            Object[] queryKeys = new Object[0];
            Object rememberedQueryInit = composer.rememberedValue();
            if (rememberedQueryInit == empty) {
                rememberedQueryInit = new RememberProvider((byte) 2);
                composer.updateRememberedValue(rememberedQueryInit);
            }
            // The query and expanded values come from rememberSaveable, so they survive recreation
            // as well as recomposition.
            MutableState query = (MutableState) RememberSaveableKt.rememberSaveable(queryKeys, (Function0) rememberedQueryInit, composer, 48);
            Object[] expandedKeys = new Object[0];
            Object rememberedExpandedInit = composer.rememberedValue();
            if (rememberedExpandedInit == empty) {
                rememberedExpandedInit = new RememberProvider((byte) 3);
                composer.updateRememberedValue(rememberedExpandedInit);
            }
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(expandedKeys, (Function0) rememberedExpandedInit, composer, 48);
            Object rememberedPopupTag = composer.rememberedValue();
            if (rememberedPopupTag == empty) {
                // popupTag starts as null. The tab effect, the manual copy handler and the content
                // lambda all share it.
                rememberedPopupTag = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPopupTag);
            }
            MutableState popupTag = (MutableState) rememberedPopupTag;
            boolean cacheChanged = composer.changedInstance(clipboardDb);
            Object rememberedDismissHandler = composer.rememberedValue();
            // The handler is rebuilt only when the cache instance changes.
            if (cacheChanged || rememberedDismissHandler == empty) {
                rememberedDismissHandler = new FilterLambda(clipboardDb, wordTracker, (byte) 0);
                composer.updateRememberedValue(rememberedDismissHandler);
            }
            Function1 onItemDismiss = (Function1) rememberedDismissHandler;
            // The effect is keyed on the cache and the handler, so it is disposed and run again
            // when either one changes.
            EffectsKt.DisposableEffect(clipboardDb, onItemDismiss, composer, 0);

            Integer selectedTabKey = selectedTab;
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new ClipboardEffect(popupTag, null, (byte) 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on selectedTab, so the effect restarts whenever that value changes. The block
            // itself is built once, around popupTag.
            EffectsKt.LaunchedEffect(selectedTabKey, (Function2) rememberedEffect, composer, 0);
            // Word mode is on only when the setting equals "words". Any other value uses the other
            // mode.
            boolean isWordMode = settings.getString("clipboardLength").equals("words");
            // The changed calls use | rather than ||, so each check runs on every pass and stays
            // in step with its slot.
            boolean itemsKeyChanged = composer.changed(wordTracker.getIntValue()) | composer.changed(selectedTab) | composer.changed(isWordMode);
            Object rememberedAllItems = composer.rememberedValue();
            if (itemsKeyChanged || rememberedAllItems == empty) {
                // allItems is reloaded only when the tracker count, selectedTab or the mode changes;
                // otherwise the remembered list is reused.
                rememberedAllItems = ClipboardCache.queryRows(clipboardDb, isWordMode, 1);
                composer.updateRememberedValue(rememberedAllItems);
            }
            List allItems = (List) rememberedAllItems;
            // The tracker is read again so the shown list is keyed on the same count as allItems.
            int count = wordTracker.getIntValue();
            String queryText = (String) query.getValue();
            // The query is an extra key here. Typing a new query re-filters without reloading
            // allItems.
            boolean shownKeyChanged = composer.changed(count) | composer.changed(selectedTab) | composer.changed(isWordMode) | composer.changed(queryText);
            Object rememberedShown = composer.rememberedValue();
            if (shownKeyChanged || rememberedShown == empty) {
                // A blank query reuses allItems as is. Otherwise the trimmed query goes to the
                // cache's search.
                if (StringsKt.isBlank((String) query.getValue())) {
                    rememberedShown = allItems;
                } else {
                    rememberedShown = clipboardDb.queryRows(StringsKt.trim((String) query.getValue()).toString(), isWordMode);
                }
                composer.updateRememberedValue(rememberedShown);
            }
            Iterable shownItems = (List) rememberedShown;
            ArrayList linkItems = new ArrayList<>();
            List visibleLinks = linkItems;
            // Links are picked from the shown items in their existing order.
            for (Object item : shownItems) {
                if (Intrinsics.areEqual(((ClipRow) item).kind, "link")) linkItems.add(item);
            }
            if (!((Boolean) expanded.getValue()).booleanValue()) {
                // While collapsed, at most six links are shown. For example, ten matching links
                // show the first six until the list is expanded, which shows all ten.
                visibleLinks = CollectionsKt.take(visibleLinks, 6);
            }

            // While the links are expanded, the other clips are hidden.
            List otherItems;
            if (((Boolean) expanded.getValue()).booleanValue()) {
                otherItems = EmptyList.INSTANCE;
            } else {
                // Collapsed, every clip that is not a link falls under the sections.
                ArrayList nonLinkItems = new ArrayList<>();
                otherItems = nonLinkItems;
                for (Object item : shownItems) {
                    if (!Intrinsics.areEqual(((ClipRow) item).kind, "link")) nonLinkItems.add(item);
                }
            }
            // A LinkedHashMap keeps headings in first-seen order, so sections follow the order of
            // the items. A heading is created only when its first clip arrives.
            LinkedHashMap sectionMap = new LinkedHashMap<>();
            for (Object item : otherItems) {
                ClipRow clipRow = (ClipRow) item;
                String headerLabel;
                // A pinned clip always goes under "Pinned", whatever its date.
                if (clipRow.pinned) {
                    headerLabel = "Pinned";
                } else {
                    // found is used as seconds and turned into a local date in the system zone, so
                    // clips copied near midnight group by local day.
                    LocalDate localDate = Instant.ofEpochMilli((long) (clipRow.found * 1000.0)).atZone(ZoneId.systemDefault())
                            .toLocalDateTime().toLocalDate();
                    localDate.getClass();
                    headerLabel = sectionLabel(localDate);
                }
                // An empty group is created the first time a heading is seen. Later clips with the
                // same heading are appended to it.
                Object group = sectionMap.get(headerLabel);
                if (group == null) {
                    group = new ArrayList<>();
                    sectionMap.put(headerLabel, group);
                }
                ((List) group).add(item);
            }
            // toList turns the map into label-to-list pairs in insertion order.
            List sections = MapsKt.toList(sectionMap);

            boolean copyHandlerChanged = composer.changedInstance(context) | composer.changedInstance(clipboardDb);
            Object rememberedManualCopy = composer.rememberedValue();
            // The copy handler is rebuilt only when the context or the cache instance changes. It
            // always writes through the same popupTag.
            if (copyHandlerChanged || rememberedManualCopy == empty) {
                rememberedManualCopy = new TextActionLambda(context, clipboardDb, popupTag, (byte) 4);
                composer.updateRememberedValue(rememberedManualCopy);
            }
            Function1 onManualCopy = (Function1) rememberedManualCopy;

            ComposableWrapper headerActions;
            // The header action depends on allItems, not the filtered list, so a search with no
            // matches still shows it. An empty store shows none.
            if (allItems.isEmpty()) {
                composer.startReplaceGroup(-1166199734);
                // The empty branch still opens and closes a group, so both branches leave the same
                // group structure.
                composer.endReplaceGroup();
                headerActions = null;
            } else {
                composer.startReplaceGroup(1347854422);
                // The header action is a tracked lambda that captures the expanded state.
                headerActions = ComposableWrapper.composableLambda(composer, 24710035, true, new ToggleLambda(expanded, (byte) 2));
                composer.endReplaceGroup();
            }

            ComposableWrapper tabChangeHandler = ComposeWidgets.EMPTY_SLOT;
            // The content lambda is rebuilt when any list, state holder, the cache or the copy
            // handler reports a change. Otherwise the remembered one is reused.
            boolean listChanged = composer.changedInstance(allItems) | composer.changed(query) | composer.changedInstance(visibleLinks) | composer.changedInstance(otherItems) | composer.changed(expanded) | composer.changedInstance(clipboardDb) | composer.changed(onManualCopy) | composer.changedInstance(sections);
            Object rememberedContent = composer.rememberedValue();
            if (listChanged || rememberedContent == empty) {
                rememberedContent = new ClipboardScreenLambda(allItems, visibleLinks, otherItems, sections, query, expanded, clipboardDb, onManualCopy, popupTag);
                composer.updateRememberedValue(rememberedContent);
            }
            // The title, the optional header action, an empty tab slot and the content lambda go
            // to the shared list screen.
            ComposeWidgets.ListScreen("Clipboard", headerActions, tabChangeHandler, (Function1) rememberedContent, composer, 3078, 2);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block reruns the pane with the caller's original changed value.
            recomposeScope.updateScope(new ClipboardScreenUpdate(changed, (byte) 12));
        }
    }

    // ── Content preview by clip kind ──────────────────────────────────────────────

    public static final void ClipContent(ClipRow clip, Composer composer, int changed) {
        // The node setters are fetched once, and every branch below uses them.
        Function2 setModifier = LayoutNode.SET_MODIFIER;
        Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
        Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
        Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
        VerticalAlign centerVertically = Layouts.ROW_CENTER;
        // Shows a clip's text preview in a layout chosen by its kind. Only the clip itself is
        // tracked for changes.
        composer.startRestartGroup(-1658739810);
        // There is one slot: 2 when the clip is unchanged, 4 when it changed.
        int dirty = changed | (composer.changed(clip) ? 4 : 2);
        // The body is skipped only when bit 2 is set and bit 0 is clear, which means the clip
        // reported unchanged.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            String clipText = clip.text;
            String typeLabel = clip.kind;
            // At most the first 300 characters are kept, then trimmed. A 500-character text
            // becomes its first 300 characters without leading or trailing whitespace.
            String displayText = StringsKt.trim(StringsKt.take(clipText, 300)).toString();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            // kind must be non-null, since a switch on a null String throws NullPointerException.
            switch (typeLabel) {
                case "email":
                // Email and phone clips share one row: an icon, then one line of text at 17sp.
                case "phone": {
                    composer.startReplaceGroup(-1918778803);
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, emptyModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(nodeFactory);
                    else composer.useNode();
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, localMap);
                    Updater.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized);

                    Map icons = SymbolIcons.icons;
                    // The icon is "envelope" for email and "phone" for a phone number.
                    ImageVector icon = SymbolIcons.getImageVector(typeLabel.equals("email") ? "envelope" : "phone", false);
                    long tint = styleInfo.textSecondary;
                    IconView.draw(icon, null, SizeModifiers.size(emptyModifier, 20.0f).then(new SizeElement(20.45f, 20.45f, 20.45f, 20.45f, false)), tint, composer, 432, 0);

                    TextComposables.Text(displayText, null, styleInfo.textPrimary, TextUnits.sp(17), null, null, 0L, null, 0L, 2, false, 1, 0, null, false, composer, 3072, 3120, 251890);
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                case "color": {
                    // A color clip shows a pill-shaped swatch with a border, followed by its text.
                    composer.startReplaceGroup(-1918324033);
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, emptyModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(nodeFactory);
                    else composer.useNode();
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, localMap);
                    Updater.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized);

                    Modifier colorPreviewModifier = SizeModifiers.size(emptyModifier, 20.0f);
                    Integer colorArgb = clip.color;
                    // A missing color value falls back to ARGB 0, which is fully transparent, so
                    // only the border shows.
                    long colorValue = Color.fromArgb(colorArgb != null ? colorArgb.intValue() : 0);
                    AnimationSpecFactory pillShape = RoundedShapes.PILL;
                    Modifier swatchModifier = ModifierOps.background(colorPreviewModifier, colorValue, pillShape);
                    BorderStroke borderStroke = BorderStroke.of(1.0f, styleInfo.borderColor);
                    BoxLayout.emptyBox(ModifierExtras.border(swatchModifier, borderStroke.width, borderStroke.brush, pillShape), composer, 0);

                    // Upper-casing with Locale.ROOT gives the same letters in every device locale.
                    // The text is drawn in the code font.
                    String colorText = displayText.toUpperCase(Locale.ROOT);
                    colorText.getClass();
                    TextComposables.Text(colorText, null, styleInfo.textPrimary, TextUnits.sp(17), null, FontFamilyKey.CODE, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 3072, 3072, 253874);
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    composer.startReplaceGroup(-1917898868);
                    // Any other kind shows the plain text preview at 17sp with its own line
                    // height.
                    TextComposables.Text(displayText, null, styleInfo.textPrimary, TextUnits.sp(17), null, null, 0L, null, TextUnits.sp(22), 2, false, 4, 0, null, false, composer, 3072, 3126, 250866);
                    composer.endReplaceGroup();
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Reruns with the caller's changed, as in the other functions.
            recomposeScope.updateScope(new ByteSwitchAction(clip, changed, (byte) 0));
        }
    }
}
