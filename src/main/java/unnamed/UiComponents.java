/*
 * Compose UI code in compiled Composer form: three static composition locals, a header that picks
 * a color scheme and provides theme, feature flags and setup slots to its content, a tab selector
 * row, and a vector icon helper. Both composables fold per-parameter changed checks into dirty
 * bits, run their body only when something changed or recomposition is forced, otherwise skip to
 * the group end, and finally register a restart object holding the same arguments. Layout nodes
 * are emitted by starting a reusable node, creating or reusing it, setting four properties and
 * closing it, nested as box, row, then one column per tab.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class UiComponents {
    /**
     * Static locals: providing a new value recomposes the whole providing subtree, not only
     * readers; with no provider each one reads the default made by its DefaultValueProvider.
     */
    public static final ProvidableCompositionLocal FirstHandler;
    public static final ProvidableCompositionLocal SecondHandler;
    public static final ProvidableCompositionLocal ThirdHandler;

    static {
        Function0 firstHandlerVar = new DefaultValueProvider((byte) 14);
        FirstHandler = CompositionLocalKt.staticCompositionLocalOf(firstHandlerVar);
        Function0 secondHandler = new DefaultValueProvider((byte) 16);
        SecondHandler = CompositionLocalKt.staticCompositionLocalOf(secondHandler);
        Function0 thirdHandler = new DefaultValueProvider((byte) 17);
        ThirdHandler = CompositionLocalKt.staticCompositionLocalOf(thirdHandler);
    }

    public static final void renderHeader(SettingsStore settingsStore, SetupState setupState, String title, Function0 leading,
            Function0 trailing, Function0 action, MutableState onAction, Composer composer, int changedFlags) {
        // These getClass calls reject null arguments with NullPointerException before any group is
        // started.
        setupState.getClass();
        leading.getClass();
        trailing.getClass();
        action.getClass();
        // The fixed key identifies this call site's group; both branches below end with
        // endRestartGroup to close it.
        composer.startRestartGroup(466512229);
        // Each parameter owns a three-bit slot starting at bit 1; a changed parameter sets 4, 32,
        // 256 and so on, an unchanged one sets 2, 16, 128 and so on, all ORed over the caller's
        // changedFlags.
        int dirty = changedFlags | (composer.changedInstance(settingsStore) ? 4 : 2)
                | (composer.changed(setupState) ? 32 : 16) | (composer.changed(title) ? 256 : 128)
                | (composer.changedInstance(leading) ? 2048 : 1024) | (composer.changedInstance(trailing) ? 16384 : 8192)
                | (composer.changedInstance(action) ? 131072 : 65536) | (composer.changed(onAction) ? 1048576 : 524288);
        // The mask keeps bit 0 and each slot's low flag; it equals 599186, which is
        // 2+16+128+1024+8192+65536+524288, only when all seven parameters report unchanged and bit
        // 0 is clear, the one case where shouldExecute may skip the body.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            ThemeColors palette;
            SchemeColors colors;
            // Both branches put the palette's text color and background color into the scheme; the
            // dark branch fills every other role from DarkTokens, the light branch delegates to
            // lightScheme.
            if (ThemeUtils.isDarkTheme(composer)) {
                palette = ThemeColors.DARK;
                long accent = palette.backgroundColor;
                long foreground = palette.textPrimary;
                ProvidableCompositionLocal localScheme = SchemeDefaults.LocalScheme;
                colors = new SchemeColors(foreground, DarkTokens.onPrimary, DarkTokens.primaryContainer,
                        DarkTokens.onPrimaryContainer, DarkTokens.inversePrimary, DarkTokens.secondary,
                        DarkTokens.onSecondary, DarkTokens.secondaryContainer, DarkTokens.onSecondaryContainer,
                        DarkTokens.tertiary, DarkTokens.onTertiary, DarkTokens.tertiaryContainer,
                        DarkTokens.onTertiaryContainer, accent, DarkTokens.onBackground, accent, DarkTokens.onSurface,
                        DarkTokens.surfaceVariant, DarkTokens.onSurfaceVariant, foreground, DarkTokens.inverseSurface,
                        DarkTokens.inverseOnSurface, DarkTokens.error, DarkTokens.onError, DarkTokens.errorContainer,
                        DarkTokens.onErrorContainer, DarkTokens.outline, DarkTokens.outlineVariant, DarkTokens.scrim,
                        DarkTokens.surfaceBright, DarkTokens.surfaceContainer, DarkTokens.surfaceContainerHigh,
                        DarkTokens.surfaceContainerHighest, DarkTokens.surfaceContainerLow,
                        DarkTokens.surfaceContainerLowest, DarkTokens.surfaceDim, DarkTokens.primaryFixed,
                        DarkTokens.primaryFixedDim, DarkTokens.onPrimaryFixed, DarkTokens.onPrimaryFixedVariant,
                        DarkTokens.secondaryFixed, DarkTokens.secondaryFixedDim, DarkTokens.onSecondaryFixed,
                        DarkTokens.onSecondaryFixedVariant, DarkTokens.tertiaryFixed, DarkTokens.tertiaryFixedDim,
                        DarkTokens.onTertiaryFixed, DarkTokens.onTertiaryFixedVariant);
            } else {
                palette = ThemeColors.LIGHT;
                long accent = palette.backgroundColor;
                colors = SchemeDefaults.lightScheme(palette.textPrimary, accent, accent, -40962);
            }
            // The flags object is created only while the slot is empty, so later recompositions
            // keep the first instance even if a different settingsStore is passed.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new FeatureFlags(settingsStore);
                composer.updateRememberedValue(remembered);
            }
            FeatureFlags flags = (FeatureFlags) remembered;
            boolean flagsChanged = composer.changedInstance(flags);
            Object effect = composer.rememberedValue();
            // The effect lambda is rebuilt when the flags instance differs or on first
            // composition; DisposableEffect keyed on flags runs its setup once per key and
            // disposes when the header leaves composition or the key changes.
            if (flagsChanged || effect == empty) {
                effect = new LambdaBundle(flags, (byte) 10);
                composer.updateRememberedValue(effect);
            }
            Function1 function = (Function1) effect;
            int stability = FeatureFlags.STABILITY;
            EffectsKt.DisposableEffect(flags, function, composer, 0);
            // Content below reads the palette, the flags and a SetupModel bundling the setup state
            // with the three callbacks through these locals.
            ProvidedValue[] values = new ProvidedValue[3];
            SetupModel slots = new SetupModel(setupState, leading, trailing, action);
            values[0] = ThemeLocal.LocalTheme.provides(palette);
            values[1] = FeatureFlagsLocal.LOCAL.provides(flags);
            values[2] = SettingsScreens.theme.provides(slots);
            // The content is wrapped as a tracked lambda under a fixed key so it can recompose on
            // its own; it receives the scheme, title, onAction and palette.
            CompositionLocalKt.CompositionLocalProvider(values,
                    ComposableWrapper.composableLambda(composer, 1527115301, true, new HeaderContent(colors, title, onAction, palette, (byte) 0)),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing restartable was read; otherwise the restart object keeps
        // every argument and the original changedFlags for a later recomposition of this call
        // alone.
        if (scope != null) {
            scope.updateScope(new HeaderRestart(settingsStore, setupState, title, leading, trailing, action, onAction, changedFlags));
        }
    }

    /**
     * selectedIndex marks the highlighted Tab entry, selection feeds the backdrop, and each tab's
     * click callback is an IndexCallback built from onSelect and that tab's index.
     */
    public static final void selector(int selectedIndex, Function0 selection, Function1 onSelect, Composer composer,
            int changedFlags) {
        Function2 setModifier = LayoutNode.SET_MODIFIER;
        Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
        Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
        Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
        composer.startRestartGroup(1775835226);
        int dirty = changedFlags | (composer.changed(selectedIndex) ? 4 : 2) | (composer.changed(selection) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 and the low flag of the three slots; 146 is 2+16+128, so the body is
        // skipped only when all three are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeColors palette = ThemeLocal.currentTheme(composer);
            boolean isDark = Intrinsics.areEqual(palette, ThemeColors.DARK);
            RoundedShape circle = RoundedShapes.PILL;
            PercentCorner corner = new PercentCorner(50.0F);
            RoundedShape pillShape = new RoundedShape(corner, corner, corner, corner);
            Modifier base = EmptyModifier.INSTANCE;
            // The outer box fills the width and insets for the navigation bars before its fixed
            // padding; it holds the row.
            Modifier outerModifier = Paddings.paddingEachDefault(
                    InsetsPaddings.insetsPadding(SizeModifiers.fillMaxWidth(base, 1.0F), InsetsPaddings.NAVIGATION_BARS), 21.0F, 0.0F, 21.0F,
                    4.0F, 2);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, outerModifier);
            UiNodeCompanion.INSTANCE.getClass();
            // Each node opens here, is created while inserting or reused otherwise, and must be
            // closed by an endNode; the closes come in reverse order, one at each tab's end and
            // two after the loop.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, locals);
            Updater.applyKeyHash(hashCode, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            // dirty << 3 & 0x380 moves selection's flags from bits 4 to 6 into bits 7 to 9, the
            // slot of Backdrop's third argument, which is selection.
            Modifier rowModifier = Paddings.paddingAll(
                    Backdrop.apply(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 62.0F), pillShape, selection,
                            false, 0L, 0L, composer, dirty << 3 & 0x380 | 6, 28),
                    4.0F);
            // (dirty & 0xe) == 4 holds when selectedIndex reported changed, so the row's
            // ListLayoutPolicy is rebuilt with the new index.
            int indexChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object policy = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (indexChanged != 0 || policy == empty) {
                policy = new ListLayoutPolicy(selectedIndex);
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy rowPolicy = (MeasurePolicy) policy;
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.applyKeyHash(rowHashCode, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // First child of the row: an empty box clipped to the pill and filled with black at
            // 0.5 alpha on the dark palette, 0.08 otherwise.
            BoxLayout.emptyBox(ModifierOps.background(ModifierOps.clip(base, pillShape),
                    Color.copy(isDark ? 0.5F : 0.08F, Color.Black), EdgeOutline.RectangleShape), composer, 0);
            // The replace group brackets the loop so the number of child groups may differ between
            // compositions.
            composer.startReplaceGroup(1400931820);
            EnumEntries entries = Tab.ENTRIES;
            entries.getClass();
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index turns negative only after Integer.MAX_VALUE entries;
                // throwIndexOverflow throws, so the throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Tab tab = (Tab) item;
                // A selectedIndex outside the entries, such as -1, leaves every tab unselected and
                // tinted with the secondary text color.
                boolean selected = index == selectedIndex;
                long tint = selected ? palette.textPrimary : palette.textSecondary;
                // (dirty & 0x380) == 256 means onSelect changed; the non-short-circuit | makes
                // composer.changed(index) run on every pass, keeping slot reads in the same order.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new IndexCallback(onSelect, index, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = ModifierOps.clickableWithSource(base, null, null, false, (Function0) onClick, 28);
                boolean selectedChanged = composer.changed(selected);
                Object semantics = composer.rememberedValue();
                if (selectedChanged || semantics == empty) {
                    semantics = new SelectedSemantics(selected);
                    composer.updateRememberedValue(semantics);
                }
                Modifier itemModifier = Semantics.semantics(clickable, false, (Function1) semantics);
                HorizontalAlignment alignment = Layouts.COLUMN_CENTER;
                // Each tab is a column centering a 30-unit icon above its label, both drawn in the
                // tint chosen above.
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_CENTER, alignment, composer, 54);
                int itemHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifier.materialize(composer, itemModifier);
                UiNodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocals, composer, itemLocals);
                Updater.applyKeyHash(itemHashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, itemMaterialized);
                Map icons = SymbolIcons.icons;
                IconView.draw(SymbolIcons.getImageVector(tab.iconName, false), null, SizeModifiers.size(base, 30.0F), tint, composer, 432, 0);
                String label = tab.label;
                long fontSize = TextUnits.sp(10);
                FontWeight weight = FontWeight.MEDIUM;
                TextComposables.Text(label, Paddings.paddingEachDefault(base, 0.0F, 1.0F, 0.0F, 0.0F, 13), tint, fontSize, weight, null, 0L,
                        null, 0L, 0, false, 1, 0, null, false, composer, 199728, 3072, 253904);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // These close the row and then the outer box, matching the two nodes opened before the
            // loop.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restart pattern as the header, holding the index, selection, onSelect and the
            // original flags.
            scope.updateScope(new ListRestart(selectedIndex, selection, onSelect, changedFlags));
        }
    }

    /**
     * Builds a 24-by-24 vector from path data, stroked in the base color with the given line width.
     */
    public static final ImageVector pathIcon(String pathData, float alpha) {
        VectorIconBuilder builder = new VectorIconBuilder(24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 225);
        PathDataParser pathBuilder = new PathDataParser((byte) 25);
        pathBuilder.parse(pathData);
        // Parsing fills pathBuilder.nodes; a null list is replaced by an empty one, giving a
        // vector with an empty path rather than a failure.
        List pathData2 = (ArrayList) pathBuilder.nodes;
        // The path is painted with a solid black brush and the alpha argument is passed through
        // unchanged.
        VectorIconBuilder.addPath(builder, pathData2 == null ? EmptyList.INSTANCE : pathData2, null, 0.0F,
                new SolidBrush(Color.Black), alpha, 15454);
        return builder.build();
    }
}
