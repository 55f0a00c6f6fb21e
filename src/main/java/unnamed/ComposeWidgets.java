/*
 * Builds the shared Compose pieces of the settings screens: rows, cards, a collapsing top bar,
 * pickers, switches and the modifiers they reuse. The composables that take changed flags all work
 * the same way. Each folds its arguments into a dirty bit set by asking the Composer which ones
 * changed, and skips its body when nothing did. Otherwise it emits layout nodes and child calls,
 * then registers a restart lambda holding the same arguments so it can recompose alone. Rows nest
 * ListItem or PreferenceItem into SettingRow into TitleBlock, and ListScreen and ScrollScreen feed
 * ScreenFrame; settings-backed widgets read and write through the FeatureFlags composition local.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

// Composable building blocks for the settings-style screens: rows, cards, top bar,
// pickers, switches and the modifiers they share.
public abstract class ComposeWidgets {
    /**
     * Corner shape shared by Section's card and by CardModifier, so both get the same 22-unit
     * rounding; it is built once when the class loads.
     */
    public static final RoundedShape CardShape = RoundedShapes.rounded(22.0F);
    public static final ImageVector ExpandIcon;
    /** The slot that shows nothing: a screen's top-bar actions (a RowScope content) when it has none. */
    public static final ComposableWrapper EMPTY_SLOT = new ComposableWrapper(-1540239734, false, (Function3) (scope, composer, changed) -> {
        Composer current = (Composer) composer;
        int flags = (Integer) changed;
        // The slot has no content, so running it emits nothing. When shouldExecute refuses,
        // skipToGroupEnd must still be called so the composer moves past this lambda's group.
        // ScrollScreen substitutes this slot for a defaulted actions argument.
        if (!current.shouldExecute((flags & 17) != 16, flags & 1)) {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    static {
        // Up and down chevrons stacked in a 10x16 viewport.
        VectorIconBuilder builder = new VectorIconBuilder(10.0F, 16.0F, 10.0F, 16.0F, 0L, 0, false, 225);
        PathDataParser parser = new PathDataParser((byte) 25);
        parser.parse("M1 6 5 1.6 9 6 M1 10 5 14.4 9 10");
        // A null node list falls back to EmptyList.INSTANCE, giving an empty path instead of an
        // exception.
        List nodes = (ArrayList) parser.nodes;
        // Strokes the chevrons in solid black at width 1.7 viewport units, with the same remaining
        // path settings as pathIcon; the vector is built once here and shared by every user of
        // ExpandIcon.
        VectorIconBuilder.addPath(builder, nodes == null ? EmptyList.INSTANCE : nodes, null, 0.0F, new SolidBrush(Color.Black), 1.7F, 15454);
        ExpandIcon = builder.build();
    }

    /** A 24 by 24 icon that strokes the given path data at strokeWidth (the check mark of a copied clip). */
    public static final ImageVector pathIcon(String pathData, float strokeWidth) {
        // Creates a fresh builder and parser on each call, so every call returns a new
        // ImageVector; a composable that calls this rebuilds the vector on each recomposition
        // unless it keeps the result.
        VectorIconBuilder builder = new VectorIconBuilder(24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 225);
        PathDataParser parser = new PathDataParser((byte) 25);
        parser.parse(pathData);
        List nodes = (ArrayList) parser.nodes;
        VectorIconBuilder.addPath(builder, nodes == null ? EmptyList.INSTANCE : nodes, null, 0.0F, new SolidBrush(Color.Black), strokeWidth, 15454);
        return builder.build();
    }

    // Clickable row with a label and an optional trailing symbol, tinted when selected.
    public static final void SelectableChip(String label, String icon, boolean selected, boolean enabled,
                                            Function0 onClick, Composer composer, int changed, int defaults) {
        // Dereferences onClick so a null callback throws a NullPointerException here, before the
        // restart group below is opened.
        onClick.getClass();
        composer.startRestartGroup(441364376);
        int dirty;
        // Builds the dirty mask: each parameter owns a three-bit slot, label's being bits 1 to 3.
        // If the caller already put state into that slot (mask 6), it is kept; otherwise the
        // composer compares label with its stored value and writes 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int iconDefault = defaults & 2;
        String iconValue;
        if (iconDefault != 0) {
            // A defaulted icon presets its slot to 0x30. That keeps bit 0x10 set, the bit the skip
            // test reads for this slot, so a defaulted argument always counts as unchanged.
            dirty |= 0x30;
            iconValue = icon;
        } else if ((changed & 0x30) == 0) {
            iconValue = icon;
            dirty |= composer.changed(icon) ? 32 : 16;
        } else {
            iconValue = icon;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skips only when every slot reads unchanged and nothing forces a run. 0x2493 keeps bit 0
        // plus the low bit of each of the five slots, and 9362 (0x2492) is 2 + 16 + 128 + 1024 +
        // 8192. A changed label writes 4, whose bit is outside the mask, so the result becomes
        // 0x2490 and the body runs.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            // Defaults are substituted only once the body is known to run, so the skip test above
            // saw the caller's raw arguments; they are icon null, selected false and enabled true.
            if (iconDefault != 0) {
                iconValue = null;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // Selected chips use the theme's selectedText color and others the accent color; the
            // same color also tints the trailing icon.
            long textColor = selected ? colors.selectedText : colors.accentColor;
            Modifier base = EmptyModifier.INSTANCE;
            // The clickable is the outermost part of PaddingModifier's chain, so the whole padded
            // row, at least 56 high, reacts to taps. The appended alpha dims a disabled row to 40
            // percent while clickable itself receives enabled false.
            Modifier rowModifier = Arrangements.alpha(PaddingModifier(ModifierOps.clickable(base, enabled, null, onClick, 14)), enabled ? 1.0F : 0.4F);
            VerticalAlign verticalAlignment = Layouts.ROW_CENTER;
            RowPolicy policy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            // Opens the row's layout node: on first composition a LayoutNode is created, on later
            // ones the existing node is reused, and each Updater.set writes only a value that
            // differs. The node stays open until endNode, so the Text and icon emitted in between
            // become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            long fontSize = TextSizes.BODY;
            // Weight 1 with fill lets the label take all the width the icon leaves, pushing the
            // icon to the row's end. Only label's slot (dirtyAll & 0xe) is forwarded, so Text can
            // skip re-comparing an unchanged label.
            TextComposables.Text(label, new LayoutWeight(1.0F, true), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer,
                    dirtyAll & 0xe | 0xc00, 0, 262128);
            // Distinct replace-group keys keep the with-icon and without-icon branches apart, so
            // switching between them replaces the slot contents instead of reading one branch's
            // stored state as the other's. The icon is 17 units square.
            if (iconValue != null) {
                composer.startReplaceGroup(1351334628);
                IconView.draw(SymbolIcons.getImageVector(iconValue, false), null, SizeModifiers.size(base, 17.0F), textColor, composer, 432, 0);
            } else {
                composer.startReplaceGroup(1351405742);
            }
            composer.endReplaceGroup();
            // Closes the row node opened by startReusableNode. The endReplaceGroup() just before
            // closes the icon group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives the values after default substitution along with the
        // original defaults mask. Because the mask still flags those arguments, a lone restart
        // substitutes the same defaults again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableChipRestart(label, iconValue, selected, enabled, onClick, changed, defaults));
        }
    }

    // Top bar with an optional back button, a large title that fades into a small one, and trailing actions.
    public static final void TopBar(String title, Function0 onBack, boolean collapsed, ComposableWrapper actions,
                                    Composer composer, int changed) {
        composer.startRestartGroup(974080986);
        // TopBar ignores any state the caller put into the slots and compares all four arguments
        // itself, using the codes 4/2, 32/16, 256/128 and 2048/1024 for title, onBack, collapsed
        // and actions.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changed(collapsed) ? 256 : 128) | (composer.changedInstance(actions) ? 2048 : 1024);
        // 0x493 holds bit 0 and the low bit of the four slots, and 1170 is 2 + 16 + 128 + 1024.
        // The bar is skipped only when every argument compared unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // One animated value drives both titles. It moves toward 1 over a 200 ms tween
            // whenever there is a back button or the bar is collapsed, and toward 0 otherwise.
            State smallTitleAlpha = FloatAnimations.animateFloat(onBack != null || collapsed ? 1.0F : 0.0F, AnimSpec.tween(200, 6, null), "title",
                    composer, 3120, 20);
            Modifier base = EmptyModifier.INSTANCE;
            // The bar fills the width, is at least 61.7 units tall, and is padded by 16, 6, 16 and
            // 7.7 units on its four sides.
            Modifier barModifier = Paddings.paddingEach(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 61.7F, 0.0F, 2), 16.0F, 6.0F, 16.0F, 7.7F);
            Object remembered = composer.rememberedValue();
            // The measure policy is a constant, so it is stored in the slot table once on first
            // composition and only read back afterwards; nothing invalidates it.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = TopBarPolicies.TOP_BAR;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy barPolicy = (MeasurePolicy) remembered;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, barModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, barPolicy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, hash);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // The back button and the large title exclude each other. With onBack the bar holds
            // children tagged back, small and actions; without it, large, small and actions. The
            // two replace-group keys keep the branches from sharing slot state.
            if (onBack != null) {
                composer.startReplaceGroup(-507293499);
                Modifier buttonSize = SizeModifiers.size(LayoutIds.tag("back"), 44.0F);
                RoundedShape pill = RoundedShapes.PILL;
                // The 44-unit button is wrapped in the pill backdrop, then clipped to the pill and
                // made clickable with onBack.
                Modifier buttonModifier = ModifierOps.clickable(
                        ModifierOps.clip(Backdrop.apply(buttonSize, pill, null, false, 0L, 0L, composer, 6, 30), pill), false, null, onBack, 15);
                MeasurePolicy buttonPolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
                int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifier.materialize(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, buttonPolicy);
                Updater.set(setLocals, composer, buttonLocals);
                Updater.applyKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, buttonMaterialized);
                ImageVector chevron = SymbolIcons.getImageVector("chevron.left", false);
                long tint = colors.textPrimary;
                // The chevron carries the content description "Back" and is the only icon in these
                // widgets given one; its tint is the primary text color.
                IconView.draw(chevron, "Back", SizeModifiers.size(base, 30.0F), tint, composer, 432, 0);
                // Closes the button node. The endReplaceGroup() that follows closes the back-button
                // replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-506818610);
                long color = colors.textPrimary;
                long fontSize = TextUnits.sp(34);
                FontWeight bold = FontWeight.BOLD;
                long letterSpacing = TextUnits.em(0.015);
                // The large title fades out as the small one fades in, because its alpha is 1
                // minus the animated value. At the midpoint of the tween, value 0.5, both titles
                // draw at half strength. It is 34 sp, bold, with 0.015 em letter spacing.
                TextComposables.Text(title, Arrangements.alpha(LayoutIds.tag("large"), 1.0F - ((Number) smallTitleAlpha.getValue()).floatValue()), color,
                        fontSize, bold, null, letterSpacing, null, 0L, 2, false, 1, 0, null, false, composer, dirty & 0xe | 0xc30c00, 3120, 251728);
                composer.endReplaceGroup();
            }
            long color = colors.textPrimary;
            long fontSize = TextSizes.BODY;
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            // The small title is emitted in both branches, so it is always present and only its
            // alpha changes; at value 0 it draws invisibly.
            TextComposables.Text(title, Arrangements.alpha(LayoutIds.tag("small"), ((Number) smallTitleAlpha.getValue()).floatValue()), color, fontSize,
                    semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, false, composer, dirty & 0xe | 0x30c00, 3120, 251856);
            Modifier actionsModifier = LayoutIds.tag("actions");
            VerticalAlign verticalAlignment = Layouts.ROW_CENTER;
            // actionsDirty keeps only the actions slot of dirty and adds 0x186. After the shift by
            // six below, the actions bits land in the lambda's second slot and the 0x186 part
            // drops out under the 0x70 mask. Example: a changed actions value gives 0x800, 0x800
            // >> 6 = 0x20, and with the 6 the lambda receives 38; an unchanged one gives 22.
            int actionsDirty = dirty & 0x1c00 | 0x186;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifier.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            Integer actionsChanged = actionsDirty >> 6 & 0x70 | 6;
            actions.invoke(RowScopes.INSTANCE, composer, actionsChanged);
            // There are two node closings: the first ends the actions row and the second ends the
            // bar node opened near the top. The back-button node was already closed inside its own
            // branch.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds the raw changed flags; on a lone recomposition TopBar again
            // compares all four arguments itself.
            scope.updateScope(new TopBarRestart(title, onBack, collapsed, actions, changed));
        }
    }

    // Option row with optional subtitle and a selection mark.
    public static final void ListItem(String title, String subtitle, boolean selected, Function0 onClick,
                                      Composer composer, int changed, int defaults) {
        // Both required arguments are dereferenced first, so a null title or onClick throws before
        // any group is opened; subtitle may be null.
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1061117281);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        int dirtyAll;
        if (subtitleDefault != 0) {
            dirtyAll = dirty | 0x30;
        } else {
            dirtyAll = dirty | (composer.changed(subtitle) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirtyAll |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        String subtitleValue;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            subtitleValue = subtitleDefault != 0 ? null : subtitle;
            // Delegates to SettingRow with defaults 20, bits 4 and 16, which default its value
            // text and title color. The title, subtitle and onClick slots are copied straight
            // across because they sit at the same positions in both signatures. 0x30000 presets
            // the trailing slot so SettingRow does not compare the wrapped selection lambda, which
            // captures selected.
            SettingRow(title, subtitleValue, null, onClick, null, ComposableWrapper.composableLambda(composer, 1701910041, true, new BooleanLambda(selected)), composer,
                    dirtyAll & 0xe | 0x30000 | dirtyAll & 0x70 | dirtyAll & 0x1c00, 20);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the restart lambda gets the raw subtitle, so a later restart with
            // defaults bit 2 still resolves it to null.
            subtitleValue = subtitle;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemRestart(title, subtitleValue, selected, onClick, changed, defaults));
        }
    }

    // List of options for the "stopAnimation" setting, separated by dividers; the stored one is marked.
    public static final void StopAnimationList(List options, Map subtitles, Composer composer, int changed) {
        options.getClass();
        composer.startRestartGroup(900910961);
        int dirty = (composer.changed(options) ? 32 : 16) | changed;
        // The skip test covers the caller's flags plus the options comparison; 146 is 2 + 16 +
        // 128, the unchanged code of the three slots under mask 0x93.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Settings come from the FeatureFlagsLocal composition local. The stored stopAnimation
            // value is read once per composition and compared against each option's key.
            FeatureFlags settings = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            String current = settings.getString("stopAnimation");
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards the running index: after Integer.MAX_VALUE items the increment wraps
                // negative and the Kotlin helper throws; the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair entry = (Pair) item;
                String key = (String) entry.getFirst();
                String label = (String) entry.getSecond();
                // A divider goes before every option except the first, so n options give n - 1
                // dividers; three options render option, divider, option, divider, option. The
                // empty group in the else branch keeps the group structure stable for the first
                // item.
                if (index > 0) {
                    composer.startReplaceGroup(193888029);
                    Divider(0, composer);
                } else {
                    composer.startReplaceGroup(1715570254);
                }
                composer.endReplaceGroup();
                // A key missing from subtitles yields null, and the row then shows no subtitle
                // line, since TitleBlock only emits the second text when it is non-null.
                String subtitle = (String) subtitles.get(key);
                boolean selected = current.equals(key);
                // The click callback is remembered per item and rebuilt only when the settings
                // instance or this item's key changes; it holds the store and the key.
                boolean invalid = composer.changedInstance(settings) | composer.changed(key);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SettingLambda(settings.store, key, (byte) 3);
                    composer.updateRememberedValue(onClick);
                }
                // Flags 0 leave every slot unknown, so ListItem compares all four arguments
                // itself.
                ListItem(label, subtitle, selected, (Function0) onClick, composer, 0, 0);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda3((byte) 28, changed, options, subtitles));
        }
    }

    // Thin horizontal divider line, inset on the start side.
    public static final void Divider(int changed, Composer composer) {
        composer.startRestartGroup(346991961);
        // With no parameters of its own, the divider can only be skipped when the caller passes 0
        // flags; any non-zero flag makes the first argument true and forces the body to run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // An empty box one unit high spanning the width, painted in the theme's divider color;
            // the 20-unit start padding produces the inset.
            BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                    Paddings.paddingEachDefault(EmptyModifier.INSTANCE, 20.0F, 0.0F, 1.0F, 0.0F, 10), 1.0F), 1.0F),
                    ThemeLocal.currentTheme(composer).dividerColor, EdgeOutline.RectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntBlock(changed, (byte) 25));
        }
    }

    // Single-line text field with a placeholder shown by its decoration.
    public static final void InputField(String text, String placeholder, KeyboardOptions options, VisualTransformation transform,
                                        Function1 onValueChange, Composer composer, int changed, int defaults) {
        // text and onValueChange must be non-null; placeholder, options and transform are handed
        // on to the field.
        text.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(839442635);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(options) ? 256 : 128;
        }
        int transformDefault = defaults & 8;
        int dirtyAll;
        VisualTransformation transformValue;
        if (transformDefault != 0) {
            dirtyAll = dirty | 0xc00;
            transformValue = transform;
        } else {
            transformValue = transform;
            dirtyAll = dirty | (composer.changed(transform) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            // Without a transform, VisualTransformation.None is used. It is chosen after the skip test, so
            // the comparison sees the raw argument.
            if (transformDefault != 0) {
                transformValue = VisualTransformation.None;
            }
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // The field's text uses the primary text color at body size, and the cursor is painted
            // with the accent color.
            TextStyle style = new TextStyle(colors.textPrimary, TextSizes.BODY, null, null, 0L, null, 0, 0L, null, null, 16777212);
            SolidBrush cursorBrush = new SolidBrush(colors.accentColor);
            // The flags are remapped into textField's own slots. text stays in bits 1 to 3, and
            // dirtyAll >> 9 & 0x70 moves onValueChange's slot from bits 13 to 15 down to bits 4 to
            // 6, matching its second position. The decoration lambda captures text, placeholder
            // and colors.
            BasicTextFields.textField(text, onValueChange, PaddingModifier(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), false, style, options, null,
                    true, 0, 0, transformValue, null, cursorBrush,
                    ComposableWrapper.composableLambda(composer, -945068856, true, new ComposeLambda(text, placeholder, colors, (byte) 6)), composer,
                    dirtyAll & 0xe | 0x6000000 | dirtyAll >> 9 & 0x70 | dirtyAll << 12 & 0x380000, dirtyAll >> 6 & 0x70 | 0x30000, 13976);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InputFieldRestart(text, placeholder, options, transformValue, onValueChange, changed, defaults));
        }
    }

    // Screen frame: background and a lazy list holding the top bar and content, with a fading edge while scrolled.
    public static final void ScreenFrame(String title, Function0 onBack, boolean scrolled, ComposableWrapper header,
                                         ComposableWrapper actions, ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(-682545067);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scrolled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(header) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(actions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // Six slots are compared. 74898 is 0x12492, the unchanged code of each slot, so any
        // differing argument or a forced run executes the body.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            EdgeState edgeState = ModifierExtras.rememberEdgeState(composer);
            // The fading edge targets full opacity only when the content is scrolled and there is
            // no header; with a header, or at the top, it animates to 0 over 150 ms.
            float edgeTarget = scrolled && header == null ? 1.0F : 0.0F;
            State edgeAlpha = FloatAnimations.animateFloat(edgeTarget, AnimSpec.tween(150, 6, null), "edge", composer, 3120, 20);
            Modifier background = ModifierOps.background(SizeModifiers.FILL_MAX_SIZE, colors.backgroundColor, EdgeOutline.RectangleShape);
            // The list builder is rebuilt whenever any input it captures differs. Each (dirty &
            // slot) == code term reads one argument's changed state, e.g. (dirty & 0xe) == 4 for
            // title. The remaining terms compare colors, edgeState and the edgeAlpha State object
            // directly.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(colors) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384 | composer.changed(edgeState) | (0x70000 & dirty) == 131072
                    | composer.changed(edgeAlpha);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                // The builder captures the edgeAlpha State object rather than its float. The same
                // State object is returned across animation frames, so a new frame does not count
                // as a change in the test above.
                ScreenFrameContent frameContent = new ScreenFrameContent(header, colors, title, onBack, scrolled, actions, edgeState, content, edgeAlpha);
                composer.updateRememberedValue(frameContent);
                listContent = frameContent;
            }
            // The whole screen, top bar included, lives in one LazyColumn that fills the screen
            // over the theme background; the remembered builder decides what items it holds.
            LazyDslKt.LazyColumn(background, (Function1) listContent, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenFrameRestart(title, onBack, scrolled, header, actions, content, changed));
        }
    }

    // Rounded colored badge with a white symbol in its center.
    public static final void CircleIcon(String symbol, long color, float size, Composer composer, int changed, int defaults) {
        symbol.getClass();
        composer.startRestartGroup(-1865928272);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(symbol) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The default size of 30 is substituted only in the running branch, while the 0x180
            // preset keeps a defaulted size out of the skip decision.
            if (sizeDefault != 0) {
                size = 30.0F;
            }
            Modifier base = EmptyModifier.INSTANCE;
            // Corner radius scales with the badge at 0.26 times its size, so the default 30 gives
            // 7.8 and IconTextCard's 34 gives 8.84. The badge is clipped before the brush
            // background, so the color fills only the rounded shape.
            Modifier badgeModifier = ModifierOps.backgroundBrush(ModifierOps.clip(SizeModifiers.size(base, size), RoundedShapes.rounded(0.26F * size)),
                    new SolidBrush(color));
            MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, badgeModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            ImageVector vector = SymbolIcons.getImageVector(symbol, false);
            long tint = Color.White;
            // The white symbol takes 0.68 of the badge: 20.4 units in a 30-unit badge, leaving 4.8
            // on each side in the centered box.
            IconView.draw(vector, null, SizeModifiers.size(base, 0.68F * size), tint, composer, 3120, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircleIconRestart(symbol, color, size, changed, defaults));
        }
    }

    // Row with a title block, optional value text and optional trailing content; clickable when onClick is set.
    public static final void SettingRow(String title, String subtitle, String value, Function0 onClick, Color titleColor,
                                        ComposableWrapper trailing, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(-699132163);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int valueDefault = defaults & 4;
        String valueText;
        if (valueDefault != 0) {
            dirty |= 0x180;
            valueText = value;
        } else if ((changed & 0x180) == 0) {
            valueText = value;
            dirty |= composer.changed(value) ? 256 : 128;
        } else {
            valueText = value;
        }
        int onClickDefault = defaults & 8;
        Function0 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            onClickValue = onClick;
        } else if ((changed & 0xc00) == 0) {
            onClickValue = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClickValue = onClick;
        }
        int colorDefault = defaults & 0x10;
        Color titleColorValue;
        if (colorDefault != 0) {
            dirty |= 0x6000;
            titleColorValue = titleColor;
        } else if ((changed & 0x6000) == 0) {
            titleColorValue = titleColor;
            dirty |= composer.changed(titleColor) ? 16384 : 8192;
        } else {
            titleColorValue = titleColor;
        }
        int trailingDefault = defaults & 0x20;
        ComposableWrapper trailingValue;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailingValue = trailing;
        } else if ((0x30000 & changed) == 0) {
            trailingValue = trailing;
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            trailingValue = trailing;
        }
        // Six slots, tested like ScreenFrame's: 74898 is the unchanged code of all six. Each
        // defaulted argument's preset (0x30, 0x180, 0xc00, 0x6000, 0x30000) keeps that slot's low
        // bit set, so it reads as unchanged.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // All five defaults are null, and each null switches off its part of the row below: no
            // subtitle line, no value text, no click handling, the theme title color and no
            // trailing content.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (valueDefault != 0) {
                valueText = null;
            }
            if (onClickDefault != 0) {
                onClickValue = null;
            }
            if (colorDefault != 0) {
                titleColorValue = null;
            }
            if (trailingDefault != 0) {
                trailingValue = null;
            }
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            Modifier base = EmptyModifier.INSTANCE;
            // Without onClick the row gets no clickable at all rather than a no-op one. Either way
            // PaddingModifier gives it full width, at least 56 units of height and 20/14 padding.
            Modifier rowModifier = PaddingModifier(onClickValue != null ? ModifierOps.clickable(base, false, null, onClickValue, 15) : base);
            VerticalAlign verticalAlignment = Layouts.ROW_CENTER;
            // Children are spaced 14 units apart and centered vertically.
            RowPolicy policy = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlignment((byte) 2)), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            // TitleBlock takes weight 1, pushing value text and trailing content to the end. dirty
            // & 0x7e passes title's and subtitle's slots unchanged because both are first and
            // second in TitleBlock too. A null titleColor falls back to the theme's primary text
            // color.
            TitleBlock(title, subtitleValue, new LayoutWeight(1.0F, true), titleColorValue != null ? titleColorValue.value : colors.textPrimary, composer,
                    dirty & 0x7e, 0);
            if (valueText != null) {
                composer.startReplaceGroup(-928893117);
                // The value text's state comes from its slot at bits 7 to 9, shifted down six into
                // Text's first slot; it is drawn in the secondary color at body size on one line.
                TextComposables.Text(valueText, null, colors.textSecondary, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer,
                        dirty >> 6 & 0xe | 0xc00, 3072, 253938);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1269155561);
                composer.endReplaceGroup();
            }
            // The trailing content is invoked with its own slot moved from bits 16 to 18 down into
            // bits 1 to 3 (dirty >> 15 & 0xe).
            if (trailingValue == null) {
                composer.startReplaceGroup(1269174656);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-928890207);
                ComposeHelpers.invokeContent(dirty >> 15 & 0xe, trailingValue, composer, false);
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingRowRestart(title, subtitleValue, valueText, onClickValue, titleColorValue, trailingValue, changed, defaults));
        }
    }

    // Screen built on a lazy list whose top bar collapses once the list is scrolled.
    public static final void ListScreen(String title, ComposableWrapper header, ComposableWrapper actions, Function1 listContent,
                                        Composer composer, int changed, int defaults) {
        listContent.getClass();
        composer.startRestartGroup(1000710336);
        int headerDefault = defaults & 4;
        // Only header and listContent are compared by this function. A defaulted header instead
        // adds the preset 0x1b0.
        int dirty = (headerDefault != 0 ? changed | 0x1b0 : changed | 0x30 | (composer.changedInstance(header) ? 256 : 128))
                | (composer.changedInstance(listContent) ? 16384 : 8192);
        ComposableWrapper headerValue;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // A defaulted header becomes null, the same value ScrollScreen uses.
            headerValue = headerDefault != 0 ? null : header;
            ListScrollState scrollState = LazyDslKt.rememberLazyListState(composer);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // The scrolled flag is a derivedStateOf over the list state, remembered once.
                // Readers recompose only when the derived boolean flips, not on every scroll
                // offset change.
                remembered = SnapshotStateKt.derivedStateOf(new ScrolledCheck(scrollState, (byte) 2));
                composer.updateRememberedValue(remembered);
            }
            // ScreenFrame gets no onBack, and the list content is wrapped in a lambda holding the
            // list state. The header slot shifts left three into ScreenFrame's fourth slot.
            // 0x36036 presets the title, onBack, actions and content slots so ScreenFrame does not
            // compare them, which leaves scrolled and header to be compared.
            ScreenFrame(title, null, (Boolean) ((State) remembered).getValue(), headerValue, actions,
                    ComposableWrapper.composableLambda(composer, -798511081, true, new ComposeLambda2(scrollState, listContent, (byte) 2)), composer,
                    dirty << 3 & 0x1c00 | 0x36036);
        } else {
            composer.skipToGroupEnd();
            headerValue = header;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListScreenRestart(title, headerValue, actions, listContent, changed, defaults));
        }
    }

    // Row showing the stored value of a setting; tapping it opens a selection sheet that writes it back.
    public static final void DropdownSelector(String title, String key, List options, Composer composer, int changed) {
        options.getClass();
        composer.startRestartGroup(-549266211);
        int dirty;
        if ((changed & 0x180) == 0) {
            dirty = (composer.changed(options) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            FeatureFlags settings = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            // Reads the stored value for key once per composition and hands it to SelectionSheet
            // as the current value; settings come from the FeatureFlagsLocal composition local.
            String current = settings.getString(key);
            boolean invalid = composer.changedInstance(settings);
            Object onSelect = composer.rememberedValue();
            // The select callback is remembered and rebuilt only when the settings instance
            // changes; it holds the store and the key.
            if (invalid || onSelect == Composer.Companion.getEmpty()) {
                onSelect = new SettingSelectLambda(settings.store, key, (byte) 0);
                composer.updateRememberedValue(onSelect);
            }
            // dirty & 0x38e forwards the title and options slots, which sit at the same positions
            // in SelectionSheet, and drops slot 2. SelectionSheet compares current itself.
            SelectionSheet(title, current, options, (Function1) onSelect, composer, dirty & 0x38e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PickerLambda(title, key, options, changed, (byte) 1));
        }
    }

    // Row that opens a bottom sheet listing the options; the current one is summarised in the row.
    public static final void SelectionSheet(String title, String current, List options, Function1 onSelect, Composer composer, int changed) {
        // current, options and onSelect must be non-null; title is passed on to the row.
        current.getClass();
        options.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-547483280);
        int dirty = (composer.changed(current) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(options) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // open is a remembered MutableState that starts false. With the structural policy,
                // writing the same boolean again does not trigger recomposition.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState open = (MutableState) remembered;
            MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifier.materialize(composer, base);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            // onOpen and onDismiss capture only open, which is remembered for the life of this
            // call site, so both are created once and never invalidated.
            Object onOpen = composer.rememberedValue();
            if (onOpen == empty) {
                onOpen = new StateLambda(open, (byte) 26);
                composer.updateRememberedValue(onOpen);
            }
            // The row uses defaults 22 (bits 2, 4 and 16: subtitle, value and title color) and
            // shows trailing content built from options, colors and current. Flags 199686 is
            // 0x30c06, which presets the title, onClick and trailing slots so SettingRow does not
            // compare them.
            SettingRow(title, null, null, (Function0) onOpen, null,
                    ComposableWrapper.composableLambda(composer, -470775620, true, new ContentLambda4(options, colors, current, (byte) 17)), composer, 199686, 22);
            boolean isOpen = (Boolean) open.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateLambda(open, (byte) 27);
                composer.updateRememberedValue(onDismiss);
            }
            // isOpen is passed as the sheet call's first argument and onDismiss as its second. The
            // sheet is styled with the surface color and 14-unit rounded corners, and its content
            // lambda receives options, onSelect, colors, open and current.
            SwitchComposables.SwitchContent(isOpen, (Function0) onDismiss, ModifierOps.background(base, colors.surface, EdgeOutline.RectangleShape), null, null,
                    RoundedShapes.rounded(14.0F), colors.surface, 0.0F,
                    ComposableWrapper.composableLambda(composer, 58151195, true, new ComposeSectionRenderer(options, onSelect, colors, open, current)), composer, 48, 1848);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionSheetRestart(title, current, options, onSelect, changed));
        }
    }

    // Scrollable screen whose top bar collapses once the content is scrolled.
    public static final void ScrollScreen(String title, Function0 onBack, ComposableWrapper header, ComposableWrapper actions,
                                          boolean fillContent, float spacing, float bottomPadding, ComposableWrapper content,
                                          Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-488070317);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onBackDefault = defaults & 2;
        int dirtyAll;
        Function0 onBackValue;
        if (onBackDefault != 0) {
            dirtyAll = dirty | 0x30;
            onBackValue = onBack;
        } else {
            onBackValue = onBack;
            dirtyAll = dirty | (composer.changedInstance(onBack) ? 32 : 16);
        }
        int headerDefault = defaults & 4;
        ComposableWrapper headerValue;
        if (headerDefault != 0) {
            dirtyAll |= 0x180;
            headerValue = header;
        } else if ((changed & 0x180) == 0) {
            headerValue = header;
            dirtyAll |= composer.changedInstance(header) ? 256 : 128;
        } else {
            headerValue = header;
        }
        int actionsDefault = defaults & 8;
        ComposableWrapper actionsValue;
        if (actionsDefault != 0) {
            dirtyAll |= 0xc00;
            actionsValue = actions;
        } else if ((changed & 0xc00) == 0) {
            actionsValue = actions;
            dirtyAll |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            actionsValue = actions;
        }
        int fillDefault = defaults & 0x10;
        if (fillDefault != 0) {
            dirtyAll |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changed(fillContent) ? 16384 : 8192;
        }
        int spacingDefault = defaults & 0x20;
        if (spacingDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyAll |= composer.changed(spacing) ? 131072 : 65536;
        }
        int bottomDefault = defaults & 0x40;
        if (bottomDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyAll |= composer.changed(bottomPadding) ? 1048576 : 524288;
        }
        // Eight slots: 4793490 is 0x492492, the unchanged code of each slot, and 0x492493 adds bit
        // 0. The content slot is read from changed as the caller gave it.
        if (composer.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            // Defaults are no back button, no header, the empty actions slot, content not filling,
            // 8 units of spacing and 40 units of bottom padding.
            if (onBackDefault != 0) {
                onBackValue = null;
            }
            if (headerDefault != 0) {
                headerValue = null;
            }
            if (actionsDefault != 0) {
                actionsValue = ComposeWidgets.EMPTY_SLOT;
            }
            if (fillDefault != 0) {
                fillContent = false;
            }
            if (spacingDefault != 0) {
                spacing = 8.0F;
            }
            if (bottomDefault != 0) {
                bottomPadding = 40.0F;
            }
            ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // scrolled derives from the scroll state and is remembered once, so this screen
                // recomposes only when the boolean flips, not on each scroll offset change.
                remembered = SnapshotStateKt.derivedStateOf(new ScrollOffsetCheck(scrollState, (byte) 0));
                composer.updateRememberedValue(remembered);
            }
            boolean scrolled = (Boolean) ((State) remembered).getValue();
            // The body is a keyed composable lambda capturing the scroll state, header, spacing,
            // bottom padding, fill flag and content. The same wrapper instance is kept across
            // recompositions while its captured values are refreshed.
            ComposableWrapper body = ComposableWrapper.composableLambda(composer, -1056399062, true,
                    new ScrollScreenContent(scrollState, headerValue, spacing, bottomPadding, fillContent, content));
            int shifted = dirtyAll << 3;
            // Flags are remapped: title and onBack keep their slots, while header (bits 7 to 9)
            // and actions (bits 10 to 12) shift left three into ScreenFrame's fourth and fifth
            // slots. 0x30000 presets the content slot, and scrolled's slot stays empty so
            // ScreenFrame compares it.
            ScreenFrame(title, onBackValue, scrolled, headerValue, actionsValue, body, composer,
                    shifted & 0xe000 | (dirtyAll & 0xe | 0x30000 | dirtyAll & 0x70 | shifted & 0x1c00));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrollScreenRestart(title, onBackValue, headerValue, actionsValue, fillContent, spacing, bottomPadding, content,
                    changed, defaults));
        }
    }

    // Round radio mark with animated fill and a checkmark when selected.
    public static final void RadioButton(boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(209958985);
        int dirty = (composer.changed(selected) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // progress animates between 0 and 1 with the default spec and drives two colors: the
            // ring's alpha is (1 - p) × 0.9 and the fill's is p. Unselected gives ring 0.9 and no
            // fill, selected no ring and a full fill, and halfway 0.45 and 0.5.
            State progress = FloatAnimations.animateFloat(selected ? 1.0F : 0.0F, null, "radio", composer, 3072, 22);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.size(base, 26.0F);
            RoundedShape pill = RoundedShapes.PILL;
            Modifier clipped = ModifierOps.clip(sized, pill);
            long ringColor = colors.textSecondary;
            BorderStroke ring = BorderStroke.of(1.5F, Color.copy((1.0F - ((Number) progress.getValue()).floatValue()) * 0.9F, ringColor));
            Modifier bordered = ModifierExtras.border(clipped, ring.width, ring.brush, pill);
            long fillColor = colors.selectedFill;
            Modifier filled = ModifierOps.background(bordered, Color.copy(((Number) progress.getValue()).floatValue(), fillColor),
                    EdgeOutline.RectangleShape);
            MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, filled);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            // The checkmark follows selected at once rather than the animation; it is 17.7 units
            // inside the 26-unit circle, tinted with the onSelected color.
            if (selected) {
                composer.startReplaceGroup(-158826210);
                ImageVector checkmark = SymbolIcons.getImageVector("checkmark", false);
                long tint = colors.onSelected;
                IconView.draw(checkmark, null, SizeModifiers.size(base, 17.7F), tint, composer, 432, 0);
            } else {
                composer.startReplaceGroup(-158732993);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BooleanLambda(selected, changed, (byte) 2));
        }
    }

    // Title with an optional secondary line underneath.
    public static final void TitleBlock(String title, String subtitle, Modifier modifier, long color, Composer composer,
                                        int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(412927801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            // A defaulted color (defaults bit 8) is always recorded as unchanged, since its real
            // value comes from the theme.
            if ((defaults & 8) == 0 && composer.changed(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // startDefaults and endDefaults bracket default evaluation. When a restart forces the
            // run (bit 0) and the composer reports defaults still valid, the values that came in
            // from the restart lambda are kept and the default expressions are skipped. Otherwise
            // each defaulted argument is computed afresh.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (subtitleDefault != 0) {
                    subtitleValue = null;
                }
                if (modifierDefault != 0) {
                    modifierValue = EmptyModifier.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    color = ThemeLocal.currentTheme(composer).textPrimary;
                    // Clearing the color slot after taking the theme color leaves it unknown, so
                    // the Text below compares the color itself instead of trusting a state that
                    // described the caller's argument.
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // Title and subtitle stack in a column, start-aligned, 3 units apart.
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(3.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, modifierValue);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            long fontSize = TextSizes.BODY;
            int shifted = dirty >> 3;
            // shifted = dirty >> 3 moves color's slot (bits 10 to 12) into Text's third slot (bits
            // 7 to 9), while title keeps its first slot.
            TextComposables.Text(title, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer,
                    dirty & 0xe | 0xc00 | shifted & 0x380, 0, 262130);
            if (subtitleValue != null) {
                composer.startReplaceGroup(-261055319);
                // The subtitle line uses the theme's secondary color at subtitle size with a 20 sp
                // line height; its slot moves from bits 4 to 6 down three into Text's first slot.
                TextComposables.Text(subtitleValue, null, ThemeLocal.currentTheme(composer).textSecondary, TextSizes.SUBTITLE, null, null, 0L, null, TextUnits.sp(20), 0,
                        false, 0, 0, null, false, composer, shifted & 0xe | 0xc00, 6, 261106);
            } else {
                composer.startReplaceGroup(497306195);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleBlockRestart(title, subtitleValue, modifierValue, color, changed, defaults));
        }
    }

    // Card section with an optional header above and an optional footer note below.
    public static final void Section(String header, String footer, Function3 content, Composer composer, int changed, int defaults) {
        content.getClass();
        composer.startRestartGroup(1551079131);
        // Header's default flag is bit 1 and footer's is bit 2; both default to null, which leaves
        // out the matching text.
        int headerDefault = defaults & 1;
        int dirty;
        String headerValue;
        if (headerDefault != 0) {
            dirty = changed | 6;
            headerValue = header;
        } else if ((changed & 6) == 0) {
            headerValue = header;
            dirty = changed | (composer.changed(header) ? 4 : 2);
        } else {
            headerValue = header;
            dirty = changed;
        }
        int footerDefault = defaults & 2;
        String footerValue;
        if (footerDefault != 0) {
            dirty |= 0x30;
            footerValue = footer;
        } else if ((changed & 0x30) == 0) {
            footerValue = footer;
            dirty |= composer.changed(footer) ? 32 : 16;
        } else {
            footerValue = footer;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (headerDefault != 0) {
                headerValue = null;
            }
            if (footerDefault != 0) {
                footerValue = null;
            }
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // Header, card and footer stack with 8 units between them; inside the card, rows use a
            // top arrangement with no spacing.
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new SpacingAlignment((byte) 2));
            HorizontalAlignment alignment = Layouts.COLUMN_START;
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(spacing, alignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifier.materialize(composer, base);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, policy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, hash);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            if (headerValue != null) {
                composer.startReplaceGroup(-252576391);
                long color = colors.textSecondary;
                long fontSize = TextSizes.SUBTITLE;
                FontWeight medium = FontWeight.MEDIUM;
                // The header is indented 20 units horizontally, in the secondary color at medium
                // weight, matching the 20-unit horizontal padding of PaddingModifier rows inside
                // the card.
                TextComposables.Text(headerValue, Paddings.paddingSymmetricDefault(base, 20.0F, 0.0F, 2), color, fontSize, medium, null, 0L, null, 0L, 0,
                        false, 0, 0, null, false, composer, dirty & 0xe | 0x30c30, 0, 262096);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-252378115);
                composer.endReplaceGroup();
            }
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            RoundedShape shape = ComposeWidgets.CardShape;
            // The card is clipped to CardShape before its surface background, so the background
            // fills only the rounded area; the 1-unit border uses the same shape so it follows the
            // corners. This is the same chain CardModifier builds.
            Modifier cardBackground = ModifierOps.background(ModifierOps.clip(fullWidth, shape), colors.surface, EdgeOutline.RectangleShape);
            BorderStroke stroke = BorderStroke.of(1.0F, colors.borderColor);
            Modifier cardModifier = ModifierExtras.border(cardBackground, stroke.width, stroke.brush, shape);
            MeasurePolicy cardPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, alignment, composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifier.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, cardPolicy);
            Updater.set(setLocals, composer, cardLocals);
            Updater.applyKeyHash(cardKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, cardMaterialized);
            // The content lambda runs inside the card node with the column scope and the fixed
            // flags 54, which do not come from this function's dirty bits.
            Integer contentChanged = 54;
            content.invoke(ColumnScopes.INSTANCE, composer, contentChanged);
            composer.endNode();
            if (footerValue != null) {
                composer.startReplaceGroup(-252143662);
                long color = colors.textSecondary;
                long fontSize = TextSizes.CAPTION;
                long lineHeight = TextUnits.sp(18);
                // The footer is indented 20 units like the header and capped at 560 units wide, in
                // caption size with an 18 sp line height; footer's slot moves from bits 4 to 6
                // into Text's first slot.
                TextComposables.Text(footerValue, SizeModifiers.widthIn(Paddings.paddingSymmetricDefault(base, 20.0F, 0.0F, 2), 0.0F, 560.0F, 1), color, fontSize,
                        null, null, 0L, null, lineHeight, 0, false, 0, 0, null, false, composer, dirty >> 3 & 0xe | 0xc30, 6, 261104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-251938659);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextGroupLambda(headerValue, footerValue, content, changed, defaults, (byte) 1));
        }
    }

    // Stepped picker: title with the current option's label, a draggable scale, and start/"Standard"/end labels.
    public static final void OptionPicker(String title, String key, List options, String startLabel, String endLabel, Function1 onSelect,
                                          Composer composer, int changed, int defaults) {
        options.getClass();
        composer.startRestartGroup(-1207143290);
        // Only options and onSelect are compared; title, key and the labels keep whatever state
        // the caller put into their slots.
        int dirty = changed | (composer.changed(options) ? 256 : 128);
        int onSelectDefault = defaults & 0x20;
        int dirtyAll;
        Function1 onSelectValue;
        if (onSelectDefault != 0) {
            dirtyAll = dirty | 0x30000;
            onSelectValue = onSelect;
        } else {
            onSelectValue = onSelect;
            dirtyAll = dirty | (composer.changedInstance(onSelect) ? 131072 : 65536);
        }
        if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // A defaulted onSelect becomes a no-op callback remembered once, so StopSelector
            // always receives a non-null function.
            if (onSelectDefault != 0) {
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new NoOpLambda((byte) 6);
                    composer.updateRememberedValue(noOp);
                }
                onSelectValue = (Function1) noOp;
            }
            FeatureFlags settings = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            Iterator iterator = options.iterator();
            int found = 0;
            // This is a linear search for the option whose first element matches the stored value.
            // found ends as that index, or -1. settings.getString(key) is read again for each option.
            while (true) {
                if (!iterator.hasNext()) {
                    found = -1;
                    break;
                }
                if (Intrinsics.areEqual(((Pair) iterator.next()).getFirst(), settings.getString(key))) {
                    break;
                }
                found++;
            }
            Integer foundIndex = found;
            if (found < 0) {
                foundIndex = null;
            }
            int initialIndex;
            if (foundIndex != null) {
                initialIndex = foundIndex;
            } else {
                // When no option matches the stored value, the picker starts in the middle at size
                // / 2: 5 options give index 2, and 4 options also give 2, the upper of the two
                // middle stops. options must not be empty, since the header reads
                // options.get(selectedIndex).
                initialIndex = options.size() / 2;
            }
            int optionsDirty = dirtyAll & 0x380;
            // The selector is rebuilt when options changed (slot code 256), the start index
            // differs, settings is another instance, or onSelect changed (131072). It captures
            // options, the index, settings, key and onSelectValue.
            boolean invalid = optionsDirty == 256 | composer.changed(initialIndex) | composer.changedInstance(settings)
                    | (dirtyAll & 0x70000) == 131072;
            Object selector = composer.rememberedValue();
            int selectedIndex = initialIndex;
            if (invalid || selector == empty) {
                selector = new StopSelector(options, selectedIndex, settings, key, onSelectValue);
                composer.updateRememberedValue(selector);
            }
            Function1 select = (Function1) selector;
            Modifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = PaddingModifier(base);
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, columnModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, policy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, hash);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifier.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            long titleColor = colors.textPrimary;
            long fontSize = TextSizes.BODY;
            TextComposables.Text(title, new LayoutWeight(1.0F, true), titleColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer,
                    3078, 0, 262128);
            // The header shows the label of the option at selectedIndex, the second element of its
            // pair, to the right of the weighted title.
            TextComposables.Text((String) ((Pair) options.get(selectedIndex)).getSecond(), null, colors.textSecondary, fontSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, false, composer, 3072, 0, 262130);
            composer.endNode();
            // The float index animates toward selectedIndex with the default spec, and the drawer
            // receives both the exact index and this animated value.
            State animatedIndex = FloatAnimations.animateFloat(selectedIndex, null, "stop", composer, 3072, 22);
            Modifier scaleModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 28.0F);
            boolean tapInvalid = composer.changed(select) | optionsDirty == 256;
            Object tapHandler = composer.rememberedValue();
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new StopGestureHandler(select, options, (byte) 0);
                composer.updateRememberedValue(tapHandler);
            }
            // The tap handler's pointerInput is keyed on options only, so its gesture block is not
            // restarted when the index changes; both handlers are rebuilt when select or options
            // change.
            Modifier tapModifier = PointerInputModifiers.pointerInput(scaleModifier, options, (PointerInputEventHandler) tapHandler);
            Integer indexKey = selectedIndex;
            boolean dragInvalid = composer.changed(select) | optionsDirty == 256;
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                dragHandler = new StopGestureHandler(select, options, (byte) 1);
                composer.updateRememberedValue(dragHandler);
            }
            // The drag handler's pointerInput is also keyed on the index, so each new selection
            // restarts the drag gesture block with fresh state.
            Modifier dragModifier = PointerInputModifiers.pointerInput(tapModifier, options, indexKey, (PointerInputEventHandler) dragHandler);
            // The drawer is rebuilt when options, the animated State, colors or the selected index
            // change. The State object stays the same across frames, so animation frames alone do
            // not rebuild it.
            boolean drawInvalid = optionsDirty == 256 | composer.changed(animatedIndex) | composer.changedInstance(colors)
                    | composer.changed(selectedIndex);
            Object drawer = composer.rememberedValue();
            if (drawInvalid || drawer == empty) {
                drawer = new StopScaleDrawer(options, colors, selectedIndex, animatedIndex);
                composer.updateRememberedValue(drawer);
            }
            Canvases.canvas(dragModifier, (Function1) drawer, composer, 0);
            Modifier labelsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifier.materialize(composer, labelsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            Updater.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxMaterialized);
            Layouts boxScope = Layouts.BOX_SCOPE;
            TextStyle labelStyle = new TextStyle(colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0, 0L, null, null, 16777212);
            // Three captions share one full-width box, aligned to its start, center and end; the
            // middle one is the fixed text "Standard", center-aligned, and all three use the
            // caption style in the secondary color.
            TextComposables.Text(startLabel, boxScope.align(base, Layouts.CENTER_START), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    false, composer, 6, 0, 196604);
            TextComposables.Text("Standard", boxScope.align(base, Layouts.CENTER), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    labelStyle, false, composer, 6, 0, 196092);
            TextComposables.Text(endLabel, boxScope.align(base, Layouts.CENTER_END), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    false, composer, 6, 0, 196604);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionPickerRestart(title, key, options, startLabel, endLabel, onSelectValue, changed, defaults));
        }
    }

    // Toggle switch: pill track with animated color and a sliding knob; tapping flips the value.
    public static final void ToggleSwitch(boolean on, long offColor, Function1 onToggle, Composer composer, int changed, int defaults) {
        onToggle.getClass();
        composer.startRestartGroup(-34288656);
        // All three arguments are compared, but a defaulted offColor is recorded as unchanged
        // because its value comes from the theme.
        int dirty = changed | (composer.changed(on) ? 4 : 2) | ((defaults & 2) == 0 && composer.changed(offColor) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // This uses the same defaults bracket as TitleBlock. A forced restart with valid
            // defaults keeps the incoming offColor; otherwise a defaulted one is read from the
            // theme's switchTrackOff. When defaulted, its slot is cleared in both cases.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                offColor = ThemeLocal.currentTheme(composer).switchTrackOff;
                dirty &= ~0x70;
            }
            composer.endDefaults();
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // Geometry: the track is 62 by 28 and the knob 38 by 24 with 2 units above it. Off,
            // the knob spans 2 to 40; on, it spans 22 to 60, so a 2-unit margin remains at either
            // end.
            float knobX = on ? 22.0F : 2.0F;
            AnimSpec defaultSpec = FloatAnimations.DEFAULT_SPEC;
            State knobOffset = FloatAnimations.animateValue(new DpValue(knobX), FloatAnimations.DP_CONVERTER, defaultSpec, null, "knob", composer, 24576, 8);
            // The track color animates between the accent color when on and offColor when off.
            State trackColor = ColorAnimations.animate(on ? colors.accentColor : offColor, "track", composer);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier trackSize = SizeModifiers.rectSize(base, 62.0F, 28.0F);
            RoundedShape pill = RoundedShapes.PILL;
            Modifier track = ModifierOps.background(ModifierOps.clip(trackSize, pill), ((Color) trackColor.getValue()).value, EdgeOutline.RectangleShape);
            // The click lambda captures onToggle and the current on value. It is rebuilt when
            // either reads as changed (onToggle's code 256, on's code 4), so a tap always acts on
            // the value shown.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (clickInvalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new ToggleClick(onToggle, on);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickableTrack = ModifierOps.clickable(track, false, null, (Function0) onClick, 15);
            MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, clickableTrack);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Integer hash = keyHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
            // The knob is an empty white pill with a 2-unit shadow, placed by padding built from
            // the animated offset, so each animation frame moves it.
            BoxLayout.emptyBox(ModifierOps.background(Shadows.shadow(SizeModifiers.rectSize(
                    Paddings.paddingEachDefault(base, ((DpValue) knobOffset.getValue()).value, 2.0F, 0.0F, 0.0F, 12), 38.0F, 24.0F), 2.0F, pill, 0L, 0L,
                    28), Color.White, pill), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleSwitchRestart(on, offColor, onToggle, changed, defaults));
        }
    }

    // Card tile with a colored symbol badge at the top and a title with optional subtitle below.
    public static final void IconTextCard(String symbol, long badgeColor, String title, String subtitle, Modifier modifier,
                                          Composer composer, int changed) {
        composer.startRestartGroup(1874880775);
        int dirty = changed | (composer.changed(symbol) ? 4 : 2) | (composer.changed(badgeColor) ? 32 : 16) | (composer.changed(title) ? 256 : 128)
                | (composer.changed(subtitle) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // CardModifier styles the caller's modifier first; the card then gets a 128-unit
            // minimum height and 18 units of padding on every side.
            Modifier cardModifier = Paddings.paddingAll(SizeModifiers.heightIn(CardModifier(composer, modifier), 128.0F, 0.0F, 2), 18.0F);
            Arrangement arrangement = Arrangements.COLUMN_SPACED;
            HorizontalAlignment alignment = Layouts.COLUMN_START;
            MeasurePolicy policy = ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, cardModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, policy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, hash);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // The badge is 34 units. Its symbol and color slots pass straight across, and 0x180
            // presets the size slot because the size is a constant.
            CircleIcon(symbol, badgeColor, 34.0F, composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            MeasurePolicy textPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2)), alignment, composer, 6);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, textPolicy);
            Updater.set(setLocals, composer, textLocals);
            Updater.applyKeyHash(textKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, textMaterialized);
            // Title and subtitle each move their own slot into Text's first slot (title from bits
            // 7 to 9, subtitle from 10 to 12). They are drawn at body and caption size, limited to
            // two lines each.
            TextComposables.Text(title, null, colors.textPrimary, TextSizes.BODY, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 2, 0, null, false,
                    composer, dirty >> 6 & 0xe | 0x30c00, 3072, 253906);
            // A null subtitle leaves out the second line; distinct group keys keep the two cases
            // apart.
            if (subtitle != null) {
                composer.startReplaceGroup(-458180062);
                TextComposables.Text(subtitle, null, colors.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 2, 0, null, false,
                        composer, dirty >> 9 & 0xe | 0xc00, 3072, 253938);
            } else {
                composer.startReplaceGroup(-1318604113);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconTextCardRestart(symbol, badgeColor, title, subtitle, modifier, changed));
        }
    }

    // Row for a boolean setting: tapping the row flips the stored value, a switch shows it.
    public static final void PreferenceItem(String title, String key, String subtitle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1477646273);
        int subtitleDefault = defaults & 4;
        int dirty;
        if (subtitleDefault != 0) {
            dirty = changed | 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty = (composer.changed(subtitle) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        String subtitleValue;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            } else {
                subtitleValue = subtitle;
            }
            FeatureFlags settings = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            // The switch state is read from settings on each composition; the same value feeds
            // both the trailing switch and the row's click callback.
            boolean enabled = settings.isEnabled(key);
            // The row click is rebuilt when the settings instance or the enabled value differs, so
            // it always captures the value currently shown.
            boolean invalid = composer.changedInstance(settings) | composer.changed(enabled);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new SettingToggleLambda(settings.store, key, enabled, (byte) 3);
                composer.updateRememberedValue(onClick);
            }
            // SettingRow gets defaults 20 (value and title color). 0x30006 presets the title and
            // trailing slots, and subtitle's slot moves from bits 7 to 9 down to bits 4 to 6. The
            // trailing switch lambda captures enabled, the store and the key.
            SettingRow(title, subtitleValue, null, (Function0) onClick, null,
                    ComposableWrapper.composableLambda(composer, -808740551, true, new PreferenceSwitch(enabled, settings.store, key)), composer,
                    0x30006 | dirty >> 3 & 0x70, 20);
        } else {
            composer.skipToGroupEnd();
            subtitleValue = subtitle;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextGroupLambda(title, key, subtitleValue, changed, defaults, (byte) 2));
        }
    }

    // Small 16dp symbol tinted with the secondary text color.
    public static final void SymbolIcon(int changed, long tint, Composer composer, String symbol) {
        composer.startRestartGroup(648990960);
        int dirty = changed | 0x10;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Unless a forced restart finds defaults valid, the tint argument is replaced by
                // the theme's secondary text color; the symbol is 16 units square.
                tint = ThemeLocal.currentTheme(composer).textSecondary;
            }
            composer.endDefaults();
            IconView.draw(SymbolIcons.getImageVector(symbol, false), null, SizeModifiers.size(EmptyModifier.INSTANCE, 16.0F), tint, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SymbolIconRestart(symbol, tint, changed));
        }
    }

    // Card look: clipped to the card shape, surface background and a thin border.
    public static final Modifier CardModifier(Composer composer, Modifier modifier) {
        modifier.getClass();
        RoundedShape shape = ComposeWidgets.CardShape;
        // Clipping comes first so the surface background is rounded, then the 1-unit border is
        // drawn on the same 22-unit shape; the theme is read once for each color.
        Modifier background = ModifierOps.background(ModifierOps.clip(modifier, shape), ThemeLocal.currentTheme(composer).surface, EdgeOutline.RectangleShape);
        BorderStroke stroke = BorderStroke.of(1.0F, ThemeLocal.currentTheme(composer).borderColor);
        return ModifierExtras.border(background, stroke.width, stroke.brush, shape);
    }

    // Clickable that slightly shrinks and dims the element while it is pressed.
    public static final Modifier PressableModifier(Modifier modifier, Function0 onClick, Composer composer) {
        modifier.getClass();
        onClick.getClass();
        Object remembered = composer.rememberedValue();
        EventEmitter source = (EventEmitter) (remembered == Composer.Companion.getEmpty() ? InteractionSources.rememberSource(composer) : remembered);
        State pressed = InteractionSources.collectIsPressed(source, composer);
        // While pressed the target scale is 0.98 and the alpha 0.7. Only the scale animates, while
        // the alpha switches at once.
        float scale = ((Number) FloatAnimations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.98F : 1.0F, null, "press", composer,
                3072, 22).getValue()).floatValue();
        // The same source object is handed to collectIsPressed and to clickableWithSource, so
        // presses registered by the click feed the pressed state above.
        return ModifierOps.clickableWithSource(Arrangements.alpha(Transforms.scale(modifier, scale, scale),
                ((Boolean) pressed.getValue()).booleanValue() ? 0.7F : 1.0F), source, null, false, onClick, 28);
    }

    // Full-width row padding with a 56dp minimum height.
    public static final Modifier PaddingModifier(Modifier modifier) {
        modifier.getClass();
        // heightIn comes before the padding, so the 56-unit minimum covers the whole row; after 14
        // units top and bottom, the content is still given at least 28.
        return Paddings.paddingSymmetric(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2), 20.0F, 14.0F);
    }
}
