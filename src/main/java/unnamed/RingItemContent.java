/*
 * Renders one selectable row of a lazy list as a Compose item lambda that takes scope, index,
 * composer and change flags. The item at index is a Pair of key and label, and a key equal to
 * selectedKey marks the item as selected, which drives an animated border, the text colour and the
 * font weight. Three layout nodes are emitted by hand: an outer clickable box carrying the border,
 * a column with background and press feedback, and a box hosting labelContent. The label text
 * follows inside the column. Clicks go through a remembered RingClickAction built from selected,
 * onClick and key.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

public final class RingItemContent implements Function4 {
    public final List items;
    public final ColorScheme colorScheme;
    public final String selectedKey;
    public final Function1 onClick;
    public final float ringSize;
    public final ComposableWrapper labelContent;

    public RingItemContent(List items, String selectedKey, float ringSize, ColorScheme colorScheme,
                           Function1 onClick, ComposableWrapper labelContent) {
        super();
        this.items = items;
        this.selectedKey = selectedKey;
        this.ringSize = ringSize;
        this.colorScheme = colorScheme;
        this.onClick = onClick;
        this.labelContent = labelContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changed) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number)indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int mask = ((Number)changed).intValue();
        // Bits 0x6 describe the scope argument and 0x30 the index; when the caller left them
        // unset, composer.changed fills in 4 or 32 for changed, and 2 or 16 for unchanged.
        if ((mask & 6) == 0) {
            mask |= composer.changed(scope) ? 4 : 2;
        }
        if ((mask & 0x30) == 0) {
            mask |= composer.changed(index) ? 32 : 16;
        }
        // Worked example: a mask of 0x92 (scope unchanged 2, index unchanged 16, 0x80 set, bit 0
        // clear) skips the body. If the scope changed, 4 replaces 2, giving 0x94; masked that is
        // 0x90, so the body runs.
        if (composer.shouldExecute((mask & 0x93) != 0x92, mask & 1)) {
            // index must be within items, and every element must be a Pair of two Strings.
            Pair item = (Pair) this.items.get(index);
            composer.startReplaceableGroup(123559466);
            String key = (String) item.getFirst();
            String label = (String) item.getSecond();
            
            boolean selected = Intrinsics.areEqual(key, this.selectedKey);
            
            // The interaction source comes from the remembered slot when one is stored there, and
            // is created otherwise. The pressed state collected from it drives both the press
            // scale and the content alpha below.
            Object rememberedFilter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            EventEmitter inputFilter = rememberedFilter == empty ? 
                (EventEmitter)InteractionSources.newSource(composer) : (EventEmitter) rememberedFilter;
                
            State isPressed = InteractionSources.collectIsPressed(inputFilter, composer);
            
            // The ring animates towards 1 when selected and 0 otherwise; the animated value is
            // passed to Color.copy with the accent colour for the 2-wide border.
            float targetScale = selected ? 1.0f : 0.0f;
            State ringScale = FloatAnimations.animateFloat(targetScale, null, "ring", composer, 3072, 22);
            Modifier companion = EmptyModifier.INSTANCE;
            
            Modifier min = SizeModifiers.width(companion, 84.0f);
            Modifier sizeModifier = SizeModifiers.height(min, this.ringSize);
            
            ColorScheme scheme = this.colorScheme;
            long bgColor = scheme.accent;
            float scaleVal = ((Number)ringScale.getValue()).floatValue();
            long blendedColor = Color.copy(scaleVal, bgColor);
            
            SolidBrush brush = new SolidBrush(blendedColor);
            Modifier ringMod = ModifierExtras.border(sizeModifier, 2.0f, brush, RoundedShapes.rounded(16.0f));
            
            // The click handler is rebuilt only when selected, onClick or key changed, or when the
            // slot is empty, so recompositions with the same inputs reuse one instance.
            boolean selChanged = composer.changed(selected);
            Function1 clickCallback = this.onClick;
            boolean argsChanged = selChanged | composer.changed(clickCallback) | composer.changed(key);
            
            Object clickHandler = composer.rememberedValue();
            if (argsChanged || clickHandler == empty) {
                clickHandler = new RingClickAction(selected, clickCallback, key);
                composer.updateRememberedValue(clickHandler);
            }
            
            Modifier clickableMod = ModifierOps.clickableWithSource(ringMod, inputFilter, null, false, (Function0)clickHandler, 28);
            BoxAlignment ringTypo = Layouts.CENTER;
            MeasurePolicy textStyle = BoxLayout.measurePolicy(ringTypo, false);
            
            // The composite key hash and composition locals are read before the node starts, then
            // written to the node together with the measure policy and the materialized modifier.
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier baseMod = ComposedModifier.materialize(composer, clickableMod);
            
            UiNodeCompanion applier = UiNodeCompanion.INSTANCE;
            applier.getClass();
            
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factoryMethod = LayoutNode.CONSTRUCTOR;
            // A new LayoutNode is created while the composer is inserting; on recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(factoryMethod);
            } else {
                composer.useNode();
            }
            
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, textStyle);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
            Integer hashBox = outerHash;
            Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, hashBox);
            Updater.checkNode(composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, baseMod);
            
            // Inner box layout
            Modifier innerBase = SizeModifiers.FILL_MAX_SIZE;
            Modifier boxDim = Paddings.paddingAll(innerBase, 3.0f);
            
            // While pressed, the inner column scales to 0.95 and the label box fades to alpha 0.6.
            float pressScale;
            if ((Boolean)isPressed.getValue()) {
                pressScale = 0.95f;
            } else {
                pressScale = 1.0f;
            }
            Modifier scaled = Transforms.scale(boxDim, pressScale, pressScale);
            
            ColorScheme colors = this.colorScheme;
            Modifier bgMod = ModifierOps.background(scaled, colors.surface, RoundedShapes.rounded(13.0f));
            
            Modifier paddedMod = Paddings.paddingSymmetric(bgMod, 6.0f, 5.0f);
            
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_CENTER, composer, 0);
            
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(composer, paddedMod);
            
            composer.startReusableNode();
             if (composer.getInserting()) composer.createNode(factoryMethod); else composer.useNode();
            
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, columnLocals);
            Updater.applyKeyHash(columnHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, columnModifier);
            
            // The label box has weight 1 with fill, so it takes the column height left after the
            // text's fixed height of 16.
            Modifier white = SizeModifiers.fillMaxWidth(new LayoutWeight(1.0f, true), 1.0f);
            State animVal = isPressed;
            
            float contentAlpha;
            if (((Boolean)animVal.getValue()).booleanValue()) {
                contentAlpha = 0.6f;
            } else {
                contentAlpha = 1.0f;
            }
            
            Modifier alphaMod = Arrangements.alpha(white, contentAlpha);
            BoxAlignment lblTypo = Layouts.CENTER;
            MeasurePolicy labelPolicy = BoxLayout.measurePolicy(lblTypo, false);
            
            int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelModifier = ComposedModifier.materialize(composer, alphaMod);
            
            composer.startReusableNode();
             if (composer.getInserting()) composer.createNode(factoryMethod); else composer.useNode();
             
            Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, labelPolicy);
            Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, labelLocals);
            Updater.applyKeyHash(labelHash, composer, LayoutNode.SET_COMPOSITE_KEY_HASH, composer);
            Updater.set(LayoutNode.SET_MODIFIER, composer, labelModifier);
            // labelContent receives the item key, not the label; the label string is drawn
            // separately by the Text below.
            this.labelContent.invoke(key, composer, 0);
            composer.endNode();
            
            // Selected items use the text colour and semi-bold weight; others use the secondary text
            // colour and regular weight.
            long textColor = selected ? colors.text : colors.secondaryText;
            
            long dimAccum = TextUnits.sp(12);
            FontWeight weight = selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL;
            TextAlignment align = new TextAlignment(3);
            
            TextComposables.Text(label, SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f), 
                        textColor, dimAccum, weight, null, 0L, align, 0L, 0, false, 1, 0, null, false, composer, 3120, 3072, 253392);
            
            // Closes the column and then the outer box, in reverse order of their
            // startReusableNode calls; endReplaceGroup pairs with the startReplaceableGroup opened
            // for this item.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When nothing relevant changed, the previously emitted group is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
