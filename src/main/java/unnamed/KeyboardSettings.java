/*
 * Compose settings screens for the keyboard: option lists of key-label pairs, plus composable
 * functions that lay out titled ComposeWidgets.Section blocks. Each composable opens a restart
 * group with its own number and runs its body when composer.shouldExecute allows, else calls
 * skipToGroupEnd. It then hands the scope from endRestartGroup an object holding its arguments and
 * a byte tag. Values that must outlive a recomposition are kept with rememberedValue and
 * updateRememberedValue, and Composer.Companion.getEmpty() marks an empty slot. dictationSettings
 * nests themeSettings, characterPreview and sizeAndShapeSettings, predictiveTextSettings nests
 * textReplacements, and keyboardPreview draws a native-engine frame inside framedContainer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;

import com.fenrerio.iikb.app.Core;
import com.fenrerio.iikb.keyboard.Native;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.EffectsKt;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;

/**
 * Holds only static lists, colors and composable functions, with no instance members.
 */
public abstract class KeyboardSettings {
    /**
     * keyboardPreview uses these as the words in the preview's suggestion bar, one Suggestion per
     * word, in this order.
     */
    public static final List autoCapitalWords = CollectionsKt.listOf(new String[]{"The", "I", "And"});
    /**
     * Each Pair here and in the lists below holds a key first and the label shown for it second.
     */
    public static final List dictationEndOptions = CollectionsKt.listOf(new Pair[]{new Pair("squeeze", "Squeeze"), new Pair("drain", "Drain"),
            new Pair("card", "Card")});
    /**
     * Seven steps with standard fourth, so three lighter and three stronger steps sit on either
     * side of it.
     */
    public static final List hapticStrengthOptions = CollectionsKt.listOf(new Pair[]{new Pair("lightest", "Lightest"), new Pair("lighter", "Lighter"),
            new Pair("light", "Light"), new Pair("standard", "Standard"), new Pair("strong", "Strong"),
            new Pair("stronger", "Stronger"), new Pair("strongest", "Strongest")});
    /**
     * Five steps with standard in the middle: two sharper on one side and two rounder on the
     * other.
     */
    public static final List keyCornerOptions = CollectionsKt.listOf(new Pair[]{new Pair("sharper", "Sharper"), new Pair("sharp", "Sharp"),
            new Pair("standard", "Standard"), new Pair("round", "Round"), new Pair("rounder", "Rounder")});
    /**
     * Five steps with standard in the middle, laid out the same way as keyCornerOptions.
     */
    public static final List keyGapOptions = CollectionsKt.listOf(new Pair[]{new Pair("tighter", "Tighter"), new Pair("tight", "Tight"),
            new Pair("standard", "Standard"), new Pair("roomy", "Roomy"), new Pair("roomier", "Roomier")});
    /**
     * The keys are the same five as in keyboardStyleDescriptions, so a chosen key can fetch its
     * description. The standard and classic labels differ from their keys.
     */
    public static final List keyboardStyles = CollectionsKt.listOf(new Pair[]{new Pair("standard", "Default"), new Pair("clear", "Clear"),
            new Pair("physical", "Physical"), new Pair("mechanical", "Mechanical"), new Pair("classic", "iOS 5")});
    /**
     * mapOf keeps insertion order, so iterating gives the styles in the same order as
     * keyboardStyles.
     */
    public static final Map keyboardStyleDescriptions = MapsKt.mapOf(new Pair("standard", "iikb\u2019s own keys, flat, as iOS 27 draws them."),
            new Pair("clear", "Only the letters, no keys around them."),
            new Pair("physical", "Solid keys, dark or light."),
            new Pair("mechanical", "Raised keycaps you can almost press."),
            new Pair("classic", "The glossy keyboard of 2011."));
    /**
     * Background color behind the keyboard preview when the system is dark. nativeColorLight is
     * used otherwise.
     */
    public static final long nativeColorDark = Color.of(4279242768L);
    public static final long nativeColorLight = Color.of(4293059560L);
    /**
     * Six entries with the default first. Each label holds emoji text ahead of its name.
     */
    public static final List skinToneOptions = CollectionsKt.listOf(new Pair[]{new Pair("", "\u270b Default"),
            new Pair("light", "\u270b\ud83c\udffb Light"), new Pair("mediumLight", "\u270b\ud83c\udffc Medium Light"),
            new Pair("medium", "\u270b\ud83c\udffd Medium"), new Pair("mediumDark", "\u270b\ud83c\udffe Medium Dark"),
            new Pair("dark", "\u270b\ud83c\udfff Dark")});
    /**
     * splitStyleIcon draws by these keys. It has a branch for none, one for detached, and one for
     * any other value, which includes attached.
     */
    public static final List splitOptions = CollectionsKt.listOf(new Pair[]{new Pair("none", "None"), new Pair("detached", "Detached"),
            new Pair("attached", "Attached")});
    public static final List themeOptions = CollectionsKt.listOf(new Pair[]{new Pair("automatic", "Automatic"), new Pair("dark", "Dark"),
            new Pair("light", "Light")});

