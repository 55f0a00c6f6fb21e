/*
 * Two composable functions written directly against the Composer API. SwitchContent drives a
 * checked transition and lays out the track and thumb, and listItem resolves slider colours and
 * padding before delegating to SliderLayout. Both open a restart group and fold per-parameter
 * change flags into a dirty mask. Both skip the body when shouldExecute says nothing relevant
 * changed, and resolve defaults between startDefaults and endDefaults. Both finish by registering
 * a scope-update object that can re-run the function with the resolved arguments and the original
 * bit masks.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
public abstract class SwitchComposables {
    /**
     * The track size applied whenever SwitchContent resolves its defaults.
     */
    public static final SwitchTrackSize DefaultSwitchTrackSize = new SwitchTrackSize(true);

    public static final void SwitchContent(boolean checked, Function0 content, Modifier modifier, ScrollState colors, SwitchTrackSize trackSize, AnimationSpecFactory spec, long thumbSizeDp, float padding, ComposableWrapper trackContent, Composer composer, int changed, int defaultBits) {
        // The group key must stay the same across compositions. A different key makes the runtime
        // treat the group as new and drop the remembered state inside it.
        composer.startRestartGroup(1725609375);
        // composer.changed reports whether the value differs from the last composition: a change
        // ORs in 4, no change ORs in 2.
        int checkedDirty = changed | (composer.changed(checked) ? 4 : 2);
        // A nonzero defaultBits & 4 means modifier is left to its default. It is then not checked
        // for change and becomes EmptyModifier when defaults are resolved.
        int modifierDefault = defaultBits & 4;
        int modifierDirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            modifierDirty = checkedDirty | 0x180;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            modifierDirty = checkedDirty | (composer.changed(modifier) ? 256 : 128);
        }
        int baseDirty = modifierDirty | 0x32c00;
        int specBits;
        AnimationSpecFactory currentSpec;
        // A spec flagged by defaultBits & 0x40 is not checked for change and is later replaced by
        // RoundedShapes.rounded(4.0F).
        if ((defaultBits & 0x40) == 0) {
            currentSpec = spec;
            if (composer.changed(spec)) {
                specBits = 1048576;
            } else {
                specBits = 524288;
            }
        } else {
            currentSpec = spec;
            specBits = 524288;
        }
        // Adds fixed bits for the remaining parameters. Only checked, modifier, spec and
        // thumbSizeDp are actually compared against the previous composition.
        int dirty = baseDirty | specBits | (composer.changed(thumbSizeDp) ? 8388608 : 4194304) | 0x36000000;
        Modifier finalModifier;
        SwitchTrackSize currentTrackSize;
        ScrollState currentColors;
        // shouldExecute gets whether any tracked flag reports a change, plus the force bit dirty &
        // 1. When it returns false, the body is skipped and the previous output stays in place.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // When changed & 1 is set and the composer reports defaults still valid, the defaults
            // group is skipped and colors and trackSize are used as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentColors = colors;
                currentTrackSize = trackSize;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                }
                // Otherwise colors comes from rememberScrollState, padding from TokenDefaults and
                // trackSize from DefaultSwitchTrackSize, overriding whatever the caller passed.
                currentColors = ScrollModifiers.rememberScrollState(composer);
                if ((defaultBits & 0x40) != 0) {
                    float defaultPadding = TokenDefaults.padding;
                    currentSpec = RoundedShapes.rounded(4.0F);
                }
                padding = TokenDefaults.padding;
                currentTrackSize = DefaultSwitchTrackSize;
            }
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered slots are positional. The order of rememberedValue calls must stay the
            // same across compositions, or MutableTransitionState lands in the wrong slot.
            if (rememberedValue == empty) {
                // Starts at false. On a first composition with checked true, currentState is still
                // false while targetState becomes true.
                rememberedValue = new MutableTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableTransitionState state = (MutableTransitionState) rememberedValue;
            Boolean checkedValue = checked;
            // Written on every composition, so the transition always targets the latest checked
            // value.
            state.targetState.setValue(checkedValue);

            // When current and target are both false, nothing is laid out. Each branch uses its
            // own replaceable group key, so the slot table keeps the two shapes apart.
            if (!((Boolean) state.currentState.getValue()).booleanValue() && !((Boolean) state.targetState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1166965571);
                composer.endReplaceableGroup();
                finalModifier = currentModifier;
            } else {
                composer.startReplaceableGroup(1165905588);
                Object rememberedOrigin = composer.rememberedValue();
                if (rememberedOrigin == empty) {
                    long center = TransformOrigin.Center;
                    // The origin starts at the centre. Structural equality means writing an equal
                    // origin does not invalidate readers.
                    rememberedOrigin = SnapshotStateKt.mutableStateOf(new TransformOrigin(center), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedOrigin);
                }
                MutableState offsetState = (MutableState) rememberedOrigin;
                Density drawingScope = (Density) composer.consume(CompositionLocals.LocalDensity);
                // The drag handler captures the density, so it is rebuilt when LocalDensity
                // changes and reused from the slot otherwise.
                boolean scopeChanged = composer.changed(drawingScope);
                Object rememberedHandler = composer.rememberedValue();
                if (scopeChanged || rememberedHandler == empty) {
                    rememberedHandler = new TrackDragHandler(drawingScope, new ValueSetLambda(offsetState, (byte) 1));
                    composer.updateRememberedValue(rememberedHandler);
                }
                finalModifier = currentModifier;
                // The content lambda is wrapped under a fixed key and captures the modifier, the
                // transition state, the origin state, colours, spec, thumb size, padding and
                // trackContent.
                SwitchLayout.layout((TrackDragHandler) rememberedHandler, content, currentTrackSize, ComposableWrapper.composableLambda(composer, -917492520, true, new ContentComposable(finalModifier, state, offsetState, currentColors, currentSpec, thumbSizeDp, padding, trackContent)), composer, 3504, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
            currentColors = colors;
            currentTrackSize = trackSize;
            finalModifier = currentModifier;
        }

        // endRestartGroup returns null when this scope cannot be invalidated. Otherwise the update
        // object lets the runtime restart the function.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart receives the resolved modifier, colours and track size, together with
            // the caller's original changed and defaultBits.
            scopeUpdate.updateScope(new SwitchContentUpdate(checked, content, finalModifier, currentColors, currentTrackSize, currentSpec, thumbSizeDp, padding, trackContent, changed, defaultBits));
        }
    }

    public static final void listItem(ComposableWrapper onThumbMoved, Function0 sliderProvider, Modifier modifier, ComposableWrapper leadingIcon, ComposableWrapper trailingIcon, boolean isRtl, SliderColors sliderColors, PaddingValues contentPadding, Composer composer, int changed, int defaultBits) {
        composer.startRestartGroup(-532959117);
        // changedInstance compares by reference, so a new lambda instance counts as changed and
        // ORs in 32; otherwise 16.
        int providerDirty = (composer.changedInstance(sliderProvider) ? 32 : 16) | changed;
        int iconsDirty = providerDirty | 0x180;
        // A nonzero defaultBits & 8 or defaultBits & 0x10 marks leadingIcon or trailingIcon as
        // defaulted. Defaulted icons skip the change check and become null when defaults are
        // resolved.
        int firstDefault = defaultBits & 8;
        ComposableWrapper leading;
        if (firstDefault != 0) {
            iconsDirty = providerDirty | 0xd80;
            leading = leadingIcon;
        } else if ((changed & 0xc00) == 0) {
            leading = leadingIcon;
            iconsDirty |= (composer.changedInstance(leadingIcon) ? 2048 : 1024);
        } else {
            leading = leadingIcon;
        }
        int secondDefault = defaultBits & 0x10;
        ComposableWrapper trailing;
        if (secondDefault != 0) {
            iconsDirty |= 0x6000;
            trailing = trailingIcon;
        } else if ((changed & 0x6000) == 0) {
            trailing = trailingIcon;
            iconsDirty |= (composer.changedInstance(trailingIcon) ? 16384 : 8192);
        } else {
            trailing = trailingIcon;
        }
        int dirty = iconsDirty | 0x6cb0000;
        PaddingValues currentPadding;
        SliderColors currentColors;
        Modifier currentModifier;
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            int passed;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentColors = sliderColors;
                currentPadding = contentPadding;
                passed = dirty & ~0x380000;
                currentModifier = modifier;
            } else {
                if (firstDefault != 0) {
                    leading = null;
                }
                if (secondDefault != 0) {
                    trailing = null;
                }
                float defaultPadding = TokenDefaults.padding;
                TokenValues tokenValues = (TokenValues) composer.consume(ThemeLocals.tokenValues);
                // Colours are cached on the theme token values. The first composition that finds
                // none builds a SliderColors from the theme tokens and stores it, and later calls
                // reuse that instance.
                currentColors = tokenValues.cachedColors;
                if (currentColors == null) {
                    long trackActive = ThemeLocals.colorOf(tokenValues, MenuTokens.TRACK_ACTIVE);
                    long trackInactive = ThemeLocals.colorOf(tokenValues, MenuTokens.TRACK_INACTIVE);
                    long thumbActive = ThemeLocals.colorOf(tokenValues, MenuTokens.THUMB_ACTIVE);
                    long thumbActiveAlt = ThemeLocals.colorOf(tokenValues, MenuTokens.THUMB_ACTIVE_ALT);
                    // thumbDisabled, tickAlt and labelAlt are each derived from an already
                    // resolved colour through Color.copy with a second token.
                    long thumbDisabled = Color.copy(MenuTokens.THUMB_DISABLED, thumbActiveAlt);
                    long tick = ThemeLocals.colorOf(tokenValues, MenuTokens.TICK);
                    long tickAlt = Color.copy(MenuTokens.TICK_ALT, tick);
                    long label = ThemeLocals.colorOf(tokenValues, MenuTokens.LABEL);
                    long labelAlt = Color.copy(MenuTokens.LABEL_ALT, label);
                    currentColors = new SliderColors(trackActive, trackInactive, thumbActive, thumbDisabled, tickAlt, labelAlt);
                    tokenValues.cachedColors = currentColors;
                }
                passed = dirty & ~0x380000;
                currentPadding = TokenDefaults.contentPadding;
                currentModifier = EmptyModifier.INSTANCE;
                // Resolving defaults sets padding, modifier and isRtl regardless of what was
                // passed. Colours come from the cache.
                isRtl = true;
            }
            composer.endDefaults();
            SliderLayout.layout(onThumbMoved, sliderProvider, currentModifier, leading, trailing, isRtl, currentColors, currentPadding, composer, passed & 0xffffffe);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentColors = sliderColors;
            currentPadding = contentPadding;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart receives the resolved icons, colours, padding and modifier, together
            // with the original changed and defaultBits.
            scopeUpdate.updateScope(new SliderContentUpdate(onThumbMoved, sliderProvider, currentModifier, leading, trailing, isRtl, currentColors, currentPadding, changed, defaultBits));
        }
    }
}
