/*
 * Draws a GIF picker with Jetpack Compose. gifPanel stacks a weighted content area above a search
 * header inside a padded column, and gifStrip shows a grid with one fixed cell; both read a
 * Suggestions object from the defaultSettings composition local and draw nothing when it yields
 * null. resultsGrid turns the Suggestions result state into a failure message, an empty-results
 * message or a lazy horizontal grid, with page loading run in a LaunchedEffect. Image loading goes
 * through one ImageClient that buildClient creates on its first call and keeps in a static field
 * for every later composition.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class GifPickerUi {
    /**
     * Null until buildClient first runs; from then on buildClient returns this same instance, so
     * every composition shares one client.
     */
    public static ImageClient cachedClient;
    /**
     * Static composition local read as Suggestions by gifPanel and gifStrip; its default comes
     * from the SettingsBuilder factory, and a null value makes both skip drawing.
     */
    public static final ProvidableCompositionLocal defaultSettings;

    static {
        SettingsBuilder block = new SettingsBuilder((byte) 17);
        defaultSettings = CompositionLocalKt.staticCompositionLocalOf(block);
    }

    /**
     * Bit 4 of dirty means columnState changed and bit 2 means it did not; shouldExecute skips the
     * body only when the low bits read 2 (unchanged) and bit 1 is clear.
     */
    public static final void gifPanel(PanelState columnState, Composer composer, int changed) {
        composer.startRestartGroup(-104792662);
        int dirty = changed | (composer.changed(columnState) ? 4 : 2);
        ScopeUpdateScope scopeUpdate;
        GifPanelRestart block;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
            InputHost inputHost = (InputHost) composer.consume(KeyboardTheme.LocalHost);
            Suggestions suggestions = (Suggestions) composer.consume(defaultSettings);
            // With no Suggestions the group is closed at once and the restart is still registered,
            // so a later recomposition reruns this method and can draw once a value is provided;
            // no layout node is emitted.
            if (suggestions == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    block = new GifPanelRestart(columnState, changed);
                    scopeUpdate.updateScope(block);
                    return;
                }
                return;
            }
            // Padding comes from the panel state, so the grid and header both sit inside it.
            Modifier padded = Paddings.paddingBy(EmptyModifier.INSTANCE, columnState.contentPadding());
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap readScope = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materialize(composer, padded);
            UiNodeCompanion.INSTANCE.getClass();
            // Emits the column's layout node: a new node while inserting, otherwise the existing
            // one is reused; the setters below must run before the children, and composer.endNode
            // closes the node after the header.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, readScope);
            Integer keyHash = hashCode;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, modifier);
            // Weight 1 with fill makes this area take all height the column has left after the
            // spacer and header; its content lambda captures columnState and suggestions.
            BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(new LayoutWeight(1.0f, true), 1.0f), null, ComposableWrapper.composableLambda(composer, -553115810, true, new ComposeLambda2(columnState, suggestions, (byte) 11)), composer, 3072, 6);
            // Fixed 6 dp gap between the content area and the search header.
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 6.0f));
            ComposableWrapper leadingIcon = ComposableWrapper.composableLambda(composer, 2056747886, true, new SearchIcon(colorScheme, (byte) 1));
            // Reading query state here subscribes this scope, so the header recomposes when the
            // query text changes.
            String query = (String) suggestions.query.getValue();
            ComposableWrapper trailing = ComposableWrapper.composableLambda(composer, -625056847, true, new ComposeLambda3(suggestions, inputHost, (byte) 18));
            int stable = PanelState.$stable;
            // dirty & 0xe forwards columnState's change bits into the first-parameter slot of
            // SearchHeader, letting it skip its own check for that argument.
            ClipboardComposables.SearchHeader(columnState, leadingIcon, "Search KLIPY", query, trailing, composer, 0x61b0 | dirty & 0xe, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers how to rerun this method with the same arguments when state it read becomes
        // invalid.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        block = new GifPanelRestart(columnState, changed);
        scopeUpdate.updateScope(block);
    }

    /**
     * Shows results for suggestions in columnCount columns of width columnWidth. When bits 48 and 3072 are set in changed,
     * the caller has already reported columnCount and query, so their checks are skipped.
     */
    public static final void resultsGrid(Suggestions suggestions, int columnCount, float columnWidth, String query, Composer composer, int changed) {
        composer.startRestartGroup(1456573827);
        int suggestionsDirty = (composer.changedInstance(suggestions) ? 4 : 2) | changed;
        // columnWidth's bits are never taken from changed, so it is always compared here; only
        // columnCount (48) and query (3072) can be pre-reported by the caller.
        int dirty = ((changed & 48) == 0 ? suggestionsDirty | (composer.changed(columnCount) ? 32 : 16) : suggestionsDirty) | (composer.changed(columnWidth) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(query) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1 and 1170 is the value when all four arguments were
        // reported unchanged; any changed argument, or bit 1 set, runs the body.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ColorScheme colorScheme = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
            InputHost inputHost = (InputHost) composer.consume(KeyboardTheme.LocalHost);
            Function1 onAction = (Function1) composer.consume(KeyboardTheme.LocalAction);
            ImageClient imageClient = buildClient(composer);
            // The result's state string picks the branch: "failed", "gifs" with an empty list, or
            // anything else, which draws the grid.
            Shown gifResult = (Shown) suggestions.result.getValue();
            String state = gifResult.state;
            List gifs = gifResult.gifs;
            // A failed load shows only a message and ends the restart group early, so none of the
            // grid's remembered slots are created in this branch.
            if (Intrinsics.areEqual(state, "failed")) {
                composer.startReplaceGroup(736562618);
                ClipboardComposables.EmptyMessage("Couldn't reach KLIPY.", composer, 6);
                composer.endReplaceGroup();
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ResultsGridRestart(suggestions, columnCount, columnWidth, query, changed));
                    return;
                }
                return;
            }
            // An empty "gifs" result shows the hint when showHint is true, otherwise a no-match
            // message; for example, a query of "  cats " is trimmed and reads No GIFs for “cats”.
            if (Intrinsics.areEqual(gifResult.state, "gifs") && gifs.isEmpty()) {
                composer.startReplaceGroup(736670653);
                ClipboardComposables.EmptyMessage(((Boolean) suggestions.showHint.getValue()).booleanValue() ? "GIFs you send show up here."
                        : Formatting.concat("No GIFs for “", StringsKt.trim(query).toString(), "”"), composer, 0);
                composer.endReplaceGroup();
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ResultsGridRestart(suggestions, columnCount, columnWidth, query, changed));
                    return;
                }
                return;
            }
            // An empty group in the position the message branches use, so the grid's remembered
            // slots follow the same group layout.
            composer.startReplaceGroup(736770783);
            composer.endReplaceGroup();
            Object[] noInputs = new Object[0];
            Saver viewModelKey = GridScrollState.SAVER;
            boolean keysChanged = composer.changed(0) | composer.changed(0);
            // The factory is remembered so rememberSaveable gets one stable lambda; with no
            // inputs, the GridScrollState is created once and then restored through
            // GridScrollState.SAVER.
            Object rememberedFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged || rememberedFactory == empty) {
                rememberedFactory = (Function0) GridScrollState::new;
                composer.updateRememberedValue(rememberedFactory);
            }
            GridScrollState viewModel = RememberSaveableKt.<GridScrollState>rememberSaveable(noInputs, (Saver<GridScrollState, Object>) viewModelKey, (Function0<GridScrollState>) rememberedFactory, composer, 0);
            // The derived state is remembered with no keys, so it is built once around the first
            // viewModel; reading it below makes this scope recompose only when its derived Boolean
            // flips.
            Object rememberedScrolled = composer.rememberedValue();
            if (rememberedScrolled == empty) {
                rememberedScrolled = SnapshotStateKt.derivedStateOf(new Callback(viewModel, (byte) 23));
                composer.updateRememberedValue(rememberedScrolled);
            }
            State scrolledState = (State) rememberedScrolled;
            Boolean scrolled = (Boolean) scrolledState.getValue();
            Integer itemCount = gifs.size();
            // The loader is rebuilt when suggestions is reported or found changed, so the effect
            // never keeps an older Suggestions object.
            int reload = (dirty & 14) != 4 && !composer.changedInstance(suggestions) ? 0 : 1;
            Object rememberedLoader = composer.rememberedValue();
            if (reload != 0 || rememberedLoader == empty) {
                rememberedLoader = new GifPageLoader(suggestions, scrolledState);
                composer.updateRememberedValue(rememberedLoader);
            }
            // Keyed on the scrolled flag and the item count: whenever either changes, the running
            // loader coroutine is cancelled and the remembered loader starts again.
            EffectsKt.LaunchedEffect(scrolled, itemCount, (Function2) rememberedLoader, composer, 0);
            // Fixed number of cells across the grid's cross axis, one per columnCount.
            FixedGridCells gridState = new FixedGridCells(columnCount);
            // Grid width is columnWidth per column plus 6 between columns. For example, columnCount = 3 and columnWidth = 100
            // give 2 × 6 + 300 = 312.
            Modifier modifierOffset = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), (columnCount - 1) * 6.0f + columnCount * columnWidth);
            // 6 dp between items along the scrolling axis.
            SpacedArrangement spacingSpec = new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2));
            // Masks pick each argument's changed bit: 256 for columnWidth, 32 for columnCount, 2048 for query. The
            // content is rebuilt if any captured value changed.
            boolean contentChanged = composer.changedInstance(gifResult) | (dirty & 896) == 256 | (dirty & 112) == 32 | composer.changedInstance(colorScheme) | (dirty & 7168) == 2048
                    | composer.changed(onAction) | composer.changedInstance(inputHost) | composer.changedInstance(imageClient);
            // The item content captures the result, sizes, colours, query, host and image client,
            // so it is rebuilt whenever any of them changes.
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new GifGridContent(gifResult, columnWidth, columnCount, colorScheme, query, inputHost, imageClient);
                composer.updateRememberedValue(content);
            }
            // viewModel is passed as the grid's scroll state, so the scroll position survives
            // through the saver.
            LazyGridKt.LazyHorizontalGrid(gridState, modifierOffset, viewModel, null, spacingSpec, 6.0f, null, false, null, (Function1) content, composer, 1769472);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ResultsGridRestart(suggestions, columnCount, columnWidth, query, changed));
        }
    }

    public static final void gifStrip(float columnWidth, Composer composer, int changed) {
        composer.startRestartGroup(-381350925);
        // Bit 4 means columnWidth changed, bit 2 that it did not.
        int dirty = (composer.changed(columnWidth) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Without Suggestions nothing is drawn and only the restart is registered.
            Suggestions suggestions = (Suggestions) composer.consume(defaultSettings);
            if (suggestions == null) {
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new GifStripRestart(columnWidth, changed));
                    return;
                }
                return;
            }
            // 0xc38 marks columnCount and query as already reported. The columnWidth bits of this call (0xe) move up
            // by 6 into 0x380.
            resultsGrid(suggestions, 1, columnWidth, "", composer, 0xc38 | dirty << 6 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new GifStripRestart(columnWidth, changed));
        }
    }

    /** Returns the shared image client, creating it on first use. */
    public static final ImageClient buildClient(Composer composer) {
        // The application context is read on every call, even when a client is already cached.
        Context applicationContext = ((Context) composer.consume(CompositionLocals.LocalContext)).getApplicationContext();
        ImageClient imageClient = GifPickerUi.cachedClient;
        // Only the first call builds; later calls skip straight to returning the cached client.
        if (imageClient == null) {
            ClientBuilder builder = new ClientBuilder();
            builder.context = applicationContext.getApplicationContext();
            builder.defaults = Defaults3.DEFAULT;
            builder.componentRegistry = null;
            builder.extras = new ParameterMap();
            // Five component lists are created, but only decoders receives an entry: an
            // Interceptor around a new ConfigCollector.
            ArrayList interceptors = new ArrayList<>();
            ArrayList mappers = new ArrayList<>();
            ArrayList keyers = new ArrayList<>();
            ArrayList fetchers = new ArrayList<>();
            ArrayList decoders = new ArrayList<>();
            ConfigCollector collector = new ConfigCollector();
            decoders.add(new Interceptor(collector, (byte) 0));
            // Each list is turned into a read-only list before the ComponentRegistry is built from
            // all five.
            List interceptorList = TypingStatsComposables.toReadOnlyList(interceptors);
            List mapperList = TypingStatsComposables.toReadOnlyList(mappers);
            List keyerList = TypingStatsComposables.toReadOnlyList(keyers);
            List fetcherList = TypingStatsComposables.toReadOnlyList(fetchers);
            List decoderList = TypingStatsComposables.toReadOnlyList(decoders);
            builder.componentRegistry = new ComponentRegistry(interceptorList, mapperList, keyerList, fetcherList, decoderList);
            Context context = (Context) builder.context;
            Defaults3 defaults = (Defaults3) builder.defaults;
            ParameterMap extrasBuilder = (ParameterMap) builder.extras;
            // The builder's extras are frozen into a read-only map inside a new ExtrasMap.
            ExtrasMap extras = new ExtrasMap(TypingStatsComposables.toReadOnlyMap(extrasBuilder.values));
            FileSystemFactory fileSystem = defaults.fileSystem;
            CoroutineContext fetcherContext = defaults.fetcherContext;
            CoroutineContext decoderContext = defaults.decoderContext;
            SizeResolver sizeResolver = defaults.sizeResolver;
            // Copies the file system, both coroutine contexts and the size resolver from the
            // defaults, replacing only the extras with the frozen map.
            Defaults3 resolvedDefaults = new Defaults3(fileSystem, fetcherContext, decoderContext, sizeResolver, extras);
            SettingsBuilder cacheFactory = new SettingsBuilder((byte) 21);
            // The cache, builder state and call factory are wrapped in Lazy, so none of their
            // factories runs while the client is being built.
            Lazy lazyCache = LazyKt.lazy(cacheFactory);
            Callback builderFactory = new Callback(builder, (byte) 27);
            Lazy lazyBuilderState = LazyKt.lazy(builderFactory);
            SettingsBuilder callFactory = new SettingsBuilder((byte) 22);
            Lazy lazyFactory = LazyKt.lazy(callFactory);
            ComponentRegistry registry = (ComponentRegistry) builder.componentRegistry;
            if (registry == null) {
                EmptyList none = EmptyList.INSTANCE;
                registry = new ComponentRegistry(none, none, none, none, none);
            }
            ImageLoaderOptions options = new ImageLoaderOptions(context, resolvedDefaults, lazyCache, lazyBuilderState, lazyFactory, registry);
            // Assigns and returns in one step, so the first caller and all later callers get the
            // same instance.
            return GifPickerUi.cachedClient = new ImageClient(options);
        }
        return imageClient;
    }
}