    /**
     * The appearance page. On screen: theme, then the character preview only when dictationStop is
     * set, then the stop animation choice, then size and shape.
     */
    public static final void dictationSettings(int changed, Composer composer) {
        // The number is this group's own key. The group stays open until endRestartGroup below, on
        // both the run path and the skip path.
        composer.startRestartGroup(-1742592776);
        // With changed == 0 the first argument is false and changed & 1 is 0, so the run-or-skip
        // choice is left to the composer.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The Context comes from the composition rather than a parameter, so callers pass only
            // the change flags.
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedLayout = composer.rememberedValue();
            if (rememberedLayout == Composer.Companion.getEmpty()) {
                // Looked up with Core.INSTANCE.keysHere only while nothing is stored. Later passes
                // reuse the stored KeyboardLayout rather than calling keysHere again.
                rememberedLayout = Core.INSTANCE.keysHere(context);
                composer.updateRememberedValue(rememberedLayout);
            }
            KeyboardLayout shapeSettings = (KeyboardLayout) rememberedLayout;
            // Theme comes first on screen because it is emitted first.
            themeSettings(0, composer);
            if (shapeSettings.dictationStop) {
                // Both branches call startReplaceGroup with their own number and fall through to the single
                // endReplaceGroup() below. A new branch needs its own number and the same closing call.
                composer.startReplaceGroup(405592848);
                characterPreview(0, composer);
            } else {
                composer.startReplaceGroup(-311500534);
            }
            composer.endReplaceGroup();
            // Shown whatever dictationStop is. Its body is the shared
            // SettingsContent.stopAnimationContent.
            ComposeWidgets.Section("Stop Animation", "How the recording goes back into the mic when you stop dictating.", SettingsContent.stopAnimationContent, composer, 438, 0);
            // Gets the same KeyboardLayout, so its subsections show or hide by the flags read here.
            sizeAndShapeSettings(shapeSettings, composer, 0);
        } else {
            // Keeps what the last run emitted, so the sections stay on screen without re-running
            // the body.
            composer.skipToGroupEnd();
        }
        // Whether the body ran or was skipped, endRestartGroup() may return null. When it does not, updateScope gets an IntBlock
        // with changed and this method's tag, 9.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 9));
        }
    }

    /**
     * Character Preview section with no description. PreviewContent receives the FeatureFlags from
     * FeatureFlagsLocal so its body can read the settings. dictationSettings calls it only when
     * dictationStop is set, and its restart scope gets IntBlock tag 16.
     */
    public static final void characterPreview(int changed, Composer composer) {
        composer.startRestartGroup(613393455);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            FeatureFlags featureFlags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            // The body is wrapped by composableLambda under its own key, so the section content
            // can recompose apart from this function.
            ComposeWidgets.Section("Character Preview", null, ComposableWrapper.composableLambda(composer, -906203753, true, new PreviewContent(featureFlags, (byte) 4)), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 16));
        }
    }

    /**
     * Haptics section whose step picker is built by ComposeLambda2 from the FeatureFlags and a
     * HapticFeedbackHelper kept across passes. An untitled sound section follows it. The restart
     * scope gets tag 13.
     */
    public static final void hapticsSettings(int changed, Composer composer) {
        composer.startRestartGroup(1267492087);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            FeatureFlags featureFlags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            View view = (View) composer.consume(CompositionLocals.LocalView);
            Object rememberedHelper = composer.rememberedValue();
            if (rememberedHelper == Composer.Companion.getEmpty()) {
                // Made once per slot from the Context and View, so every step picked taps through
                // the same helper.
                HapticFeedbackHelper hapticFeedbackHelper = new HapticFeedbackHelper(context, view);
                rememberedHelper = hapticFeedbackHelper;
                // Set before the helper is stored, so every pass that reads the slot gets it with
                // sound already off.
                hapticFeedbackHelper.soundEnabled = false;
                composer.updateRememberedValue(rememberedHelper);
            }
            HapticFeedbackHelper helper = (HapticFeedbackHelper) rememberedHelper;
            ComposeWidgets.Section("Haptics", "Standard is the keyboard\u2019s own tap. Each step taps as you pick it.", ComposableWrapper.composableLambda(composer, -511163297, true, new ComposeLambda2(featureFlags, helper, (byte) 12)), composer, 438, 0);
            // Passes no title and no description. The body is the shared
            // SettingsContent.soundContent.
            ComposeWidgets.Section(null, null, SettingsContent.soundContent, composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 13));
        }
    }

    // Live keyboard preview, laid out and drawn by the native engine.
    public static final void keyboardPreview(Function0 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1269164699);
        // A changedFlags & 3 of 2 passes false. Values of 0, 1 or 3 pass true.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            FeatureFlags featureFlags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            // The theme colors supply the border color below. isSystemDark picks the background
            // and also goes to Native.place.
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            boolean isSystemDark = DarkTheme.isSystemInDarkTheme(composer);
            Object rememberedHandle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedHandle == empty) {
                // Core.INSTANCE.preview is asked once per slot. Its result is read back as a long
                // and used as the native handle for every later call.
                rememberedHandle = Core.INSTANCE.preview(context);
                composer.updateRememberedValue(rememberedHandle);
            }
            long handle = ((Number) rememberedHandle).longValue();
            Long handleKey = handle;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // Made once around the handle and passed to DisposableEffect with the handle as its key.
                rememberedCallback = new CaptureCallback(handle, (byte) 3);
                composer.updateRememberedValue(rememberedCallback);
            }
            // The key is the stored handle, which the slot keeps after the first pass, so later
            // recompositions do not restart the effect.
            EffectsKt.DisposableEffect(handleKey, (Function1) rememberedCallback, composer, 0);
            // One shape, radius 26, is shared by the clip and the border, so the background and
            // its outline round the same corners.
            RoundedShape cornerShape = RoundedShapes.rounded(26.0F);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            double widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            // Pixel size becomes dp here. For example, 1080 px at density 2.625 gives about 411.4,
            // and a height of 2340 px gives about 891.4.
            double width = widthPixels / density;
            double height = (double) displayMetrics.heightPixels / density;
            // Reading changes first recomposes the preview when a setting is set, so the string
            // sent to Native.configure comes from the current flags.
            featureFlags.changes.getIntValue();
            // The whole store is flattened to one string, so comparing it catches any setting
            // change in one check.
            String snapshot = featureFlags.store.serialize();
            // The non-short-circuit | makes both changed calls run on every pass. Each call reads
            // a slot, so skipping the second when the first is true would shift the slots that
            // follow.
            boolean changed = composer.changed(snapshot) | composer.changed(isSystemDark);
            Object rememberedFrame = composer.rememberedValue();
            // The native calls and the JSON decode run only on the first pass, or when the
            // settings or system dark mode differ from the last pass.
            if (changed || rememberedFrame == empty) {
                // Sends the snapshot to the engine as UTF-8 bytes.
                Native.configure(handle, StringsKt.encodeToByteArray(snapshot));
                // The dp width fills both the second and third arguments. The app's dark mode from
                // FileUtil and the system's dark mode go in as separate arguments.
                Native.place(handle, width, width, height, FileUtil.isDarkMode(context), 0.0, isSystemDark, false);
                FrameCompanion companion = Frame.Companion;
                // frame returns bytes that are read as UTF-8 text and parsed as JSON with Frame's
                // serializer.
                byte[] frameBytes = Native.frame(handle);
                Frame decoded = (Frame) Json.Default.decodeFromString((KSerializer) companion.serializer(), StringsKt.decodeToString(frameBytes));
                // The preview shows sample words in its suggestion bar.
                ArrayList suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(autoCapitalWords, 10));
                for (String word : (Iterable<String>) autoCapitalWords) {
                    suggestions.add(new Suggestion(word));
                }
                // Copies decoded field by field, except the seventh argument, which becomes the
                // sample suggestions.
                rememberedFrame = new Frame(decoded.layout, decoded.width, decoded.height, decoded.toolbar, decoded.caps,
                        decoded.showsSuggestions, suggestions, decoded.emoji, decoded.look, decoded.theme, decoded.menuKeys,
                        decoded.menu, decoded.menuCurrent, decoded.panel, decoded.query, decoded.uppercase, decoded.writing,
                        decoded.expander);
                composer.updateRememberedValue(rememberedFrame);
            }
            Frame frame = (Frame) rememberedFrame;
            // clip comes before background in the chain, so the color fills only the rounded
            // shape. fillMaxWidth spans the full width.
            Modifier backgroundModifier = ModifierOps.background(ModifierOps.clip(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), cornerShape), isSystemDark ? nativeColorDark : nativeColorLight, EdgeOutline.RectangleShape);
            BorderStroke border = BorderStroke.of(1.0F, styleInfo.borderColor);
            // Because padding comes after border, the 8, 4, 8 and 10 insets fall inside the
            // outline rather than outside it.
            Modifier paddedModifier = Paddings.paddingEach(ModifierExtras.border(backgroundModifier, border.width, border.brush, cornerShape), 8.0F, 4.0F, 8.0F, 10.0F);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int keyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, paddedModifier);
            // Opens the preview's box node. It is created on first insertion and reused otherwise,
            // then given its policy, locals, key hash and modifier. The endNode further down
            // closes it after both children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
            Integer keyHash = keyHashCode;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            Layouts boxScope = Layouts.BOX_SCOPE;
            // The keyboard frame goes in first, laid out to the dp width. The 48 is the changed
            // value that framedContainer receives.
            framedContainer((float) width, ComposableWrapper.composableLambda(composer, -1816112685, true, new SettingsLambdas(frame, (byte) 15)), composer, 48);
            // matchParentSize sizes the overlay to the box after the frame is measured, so the
            // click area covers the whole preview.
            Modifier overlayModifier = boxScope.matchParentSize(EmptyModifier.INSTANCE);
            Object rememberedSource = composer.rememberedValue();
            // The empty box sits above the frame, and taps on it call onClick.
            BoxLayout.emptyBox(ModifierOps.clickableWithSource(overlayModifier, (EventEmitter) (rememberedSource == empty ? InteractionSources.newSource(composer) : rememberedSource), null, false, onClick, 28), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the IntBlock callers, this scope gets PreviewLambdas, which holds onClick as
            // well as the flags.
            scope.updateScope(new PreviewLambdas(onClick, changedFlags, (byte) 0));
        }
    }

    /**
     * Size and shape section. Most subsections appear only when KeyboardLayout turns one of their
     * flags on.
     */
    public static final void sizeAndShapeSettings(KeyboardLayout shapeSettings, Composer composer, int changed) {
        composer.startRestartGroup(929497011);
        // 4 when composer.changed(shapeSettings) is true, else 2. With changed = 0, the 2 case gives (2 & 3)
        // == 2, so the second argument is false. The 4 case gives (4 & 3) == 0, so it is true.
        int dirty = (composer.changed(shapeSettings) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Always shown first, before any subsection that depends on a flag.
            ComposeWidgets.Section("Size and Shape", "Less space between the keys makes them bigger. The keyboard stays the same size.", SettingsContent.keySizeContent, composer, 438, 0);
            // Read once. hasSplit also picks the description of the split section below.
            boolean hasKeyGap = shapeSettings.keyGap;
            boolean hasSplit = shapeSettings.split;
            // Keys appears when any one of keyGap, keyCorner or keyHeight is on. With all three
            // off, the else branch emits an empty group.
            if (hasKeyGap || shapeSettings.keyCorner || shapeSettings.keyHeight) {
                composer.startReplaceGroup(991729097);
                ComposeWidgets.Section("Keys", null, ComposableWrapper.composableLambda(composer, 1473057718, true, new KeyboardSettingsPanel(shapeSettings, (byte) 0)), composer, 390, 2);
                composer.endReplaceGroup();
            } else {
                // The empty replace group has its own number, so switching the flags changes the
                // group key and the Keys section is replaced rather than reused.
                composer.startReplaceGroup(992718927);
                composer.endReplaceGroup();
            }
            // Always shown, whatever the flags are.
            ComposeWidgets.Section("Emoji, GIFs and Clipboard", null, ComposableWrapper.composableLambda(composer, -313538414, true, new KeyboardSettingsPanel(shapeSettings, (byte) 1)), composer, 390, 2);
            // Shown when split or oneHanded is on. With split off, the description speaks of
            // One-Handed only.
            if (hasSplit || shapeSettings.oneHanded) {
                composer.startReplaceGroup(993275284);
                ComposeWidgets.Section("Split and One-Handed", hasSplit ? "Split puts half the keys under each thumb on an open foldable in landscape. One-Handed moves them toward one thumb in portrait, on a foldable only folded. The keyboard\u2019s menu has both too." : "One-Handed moves the keys toward one thumb in portrait. The keyboard\u2019s menu has it too.", ComposableWrapper.composableLambda(composer, -1893672851, true, new KeyboardSettingsPanel(shapeSettings, (byte) 2)), composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(993947023);
                composer.endReplaceGroup();
            }
            // FeatureFlags is consumed in this function only inside this branch, so it is read
            // only when the menu section shows.
            if (shapeSettings.keyboardMenu) {
                composer.startReplaceGroup(993991911);
                FeatureFlags featureFlags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
                // KeyboardMenuContent receives the flags and whether the keyboardMenu setting is
                // exactly hold.
                ComposeWidgets.Section("Keyboard Menu", "Layouts and iikb Settings open from holding 123 or emoji and sliding. The menu button above the keys opens your clipboard, transcripts, GIFs and chats.", ComposableWrapper.composableLambda(composer, 1872375406, true, new KeyboardMenuContent(featureFlags.getString("keyboardMenu").equals("hold"), featureFlags, (byte) 1)), composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(994522383);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the caller's changed rather than dirty, so the next restart recomputes the 4
            // or 2 bit from shapeSettings.
            scope.updateScope(new SettingsLambdas(shapeSettings, changed, (byte) 14));
        }
    }

    // Small icon of the keys for one split style.
    public static final void splitStyleIcon(String style, Composer composer, int changed) {
        // Label size for the wide and tall keys. smallSize, 17, is used for the single key and the
        // narrow key.
        Integer largeSize = 20;
        HorizontalAlignment verticalAlignment = Layouts.COLUMN_CENTER;
        Integer smallSize = 17;
        BoxAlignment centerAlignment = Layouts.CENTER;
        // The same changed value, 54, goes to every keyContent call below.
        Integer contentFlags = 54;
        composer.startRestartGroup(2002424599);
        // Bit 4 is set when style differs from the last pass, else bit 2. With changed 0, (2 & 3)
        // == 2 leaves the choice to the composer.
        int dirty = changed | (composer.changed(style) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            // Two shades of the theme tint, with factors 0.45 and 0.7. faintTint colors the none
            // key and the narrow detached key, and solidTint colors every other key.
            long faintTint = Color.copy(0.45F, styleInfo.tint);
            long solidTint = Color.copy(0.7F, styleInfo.tint);
            // One content lambda serves every key label, and each branch calls it with its own
            // size.
            ComposableWrapper keyContent = ComposableWrapper.composableLambda(composer, 913093872, true, new IconContent(styleInfo, (byte) 0));
            Modifier modifierCompanion = EmptyModifier.INSTANCE;
            // The outer box is 90 tall with children aligned bottom center, so every style's keys
            // rest on the same base line.
            Modifier heightModifier = SizeModifiers.height(modifierCompanion, 90.0F);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Layouts.BOTTOM_CENTER, false);
            int keyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, heightModifier);
            // Outer box node. Its endNode is the last one before the restart group closes, after
            // whichever branch ran.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHash = keyHashCode;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHash);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // none: one 38 by 40 key in the faint tint, with corner radius 7.
            if (Intrinsics.areEqual(style, "none")) {
                composer.startReplaceGroup(329391208);
                Modifier keyModifier = ModifierOps.background(SizeModifiers.rectSize(modifierCompanion, 38.0F, 40.0F), faintTint, RoundedShapes.rounded(7.0F));
                MeasurePolicy keyPolicy = BoxLayout.measurePolicy(centerAlignment, false);
                int singleKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap keyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier keyMaterialized = ComposedModifier.materialize(composer, keyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, keyPolicy);
                Updater.set(setLocalMap, composer, keyLocalMap);
                Updater.applyKeyHash(singleKeyHashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, keyMaterialized);
                keyContent.invoke(smallSize, composer, contentFlags);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(style, "detached")) {
                composer.startReplaceGroup(1621334094);
                ColumnPolicy rowPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(5.0F, new SpacingAlignment((byte) 2)), verticalAlignment, composer, 54);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifier.materialize(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocalMap, composer, rowLocalMap);
                Updater.applyKeyHash(rowHashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, rowMaterialized);
                Modifier wideKeyModifier = ModifierOps.background(SizeModifiers.rectSize(modifierCompanion, 52.0F, 42.0F), solidTint, RoundedShapes.rounded(9.0F));
                MeasurePolicy wideKeyPolicy = BoxLayout.measurePolicy(centerAlignment, false);
                int wideKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap wideKeyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier wideKeyMaterialized = ComposedModifier.materialize(composer, wideKeyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, wideKeyPolicy);
                Updater.set(setLocalMap, composer, wideKeyLocalMap);
                Updater.applyKeyHash(wideKeyHashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, wideKeyMaterialized);
                keyContent.invoke(largeSize, composer, contentFlags);
                composer.endNode();
                Modifier narrowKeyModifier = ModifierOps.background(SizeModifiers.rectSize(modifierCompanion, 38.0F, 40.0F), faintTint, RoundedShapes.rounded(7.0F));
                MeasurePolicy narrowKeyPolicy = BoxLayout.measurePolicy(centerAlignment, false);
                int narrowKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap narrowKeyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier narrowKeyMaterialized = ComposedModifier.materialize(composer, narrowKeyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, narrowKeyPolicy);
                Updater.set(setLocalMap, composer, narrowKeyLocalMap);
                Updater.applyKeyHash(narrowKeyHashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, narrowKeyMaterialized);
                keyContent.invoke(smallSize, composer, contentFlags);
                // Two endNode() calls: the narrow key's, then the row's. Each startReusableNode in this branch is
                // matched by one endNode(), innermost first.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(329408554);
                ColumnPolicy rowPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, verticalAlignment, composer, 48);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifier.materialize(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocalMap, composer, rowLocalMap);
                Updater.applyKeyHash(rowHashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, rowMaterialized);
                Modifier tallKeyModifier = ModifierOps.background(SizeModifiers.rectSize(modifierCompanion, 52.0F, 48.0F), solidTint, new CornerShape(9.0F, 9.0F, 0.0F, 0.0F));
                MeasurePolicy tallKeyPolicy = BoxLayout.measurePolicy(Layouts.TOP_CENTER, false);
                int tallKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tallKeyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier tallKeyMaterialized = ComposedModifier.materialize(composer, tallKeyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, tallKeyPolicy);
                Updater.set(setLocalMap, composer, tallKeyLocalMap);
                Updater.applyKeyHash(tallKeyHashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, tallKeyMaterialized);
                // Only the second padding value, 10, is non-zero.
                Modifier labelModifier = Paddings.paddingEachDefault(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                MeasurePolicy labelPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
                int labelHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifier.materialize(composer, labelModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, labelPolicy);
                Updater.set(setLocalMap, composer, labelLocalMap);
                Updater.applyKeyHash(labelHashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, labelMaterialized);
                keyContent.invoke(largeSize, composer, contentFlags);
                // Closes the label box, then the tall key. The bottom key follows as a sibling in
                // the column.
                composer.endNode();
                composer.endNode();
                BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.rectSize(modifierCompanion, 38.0F, 40.0F), solidTint, new CornerShape(0.0F, 0.0F, 7.0F, 7.0F)), composer, 0);
                // Closes the column that holds both keys.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer 90-tall box, whichever of the three branches ran.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TextLambdas holds style and the caller's changed, with tag 2.
            scope.updateScope(new TextLambdas(style, changed, (byte) 2));
        }
    }

    /**
     * Lays out content with a SpacedMeasurePolicy built from width.
     */
    public static final void framedContainer(float width, ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(-841202627);
        int dirty = (composer.changed(width) ? 4 : 2) | changed;
        // keyboardPreview passes changed = 48. The same width gives dirty 2 | 48 = 50, and 50 & 0x13 =
        // 18. A different width gives 52, and 52 & 0x13 = 16.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // True only when composer.changed(width) set the 4 bit. The stored policy is then replaced with
            // one for the new width.
            boolean widthChanged = (dirty & 0xe) == 4;
            Object rememberedPolicy = composer.rememberedValue();
            if (widthChanged || rememberedPolicy == Composer.Companion.getEmpty()) {
                // The policy is built from the width and kept in the slot, so an unchanged width
                // reuses it.
                rememberedPolicy = new SpacedMeasurePolicy(width, (byte) 1);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            // Same node-emission steps as keyboardPreview's box, here with an empty modifier.
            int keyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
            Integer keyHash = keyHashCode;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            // content is composed inside this node, so its children are measured by the
            // SpacedMeasurePolicy.
            ComposeHelpers.invokeContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ContainerLambdas carries width, content and the caller's changed.
            scope.updateScope(new ContainerLambdas(width, content, changed, (byte) 1));
        }
    }

    /**
     * Text Replacements section, shown only when some activity handles the user dictionary
     * settings action. The resolve check runs on every pass, while the Intent itself is made once.
     */
    public static final void textReplacements(int changed, Composer composer) {
        composer.startRestartGroup(-718574674);
        ScopeUpdateScope scope;
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Object rememberedIntent = composer.rememberedValue();
            if (rememberedIntent == Composer.Companion.getEmpty()) {
                // This action string is the one Android's Settings class defines for the user
                // dictionary screen.
                rememberedIntent = new Intent("android.settings.USER_DICTIONARY_SETTINGS");
                composer.updateRememberedValue(rememberedIntent);
            }
            Intent intent = (Intent) rememberedIntent;
            // Hidden when the device has no personal dictionary screen.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                // The early return still ends the restart group, because the start at the top must
                // be matched. This path's scope gets tag 11 rather than 12.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new IntBlock(changed, (byte) 11));
                }
                return;
            }
            // ComposeLambda2 receives the Context and the resolved Intent for the section body.
            ComposeWidgets.Section("Text Replacements", null, ComposableWrapper.composableLambda(composer, 413491990, true, new ComposeLambda2(context, intent, (byte) 13)), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Tag 12 marks the paths where the section was shown or skipped.
        scope.updateScope(new IntBlock(changed, (byte) 12));
    }

    /**
     * Theme section. Its description appears only when the theme setting is physical or
     * mechanical. ThemePanel gets the setting, the flags, that test and system dark mode.
     */
    public static final void themeSettings(int changed, Composer composer) {
        composer.startRestartGroup(-317963028);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            FeatureFlags featureFlags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            boolean isSystemDark = DarkTheme.isSystemInDarkTheme(composer);
            String theme = featureFlags.getString("theme");
            // Builds a new two-element set on each pass. physical and mechanical are also keys in
            // keyboardStyles.
            boolean followsApp = ArraysKt.toSet(new String[]{"physical", "mechanical"}).contains(theme);
            ComposeWidgets.Section("Theme", followsApp ? "Automatic follows the app you\u2019re typing in, light or dark." : null, ComposableWrapper.composableLambda(composer, 370919044, true, new ThemePanel(theme, featureFlags, followsApp, isSystemDark)), composer, 390, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 10));
        }
    }

    /**
     * Animated try-it content driven by a remembered Boolean state that starts false. TryItContent
     * holds the MutableState itself, not only its value.
     */
    public static final void tryItButton(int changed, Composer composer) {
        composer.startRestartGroup(265152367);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ThemeColors styleInfo = ThemeLocal.currentTheme(composer);
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                // structuralEqualityPolicy means writing an equal Boolean does not count as a
                // change.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState tryingState = (MutableState) rememberedState;
            // Reading getValue during composition subscribes this group, so a new value recomposes
            // it and passes a new target to AnimatedContents.content.
            Boolean trying = (Boolean) tryingState.getValue();
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // Made once and reused, so the callback passed to AnimatedContents.content is the
                // same object on every pass.
                rememberedCallback = new ToggleCallback((byte) 13);
                composer.updateRememberedValue(rememberedCallback);
            }
            // trying is the target state and try is the label. 1597824 is the changed value passed
            // through.
            AnimatedContents.content(trying, null, (Function1) rememberedCallback, null, "try", null, ComposableWrapper.composableLambda(composer, 1950309618, true, new TryItContent(tryingState, styleInfo)), composer, 1597824);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 15));
        }
    }

    /**
     * Predictive text and smart punctuation sections, then textReplacements, which shows nothing
     * when no dictionary screen resolves.
     */
    public static final void predictiveTextSettings(int changed, Composer composer) {
        composer.startRestartGroup(1592310469);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ComposeWidgets.Section(null, "Predictive Text shows three suggestions above the keys, and the next word before you type it. With it off, GIFs, Transcripts and Clipboard take their place. Slide to Type types a word as you swipe across its letters.", SettingsContent.predictiveTextContent, composer, 432, 1);
            ComposeWidgets.Section(null, "Smart Punctuation curls quotes and turns two hyphens into a dash.", SettingsContent.punctuationContent, composer, 432, 1);
            // Called with 0, so its own shouldExecute gets false as its first argument.
            textReplacements(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 14));
        }
    }
}
