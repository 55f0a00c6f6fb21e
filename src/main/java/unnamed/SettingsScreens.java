/*
 * Builds the settings screens of the iikb keyboard app as Jetpack Compose functions written
 * directly against the Composer: about, changelog, privacy, keyboard setup, the settings list and
 * its detail pages. Every composable follows one protocol: open a restart group, fold each
 * argument's change state into a bit set, either run the body or skip to the group end, then close
 * the group and register a restart object built from the same arguments. Rows, columns and boxes
 * are emitted as layout nodes by hand. The `theme` composition local carries a SetupModel that
 * KeyboardSettingsSection and SetupSteps read. PrivacyScreen keeps a nullable confirmation target
 * that, once set, shows ConfirmDialog.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * Holds only static members and is never instantiated here; each method is a composable that takes
 * its Composer and change bits explicitly.
 */
public abstract class SettingsScreens {
    /**
     * Despite its name, the value read through this local is cast to SetupModel by
     * KeyboardSettingsSection and SetupSteps. A static composition local does not track its
     * readers, so providing a new value recomposes the whole subtree below the provider. The
     * default when nothing is provided comes from ProviderFactory.
     */
    public static final ProvidableCompositionLocal theme = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory((byte) 21));

    /**
     * Lays out a row holding the Logo and a column with the app name and installed version, then a
     * text section and a links section below it. Both link sections get the same remembered
     * openUrl callback.
     */
    public static final void AboutScreen(int changed, Composer composer) {
        // getPackageInfo declares a checked exception; catching Throwable and passing it through
        // sneakyThrow lets it propagate unchanged without this method declaring it.
        try {
            composer.startRestartGroup(1297073991);
            // There are no parameters, so any non-zero changed forces the body to run. Only changed == 0 lets
            // the composer skip.
            if (composer.shouldExecute(changed != 0, changed & 1)) {
                Context context = (Context) composer.consume(CompositionLocals.LocalContext);
                ThemeColors colors = ThemeLocal.currentTheme(composer);
                // The callback is rebuilt only when the Context instance changes or nothing has
                // been remembered yet, so recompositions with the same Context reuse one object
                // and the sections receiving it can skip.
                boolean contextChanged = composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new MultiLambda2(context, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Function1 openUrl = (Function1) remembered;
                Modifier builder = EmptyModifier.INSTANCE;
                Modifier rowModifier = Paddings.paddingSymmetricDefault(builder, 4.0F, 0.0F, 2);
                VerticalAlign alignment = Layouts.ROW_CENTER;
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, alignment, composer, 48);
                // Node emission order: read the key hash, the composition locals and the
                // materialized modifier, open a reusable node, then create it on first insertion
                // or reuse the existing one, and set the policy, locals, key hash and modifier.
                // Every later node in this file repeats this order.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifier.materialize(composer, rowModifier);
                UiNodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 factory = LayoutNode.CONSTRUCTOR;
                // createNode is only valid while the composer is inserting new content; on
                // recomposition the node already exists and useNode steps onto it instead.
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Function2 setLocalMap = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                Updater.set(setLocalMap, composer, localMap);
                Integer hashValue = keyHash;
                Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
                Updater.set(setKeyHash, composer, hashValue);
                Updater.checkNode(composer);
                Function2 setModifier = LayoutNode.SET_MODIFIER;
                Updater.set(setModifier, composer, modifier);
                Logo(6, composer);
                // The column sits 16 from the logo on one side only; the other three paddings are
                // 0.
                Modifier columnModifier = Paddings.paddingEachDefault(builder, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                // Column children are spaced 3 apart, so the name and the version line sit close
                // together.
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(3.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 6);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocalMap, composer, columnLocalMap);
                Updater.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, columnMaterialized);
                TextComposables.Text("iikb", null, colors.textPrimary, TextUnits.sp(28), FontWeight.BOLD, null, TextUnits.em(-0.045), null, 0L, 0, false, 0, 0, null, false, composer, 199686, 0, 261970);
                // Reads versionName from the installed package each time this body runs;
                // PackageManager throws NameNotFoundException if the name is not found, which the
                // enclosing try rethrows.
                TextComposables.Text("Version " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, null, colors.textSecondary, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 262130);
                // The first endNode closes the column and the second closes the row; the order
                // must mirror the two startReusableNode calls or the node tree is misnested.
                composer.endNode();
                composer.endNode();
                // Both sections are emitted after the row is closed, so they stack below the logo
                // block rather than inside it.
                ComposeWidgets.Section(null, "iikb types like Apple\u2019s keyboard and learns where your thumbs land. It\u2019s open source, under the MIT license.", ComposableWrapper.composableLambda(composer, -43622177, true, new SettingsLambda(openUrl, (byte) 0)), composer, 432, 1);
                ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(composer, -1857320824, true, new SettingsLambda(openUrl, (byte) 2)), composer, 384, 3);
            } else {
                composer.skipToGroupEnd();
            }
            // endRestartGroup returns null when nothing in the body read observable state;
            // otherwise the scope is told how to rerun this function with the same changed value.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new IntBlock(changed, (byte) 1));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads changelog.json from the app assets once, groups its entries by date string, orders the
     * groups with SortComparator and shows one section per date; an empty or unreadable file
     * yields the empty-changelog section.
     */
    public static final void ChangelogScreen(int changed, Composer composer) {
        composer.startRestartGroup(-2096355168);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object remembered = composer.rememberedValue();
            // No key is checked, so the asset is read and parsed only on the first composition;
            // later recompositions reuse the remembered list of date groups.
            if (remembered == Composer.Companion.getEmpty()) {
                Object decoded;
                parsed: {
                    Throwable failure;
                    failed: {
                        Json json;
                        InputStream stream;
                        try {
                            json = Json.Default;
                            // An error while opening the asset jumps straight to the failure path;
                            // no stream exists yet, so nothing has to be closed.
                            stream = context.getAssets().open("changelog.json");
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        byte[] bytes;
                        try {
                            bytes = ByteStreamsKt.readBytes(stream);
                        } catch (Throwable e) {
                            // On a read error the stream is closed with that error attached as the
                            // primary cause, then the error is rethrown and caught again, so both
                            // a read error and a close error end up as failure.
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                try {
                                    CloseableKt.closeFinally(stream, e);
                                    throw rethrown;
                                } catch (Throwable closeFailure) {
                                    failure = closeFailure;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // The stream is closed before decoding, so a JSON decode error here
                            // never leaves it open; any such error is also stored as failure.
                            stream.close();
                            String text = StringsKt.decodeToString(bytes);
                            SerializersModule serializersModule = json.getSerializersModule();
                            // Decodes the whole text as a JSON array of ChangelogEntry objects;
                            // unknown keys or a non-array top level throw and land in the catch
                            // below.
                            decoded = json.decodeFromString(new ArrayListSerializer(ChangelogEntry.Companion.serializer()), text);
                            break parsed;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Only reached from a failed block. Every error path becomes a Result.Failure,
                    // not an exception.
                    decoded = ResultKt.createFailure(failure);
                }
                // Any failure reads as EmptyList.INSTANCE, so a missing or malformed changelog shows
                // the empty-state section rather than crashing.
                Iterable entries = (List) (decoded instanceof Result.Failure ? EmptyList.INSTANCE : decoded);
                // Groups the changelog entries by their date.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                // Entries sharing a date string are collected into one list in file order, so two
                // entries dated alike become one section with two items.
                for (Object entry : entries) {
                    String date = ((ChangelogEntry) entry).date;
                    Object group = linkedHashMap.get(date);
                    if (group == null) {
                        group = new ArrayList<>();
                        linkedHashMap.put(date, group);
                    }
                    ((List) group).add(entry);
                }
                // The groups are copied into a TreeMap so their order comes from SortComparator
                // instead of first appearance in the file.
                TreeMap treeMap = new TreeMap(new SortComparator((byte) 17));
                treeMap.putAll(linkedHashMap);
                // Each element becomes a Pair whose first is the date string and whose second holds
                // that date's entries, as read below.
                remembered = MapsKt.toList(treeMap);
                composer.updateRememberedValue(remembered);
            }
            List entries = (List) remembered;
            if (entries.isEmpty()) {
                // Different replace-group keys for the empty and non-empty branches let the
                // composer tell the two shapes apart when the list changes.
                composer.startReplaceGroup(-257642030);
                ComposeWidgets.Section(null, null, SettingsContent.emptyChangelog, composer, 384, 3);
            } else {
                composer.startReplaceGroup(603110466);
            }
            composer.endReplaceGroup();
            // One Section per date group, titled with the label computed below and listing that
            // group's entries.
            for (Pair keyedGroup : (List<Pair>) entries) {
                String day = (String) keyedGroup.getFirst();
                List changes = (List) keyedGroup.getSecond();
                Object parsedDate;
                try {
                    // LocalDate.parse expects the ISO form year-month-day; any other string throws
                    // and falls back to null below.
                    parsedDate = LocalDate.parse(day);
                } catch (Throwable e) {
                    parsedDate = ResultKt.createFailure(e);
                }
                if (parsedDate instanceof Result.Failure) {
                    parsedDate = null;
                }
                LocalDate localDate = (LocalDate) parsedDate;
                // When parsing failed, day keeps the raw string from the file, so an unparseable
                // date still titles its section.
                if (localDate != null) {
                    // now() is read on every composition rather than remembered, so the Today and
                    // Yesterday labels follow the clock whenever the screen recomposes.
                    LocalDate today = LocalDate.now();
                    if (localDate.equals(today)) {
                        day = "Today";
                    } else if (localDate.equals(today.minusDays(1L))) {
                        day = "Yesterday";
                    } else {
                        // Older dates show as a three-letter English month and the day without
                        // leading zero, fixed to US rules regardless of the device language.
                        day = localDate.format(DateTimeFormatter.ofPattern("MMM d", Locale.US));
                    }
                }
                ComposeWidgets.Section(day, null, ComposableWrapper.composableLambda(composer, 149144682, true, new ListSectionsLambda(changes, (byte) 1)), composer, 384, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 28));
        }
    }

    /**
     * Shows an AlertDialog on the theme's background colour, filling three content slots from the
     * entry, the dismiss callback and the current colours.
     */
    public static final void ConfirmDialog(EntryData entry, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1750552365);
        // entry's change state sets 4 when changed or 2 when not. Only entry is checked here;
        // onDismiss's bits come from changed as given.
        int flags = changed | (composer.changed(entry) ? 4 : 2);
        // 0x13 keeps bits 1, 2 and 16; the body is skipped only when they read exactly 18, that is
        // entry unchanged (2) and the caller marking onDismiss unchanged (16), with bit 1 clear.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            long background = colors.backgroundColor;
            AlertDialogs.AlertDialog(onDismiss, ComposableWrapper.composableLambda(composer, 991205349, true, new ContentLambda4(entry, onDismiss, colors)), null, ComposableWrapper.composableLambda(composer, -65525853, true, new DialogLambda(onDismiss, colors, (byte) 0)), null, ComposableWrapper.composableLambda(composer, -1650622656, true, new DialogLambda(entry, colors, (byte) 1)), null, background, 0L, 0L, 0L, null, composer, 1575990, 16052);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps entry, onDismiss and the original changed, not flags, so a
            // rerun recomputes entry's change bits itself.
            scope.updateScope(new DialogLambda(entry, onDismiss, changed, (byte) 2));
        }
    }

    /**
     * Draws a top-aligned row of an icon in a 24-wide box and a text line, 12 apart. The first
     * argument is only used as the symbol name of the icon; the second is the text shown.
     */
    public static final void IconTextRow(String title, String description, Composer composer, int changed) {
        composer.startRestartGroup(2108007388);
        // This function calls no changed() of its own, so skipping depends entirely on the bits
        // the caller passes in.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier builder = EmptyModifier.INSTANCE;
            Modifier rowModifier = ComposeWidgets.PaddingModifier(builder);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, hashValue);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, modifier);
            // The icon box is 24 wide with 1 of padding on a single side, and centres its content.
            Modifier boxModifier = Paddings.paddingEachDefault(SizeModifiers.width(builder, 24.0F), 0.0F, 1.0F, 0.0F, 0.0F, 13);
            BoxPolicy style = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifier.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, style);
            Updater.set(setLocalMap, composer, boxLocalMap);
            Updater.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxMaterialized);
            // The string passed as title is looked up as a symbol name, so it must be one that
            // SymbolIcons knows.
            ImageVector image = SymbolIcons.getImageVector(title, true);
            long tint = ThemeLocal.currentTheme(composer).textPrimary;
            IconView.draw(image, null, SizeModifiers.size(builder, 23.0F), tint, composer, 432, 0);
            composer.endNode();
            // The description uses the body size with a fixed 22 sp line height, so wrapped lines
            // keep even spacing next to the icon.
            TextComposables.Text(description, null, ThemeLocal.currentTheme(composer).textPrimary, TextSizes.BODY, null, null, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, false, composer, 6, 6, 261106);
            // Closes the row; the icon box was already closed by the endNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleDescriptionRestarter(title, description, changed, (byte) 0));
        }
    }

    /**
     * Reads the SetupModel from `theme` and shows an explanatory section followed by a section
     * whose content is built from that model.
     */
    public static final void KeyboardSettingsSection(int changed, Composer composer) {
        composer.startRestartGroup(1670813389);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // Consuming a static local records no dependency here; when the provided model
            // changes, the provider's subtree recomposes instead.
            SetupModel setup = (SetupModel) composer.consume(theme);
            ComposeWidgets.Section(null, "Android keeps these in Settings \u203a System \u203a Keyboard. iikb checks each one off as you come back to it.", SettingsContent.keyboardSettingsContent, composer, 432, 1);
            ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(composer, -823546196, true, new SetupLambda(setup, (byte) 9)), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 2));
        }
    }

    /**
     * Draws a 64-square white tile with rounded corners, a faint border and the word iikb centred
     * inside in black.
     */
    public static final void Logo(int changed, Composer composer) {
        composer.startRestartGroup(-206876160);
        // Skipped only when the low two bits of changed are exactly 2. AboutScreen passes 6, whose low
        // bits are 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RoundedShape shape = RoundedShapes.rounded(14.4F);
            // The size is applied before the background, so the white fill covers exactly the 64
            // square.
            Modifier background = ModifierOps.background(SizeModifiers.size(EmptyModifier.INSTANCE, 64.0F), Color.White, shape);
            long foreground = Color.Black;
            // The border colour is black at 12 percent alpha, giving a faint outline on the white
            // tile.
            BorderStroke border = BorderStroke.of(0.5F, Color.copy(0.12F, foreground));
            // Padding comes after background and border, so it insets only the text, not the tile.
            Modifier padded = Paddings.paddingAll(ModifierExtras.border(background, border.width, border.brush, shape), 8.32F);
            BoxPolicy style = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materialize(composer, padded);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, style);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
            Integer hashValue = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, modifier);
            // Font size and line height are both 23.68 sp, so the text box is one line tall and
            // centres evenly in the tile.
            TextComposables.Text("iikb", null, foreground, TextUnits.sp(23.68F), FontWeight.BOLD, null, TextUnits.em(-0.045), null, TextUnits.sp(23.68F), 0, false, 0, 0, null, false, composer, 196998, 0, 260946);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 29));
        }
    }

    /**
     * Shows the privacy sections, each able to set a shared confirmation target, and a
     * ConfirmDialog while that target is non-null. Clipboard and transcript counts are kept in
     * remembered int states so the section texts can change with them.
     */
    public static final void PrivacyScreen(int changed, Composer composer) {
        composer.startRestartGroup(1950005932);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            FeatureFlags featureFlags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            Object rememberedCache = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedCache == empty) {
                // The cache instance is remembered without a key, so it is fetched once per place
                // in the composition.
                rememberedCache = ClipboardCache.instance(context);
                composer.updateRememberedValue(rememberedCache);
            }
            ClipboardCache clipboard = (ClipboardCache) rememberedCache;
            Object rememberedClipCount = composer.rememberedValue();
            // Both counts are computed once and held in SnapshotMutableIntStateImpl. They are handed to the observer
            // built below together with the cache.
            if (rememberedClipCount == empty) {
                // Counts the clipboard items that are not pinned.
                List items = ClipboardCache.queryRows(clipboard, false, 3);
                int unpinned;
                // An empty result short-circuits to 0; otherwise every row is visited and only
                // rows whose pinned flag is false add one.
                if (items != null && items.isEmpty()) {
                    unpinned = 0;
                } else {
                    Iterator iterator = items.iterator();
                    unpinned = 0;
                    while (iterator.hasNext()) {
                        // ++unpinned < 0 catches int overflow past Integer.MAX_VALUE and reports
                        // it through throwCountOverflow instead of returning a negative count.
                        if (!((ClipRow) iterator.next()).pinned && ++unpinned < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                rememberedClipCount = new SnapshotMutableIntStateImpl(unpinned);
                composer.updateRememberedValue(rememberedClipCount);
            }
            SnapshotMutableIntStateImpl clipCount = (SnapshotMutableIntStateImpl) rememberedClipCount;
            Object rememberedTranscriptCount = composer.rememberedValue();
            if (rememberedTranscriptCount == empty) {
                // The transcript count is the size of RecordingManager.recordings at first
                // composition.
                int size = RecordingManager.recordings.size();
                SnapshotMutableIntStateImpl created = new SnapshotMutableIntStateImpl(size);
                composer.updateRememberedValue(created);
                rememberedTranscriptCount = created;
            }
            SnapshotMutableIntStateImpl transcriptCount = (SnapshotMutableIntStateImpl) rememberedTranscriptCount;
            // The observer is rebuilt when the cache instance changes, so it always captures the
            // current cache along with the two count states.
            boolean clipboardChanged = composer.changedInstance(clipboard);
            Object rememberedObserver = composer.rememberedValue();
            if (clipboardChanged || rememberedObserver == empty) {
                rememberedObserver = new TextActionLambda(clipboard, clipCount, transcriptCount, (byte) 24);
                composer.updateRememberedValue(rememberedObserver);
            }
            Function1 observer = (Function1) rememberedObserver;
            // DisposableEffect runs the observer when this enters the composition and again
            // whenever the clipboard key changes, disposing the previous result first.
            EffectsKt.DisposableEffect(clipboard, observer, composer, 0);
            Object rememberedTarget = composer.rememberedValue();
            if (rememberedTarget == empty) {
                // Starts as null, meaning no confirmation is showing; the section actions receive
                // this state so they can set it.
                rememberedTarget = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTarget);
            }
            MutableState target = (MutableState) rememberedTarget;
            ComposeWidgets.Section("What Leaves This Phone", null, SettingsContent.leavesPhoneContent, composer, 390, 2);
            // 438 differs from the 390 above; both are passed as given to Section.
            ComposeWidgets.Section("Backup", "Recordings and the voice model stay out, since they\u2019re large. Android backs up the rest while Backup is on in its settings.", SettingsContent.backupContent, composer, 438, 0);
            ComposeWidgets.Section(null, "iikb forgets the words it learned across apps and within each app, and where your thumbs land on each key. Your Dictionary stays.", ComposableWrapper.composableLambda(composer, 310032332, true, new ComposeLambda2(featureFlags, target, (byte) 20)), composer, 432, 1);
            ComposeWidgets.Section(null, "Deletes the counts Stats keeps of your typing on this phone: never what you typed, only how much, how fast and in which app.", ComposableWrapper.composableLambda(composer, 2091532267, true, new ChatActionLambda(target, (byte) 4)), composer, 432, 1);
            // With a count of 0 the text says nothing was dictated; otherwise %,d groups digits by
            // the default locale, so 1234 reads as 1,234 on an English device.
            ComposeWidgets.Section(null, transcriptCount.getIntValue() == 0 ? "You haven\u2019t dictated anything yet." : "Deletes all " + String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(transcriptCount.getIntValue())}, 1)) + " transcripts and their sound from this phone.", ComposableWrapper.composableLambda(composer, -421935094, true, new ComposeLambda2(transcriptCount, target, (byte) 17)), composer, 384, 1);
            int clips = clipCount.getIntValue();
            // 0 items gives the empty text, exactly 1 uses the singular sentence, and any other
            // count passes the prefix, suffix and count to HashCombiner.format.
            ComposeWidgets.Section(null, clips != 0 ? clips != 1 ? HashCombiner.format("Deletes ", " items from your clipboard history. Pinned items stay.", clipCount.getIntValue()) : "Deletes 1 item from your clipboard history. Pinned items stay." : "Your clipboard history has nothing to clear.", ComposableWrapper.composableLambda(composer, 1359564841, true, new ComposeLambda(clipboard, clipCount, target, (byte) 8)), composer, 384, 1);
            EntryData confirmation = (EntryData) target.getValue();
            if (confirmation == null) {
                // Distinct replace-group keys for the no-dialog and dialog branches keep the
                // dialog's remembered values apart from the empty branch.
                composer.startReplaceGroup(-1097579064);
            } else {
                composer.startReplaceGroup(-1097579063);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss action captures only target, which never changes identity, so it
                    // is created once and reused across dialog openings.
                    rememberedDismiss = new AddWordAction(target, (byte) 29);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // 48 is passed as changed for the dialog, so its skip check relies on this value
                // together with its own check of entry.
                ConfirmDialog(confirmation, (Function0) rememberedDismiss, composer, 48);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 27));
        }
    }

    /**
     * Wraps the settings list in a ScrollScreen titled Settings; onBack goes only into the content
     * lambda, not into ScrollScreen's back argument.
     */
    public static final void SettingsScreen(Function1 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1742734782);
        // onBack's identity sets 4 when it changed or 2 when not; the body is skipped only when
        // those low bits read 2 and bit 1 is clear.
        int flags = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ComposeWidgets.ScrollScreen("Settings", null, null, null, false, 4.0F, 0.0F, ComposableWrapper.composableLambda(composer, -1442455957, true, new SettingsLambda(onBack, (byte) 1)), composer, 12779526, 94);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Like the other restart objects, this keeps the caller's changed, not the computed
            // flags.
            scope.updateScope(new FunctionRestarter(onBack, changed, (byte) 2));
        }
    }

    /**
     * Opens the settings page whose option name matches key, wrapped in a ScrollScreen with onBack
     * as its back action.
     */
    public static final void SettingsDetailScreen(String key, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1639254141);
        // key contributes 4 or 2 and onBack 32 or 16. Skipping needs (flags & 0x13) == 18, so key
        // unchanged (2), onBack unchanged (16) and bit 1 clear.
        int flags = (composer.changed(key) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            OptionItem.entries.getClass();
            // Finds the option whose lower-case name matches the key.
            Iterator iterator = OptionItem.entries.iterator();
            Object found;
            String lowerCase;
            // Walks OptionItem.entries in declaration order and stops at the first whose name,
            // lower-cased with Locale.ROOT, equals key; ROOT keeps the lower-casing the same on
            // every device locale. For example key typing matches TYPING.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                lowerCase = ((OptionItem) found).name().toLowerCase(Locale.ROOT);
            } while (!lowerCase.equals(key));
            OptionItem appearanceOption = (OptionItem) found;
            // An unknown key, including null since equals(null) is false, falls back to the
            // Appearance page instead of failing.
            if (appearanceOption == null) {
                appearanceOption = OptionItem.APPEARANCE;
            }
            // flags & 0x70 forwards onBack's change bits into the slot screen reads for its second
            // argument.
            // The pages that change how the keyboard looks, types and taps show it live above their
            // sections (KeyboardSettings.keyboardPreview, in the frame's header slot).
            boolean previewed = appearanceOption == OptionItem.APPEARANCE || appearanceOption == OptionItem.TYPING || appearanceOption == OptionItem.FEEDBACK;
            // Different group keys for pages with and without a preview keep the preview lambda's
            // slot from being matched against the other branch.
            composer.startReplaceGroup(previewed ? -913477067 : -913477068);
            ComposableWrapper preview = previewed ? ComposableWrapper.composableLambda(composer, -913477069, true, new PreviewLambdas((Function0) () -> Unit.INSTANCE, 0, (byte) 0)) : null;
            composer.endReplaceGroup();
            // The page title comes from the option's title field, and the content lambda receives
            // the chosen option to build its sections.
            ComposeWidgets.ScrollScreen(appearanceOption.title, onBack, preview, null, false, 0.0F, 0.0F, ComposableWrapper.composableLambda(composer, -913477066, true, new SetupLambda(appearanceOption, (byte) 8)), composer, flags & 0x70 | 0xc00000, previewed ? 120 : 124);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionRestarter(key, onBack, changed, (byte) 1));
        }
    }

    /**
     * Draws a tappable row with a check-circle or empty circle icon, a title and subtitle block
     * taking the remaining width, and a trailing arrow; tapping anywhere on the row runs action.
     */
    public static final void SetupStep(boolean checked, String title, String subtitle, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(197881509);
        // checked adds 4 when changed or 2 when not; title's bits (16 or 32) are never computed
        // here and must come from changed.
        int flags = (composer.changed(checked) ? 4 : 2) | changed;
        // Subtitle's bits are computed only when the caller left 0x180 empty. Title's bits come
        // from changed as given, and action adds 2048/1024.
        int allFlags = ((changed & 0x180) == 0 ? flags | (composer.changed(subtitle) ? 256 : 128) : flags) | (composer.changedInstance(action) ? 2048 : 1024);
        // 0x493 keeps bits 1, 2, 16, 128 and 1024; the body is skipped only when they read 1170,
        // every argument unchanged and bit 1 clear.
        if (composer.shouldExecute((allFlags & 0x493) != 1170, allFlags & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            Modifier builder = EmptyModifier.INSTANCE;
            // clickable wraps the row before the padding, so the tap target includes the padded
            // area.
            Modifier rowModifier = ComposeWidgets.PaddingModifier(ModifierOps.clickable(builder, false, null, action, 15));
            VerticalAlign alignment = Layouts.ROW_CENTER;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlignment((byte) 2)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
            Integer hashValue = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, modifier);
            Map icons = SymbolIcons.icons;
            ImageVector image = SymbolIcons.getImageVector(checked ? "checkmark.circle.fill" : "circle", false);
            // A done step uses the accent colour and an open one the secondary text colour.
            long tint = checked ? colors.accentColor : colors.textSecondary;
            IconView.draw(image, null, SizeModifiers.size(builder, 26.0F), tint, composer, 432, 0);
            // Shifting right by 3 moves title's bits (16 or 32) to 2 or 4 and subtitle's (128 or
            // 256) to 16 or 32, which 0x7e keeps for TitleBlock's first two arguments.
            ComposeWidgets.TitleBlock(title, subtitle, new LayoutWeight(1.0F, true), 0L, composer, allFlags >> 3 & 0x7e, 8);
            ComposeWidgets.SymbolIcon(6, 0L, composer, "arrow.up.forward");
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SetupStepRestarter(checked, title, subtitle, action, changed));
        }
    }

    /**
     * Lists three setup steps read from the SetupModel in `theme`: turning the keyboard on,
     * switching to it and allowing the microphone, with dividers between them.
     */
    public static final void SetupSteps(int changed, Composer composer) {
        composer.startRestartGroup(-836084050);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            SetupModel setup = (SetupModel) composer.consume(SettingsScreens.theme);
            SetupState state = setup.state;
            boolean enabled = state.enabled;
            // The first subtitle depends on enabled, and 48 leaves bits 0x180 clear, so SetupStep
            // compares that subtitle itself.
            SetupStep(enabled, "Turn on iikb", enabled ? "iikb is one of your keyboards." : "Turn it on in Android\u2019s keyboard settings.", setup.enableAction, composer, 48);
            ComposeWidgets.Divider(0, composer);
            // 432 has bits 0x180 set, so SetupStep takes these constant subtitles as given and
            // does not compare them.
            SetupStep(state.picked, "Switch to iikb", "Pick iikb as the keyboard you type with.", setup.switchAction, composer, 432);
            ComposeWidgets.Divider(0, composer);
            SetupStep(state.microphone, "Allow the Microphone", "For voice typing, right in the keyboard.", setup.microphoneAction, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 0));
        }
    }

    /**
     * Draws a setting row titled title in the theme's button tint that runs content when used,
     * with SettingsContent.buttonContent in its trailing slot.
     */
    public static final void LinkButton(String title, Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(33166211);
        // content's change bits sit at 32/16. title's bits come only from changed.
        int flags = (composer.changedInstance(content) ? 32 : 16) | changed;
        // Skipped only when (flags & 0x13) is 18: content unchanged (16), the caller's title bits
        // at 2 and bit 1 clear.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            long tint = ThemeLocal.currentTheme(composer).buttonTint;
            // Shifting left by 6 moves content's 16 or 32 to 1024 or 2048, and 0x1c00 keeps just
            // that slot for SettingRow's fourth argument.
            ComposeWidgets.SettingRow(title, null, null, content, new Color(tint), SettingsContent.buttonContent, composer, 0x30006 | flags << 6 & 0x1c00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionRestarter(title, content, changed, (byte) 0));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so no check happens at runtime and the original
        // Throwable is thrown as is; the declared RuntimeException return is never produced, which
        // lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
