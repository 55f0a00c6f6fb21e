/*
 * Compose UI for the writing-style settings, together with the helpers that turn a spoken sample
 * into the typed preview. StyleSettingsScreen reads the feature flags and per-app overrides, works
 * out which style to preview, and draws PreviewSection followed by the Style and Cleanup sections.
 * buildPrompt serializes the flag store into lines, drops the text mode line when a style is set
 * explicitly, maps the lines through the style overrides and passes them with the sample to
 * Core.typed. applyStyleSelection writes a choice either to the selected app's override or to the
 * global writingStyle flag. The remembered selectedOverride holds an app key, where "" means the
 * global setting.
 */
package unnamed;

import android.content.Context;

import com.fenrerio.iikb.app.Core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public abstract class WritingStyleSettings {

    /**
     * Maps stored text mode values to their display labels; StyleSettingsScreen uses it to label
     * the current text mode.
     */
    public static final Map textModeOptions = MapsKt.mapOf(new Pair("spelledOut", "Spelled Out"), new Pair("abbreviated", "Abbreviated"), new Pair("texting", "Texting"), new Pair("genZ", "Gen Z"));
    /**
     * Ordered pairs of stored value and display label.
     */
    public static final List cleanupOptions = CollectionsKt.listOf(new Pair[]{new Pair("asSaid", "As Said"), new Pair("light", "No Um or Uh"), new Pair("clean", "Clean")});
    public static final List listStyleOptions = CollectionsKt.listOf(new Pair[]{new Pair("numbered", "Numbered"), new Pair("bulleted", "Bulleted"), new Pair("off", "Off")});

    /**
     * Draws a scrolling column with the spoken sample above a divider and the typed result below
     * it.
     */
    public static final void PreviewSection(String said, String typed, Composer composer, int changed) {
        composer.startRestartGroup(-1757749028);
        // Compose keeps three change bits per parameter: said sits in bits 1 to 3 (4 changed, 2
        // unchanged) and typed in bits 4 to 6 (32 or 16).
        int dirty = changed | (composer.changed(said) ? 4 : 2) | (composer.changed(typed) ? 32 : 16);
        // With both arguments unchanged and bit 0 clear, dirty & 0x13 equals 2 | 16 = 18 and the
        // group may be skipped.
        if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            Modifier modifier = EmptyModifier.INSTANCE;
            // Full width, scrolls vertically, with 20 padding on every side.
            Modifier outerModifier = Paddings.paddingAll(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), ScrollModifiers.rememberScrollState(composer), true), 20.0F);
            SpacedArrangement outerArrangement = new SpacedArrangement(14.0F, new SpacingAlignment((byte) 2));
            HorizontalAlignment start = Layouts.COLUMN_START;
            MeasurePolicy outerPolicy = ColumnLayout.columnMeasurePolicy(outerArrangement, start, composer, 6);
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedOuter = ComposedModifier.materialize(composer, outerModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            // A new layout node is created on first composition; later passes reuse the existing
            // one.
            if(inserting) {
                composer.createNode(factory);
            }else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, outerLocals);
            Integer hash = outerHash;
            Function2 setHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setHash, composer, hash);
            // The node check runs after the key hash is set and before the modifier is applied.
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materializedOuter);

            // "You say" block
            MeasurePolicy saidPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), start, composer, 6);
            int saidHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap saidLocals = composer.getCurrentCompositionLocalMap();
            Modifier saidModifier = ComposedModifier.materialize(composer, modifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, saidPolicy);
            Updater.set(setLocals, composer, saidLocals);
            Updater.applyKeyHash(saidHash, composer, setHash, composer);
            Updater.set(setModifier, composer, saidModifier);
            long textColor = colors.textPrimary;
            long labelSize = TextSizes.SUBTITLE;
            FontWeight medium = FontWeight.MEDIUM;
            TextComposables.Text("You say", null, textColor, labelSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 196614, 0, 262098);
            // dirty & 0xe hands on only said's change bits.
            TextComposables.Text(said, null, colors.textPrimary, TextSizes.BODY, null, null, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, false, composer, dirty & 0xe, 6, 261106);
            composer.endNode();

            // A full-width divider, 1 high, in the theme's divider color.
            Spacers.spacer(ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F), colors.dividerColor, EdgeOutline.RectangleShape), composer, 0);

            // "iikb types" block
            MeasurePolicy typedPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), start, composer, 6);
            int typedHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap typedLocals = composer.getCurrentCompositionLocalMap();
            Modifier typedModifier = ComposedModifier.materialize(composer, modifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, typedPolicy);
            Updater.set(setLocals, composer, typedLocals);
            Updater.applyKeyHash(typedHash, composer, setHash, composer);
            Updater.set(setModifier, composer, typedModifier);
            TextComposables.Text("iikb types", null, colors.textPrimary, labelSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 196614, 0, 262098);
            // dirty >> 3 & 0xe moves typed's bits into the first slot, so typed changed (32)
            // becomes 4.
            AnimatedContents.content(typed, null, null, "typed", ComposableWrapper.composableLambda(composer, -1219912963, true, new TypedTextContent(colors)), composer, dirty >> 3 & 0xe | 0x6c00);
            composer.endNode();
            // The first endNode closes the typed column, the second the outer column.
            composer.endNode();
        }else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            // Recomposition restarts with the original arguments and change flags.
            scope.updateScope(new PreviewSectionRestart(said, typed, changed));
        }
    }

    /**
     * Builds the settings screen from the feature flags and a remembered sample and app selection.
     */
    public static final void StyleSettingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1821454411);
        // The group may be skipped only when no change bits are set.
        if(composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context)composer.consume(CompositionLocals.LocalContext);
            FeatureFlags featureFlags = (FeatureFlags)composer.consume(FeatureFlagsLocal.LOCAL);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered value is built on first composition and reused on later passes.
            if(remembered == empty) {
                remembered = new KeyboardLabels(context);
                composer.updateRememberedValue(remembered);
            }

            KeyboardLabels labels = (KeyboardLabels)remembered;
            Object rememberedStyle = composer.rememberedValue();
            if(rememberedStyle == empty) {
                // The preview sample starts at WritingStyle.STYLE.
                rememberedStyle = SnapshotStateKt.mutableStateOf(WritingStyle.STYLE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedStyle);
            }

            MutableState selectedStyle = (MutableState)rememberedStyle;
            Object rememberedOverride = composer.rememberedValue();
            if(rememberedOverride == empty) {
                // The empty string means no app is selected, so the global setting is edited.
                rememberedOverride = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedOverride);
            }

            MutableState selectedOverride = (MutableState)rememberedOverride;
            // The change counter is read and its value discarded before the store is read.
            featureFlags.changes.getIntValue();
            Map currentOverrides = featureFlags.store.getAppWritingStyles();
            String globalStyle = featureFlags.get("writingStyle");
            Iterator<Style> iterator = Core.INSTANCE.getStyles().iterator();
            Object styleEntry;
            String previewStyle;
            // find the style whose id is the global one
            do {
                boolean hasNext = iterator.hasNext();
                previewStyle = null;
                if(!hasNext) {
                    styleEntry = null;
                    break;
                }
                styleEntry = iterator.next();
            } while(!Intrinsics.areEqual(((Style)styleEntry).value, globalStyle));

            Style styleEntry1 = (Style)styleEntry;
            String styleName;
            if(styleEntry1 != null) {
                styleName = styleEntry1.title;
            }else {
                styleName = null;
            }
            String textMode = featureFlags.get("textMode");
            String textLabel = (String)WritingStyleSettings.textModeOptions.get(textMode);
            String styleLabel;
            if(textLabel != null) {
                styleLabel = styleName + " \u00B7 " + textLabel;
            }else {
                styleLabel = null;
            }

            // With no app selected, previewStyle stays null unless the text mode has no label, in
            // which case it is the global style; with an app selected it is that app's stored
            // style, which may be null.
            if(Intrinsics.areEqual((String)selectedOverride.getValue(), "")) {
                if(styleLabel == null) {
                    previewStyle = globalStyle;
                }
            }else {
                previewStyle = (String)currentOverrides.get((String)selectedOverride.getValue());
            }

            // The sample is shown as said and its typed form as computed by buildPrompt; a null
            // previewStyle falls back to the global style there.
            WritingStyleSettings.PreviewSection(((WritingStyle)selectedStyle.getValue()).sample, WritingStyleSettings.buildPrompt(previewStyle, globalStyle, featureFlags, context, selectedOverride, ((WritingStyle)selectedStyle.getValue()).sample), composer, 0);
            String s = "Style";
            String s1 = "A style sets the capitals, the punctuation and the words. Each app can have its own, also picked in the keyboard\u2019s bar where it has room. Where a style keeps capitals, they follow Auto-Capitalization in Keyboard \u203A Typing.";
            SuspendBlockStyle styleContent = new SuspendBlockStyle(currentOverrides, styleLabel, styleName, previewStyle, featureFlags, selectedOverride, labels, selectedStyle, globalStyle, context);
            ComposeWidgets.Section(s, s1, ComposableWrapper.composableLambda(composer, 1562498893, true, styleContent), composer, 438, 0);
            ComposeWidgets.Section("Cleanup", "Clean also takes back what you cancel with \u201Cscratch that\u201D. Cleanup is the same in every app.", ComposableWrapper.composableLambda(composer, -1337271242, true, new ActionMenuLambda(featureFlags, previewStyle, globalStyle, context, selectedOverride, selectedStyle, (byte) 1)), composer, 438, 0);
        }else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new StyleSettingsScreenRestart(changed));
        }
    }

    /**
     * Resets the sample to STYLE, then stores the key for the selected app, even a null key, or
     * else sets the global style only when the key is non-null.
     */
    public static final void applyStyleSelection(FeatureFlags featureFlags, MutableState selectedStyle, MutableState selectedOverride, String key) {
        selectedStyle.setValue(WritingStyle.STYLE);
        if(!Intrinsics.areEqual((String)selectedOverride.getValue(), "")) {
            featureFlags.store.putAppWritingStyle((String)selectedOverride.getValue(), key);
            return;
        }

        if(key != null) {
            featureFlags.set("writingStyle", key);
        }
    }

    public static final String quotedPrompt(String style, String globalStyle, FeatureFlags featureFlags, Context context, MutableState selectedOverride, String said, Pair... extras) {
        // The extras array is copied before being passed on, and the result is wrapped in curly
        // quotes.
        return Formatting.concat("\u201C", WritingStyleSettings.buildPrompt(style, globalStyle, featureFlags, context, selectedOverride, said, Arrays.copyOf(extras, extras.length)), "\u201D");
    }

    /**
     * Produces the typed form of said under the current flag settings with the given style and
     * extra entries.
     */
    public static final String buildPrompt(String style, String globalStyle, FeatureFlags featureFlags, Context context, MutableState selectedOverride, String said, Pair... extras) {
        Map systemPrompt;
        Map base = Collections.singletonMap("writingStyle", (style != null ? style : globalStyle));
        if(base.isEmpty()) {
            switch(extras.length) {
                case 0: {
                    systemPrompt = MapsKt.emptyMap();
                    break;
                }
                case 1: {
                    Pair extra = extras[0];
                    systemPrompt = Collections.singletonMap(extra.getFirst(), extra.getSecond());
                    break;
                }
                default: {
                    LinkedHashMap merged = new LinkedHashMap(MapsKt.mapCapacity(extras.length));
                    MapsKt.putAll(merged, extras);
                    systemPrompt = merged;
                }
            }
        }else {
            // The map starts with writingStyle set to style, or to the global style when style is
            // null; extras are added after it, so an extra with key writingStyle replaces it.
            LinkedHashMap merged = new LinkedHashMap(base);
            MapsKt.putAll(merged, extras);
            systemPrompt = merged;
        }

        // the text mode line is dropped when a style is given explicitly
        boolean keepTextMode = true;
        // The text mode line is dropped when any extra sets writingStyle, or when an app is
        // selected and style is non-null.
        for(int index = 0; index < extras.length; index++) {
            if(Intrinsics.areEqual(extras[index].getFirst(), "writingStyle")) {
                keepTextMode = false;
                break;
            }
        }
        if(keepTextMode && !Intrinsics.areEqual((String)selectedOverride.getValue(), "") && style != null) {
            keepTextMode = false;
        }

        featureFlags.changes.getIntValue();
        Iterable lines = StringsKt.lines(featureFlags.store.serialize());
        ArrayList list = new ArrayList<>();
        for(Object line : lines) {
            // The match is case-sensitive: only lines starting exactly with "textMode=" are
            // removed.
            if(!keepTextMode && StringsKt.startsWith((String)line, "textMode=", false)) {
                continue;
            }
            list.add(line);
        }
        // Lines are joined with newlines, no prefix, suffix or limit, each passed through a
        // transform built from systemPrompt.
        String string = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", new MultiLambda2(systemPrompt, (byte) 17));
        // Core receives the context, the spoken sample and the joined settings text.
        return Core.INSTANCE.typed(context, said, string);
    }
}
