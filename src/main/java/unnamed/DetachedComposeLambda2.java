/*
 * Each call casts primary and secondary to the kind's captured values and treats the three
 * arguments as a scope or item, the Composer and an int mask of changed flags. Each case decides
 * whether its body must run, then either builds UI or calls composer.skipToGroupEnd() so the
 * earlier output stays. Callbacks are cached in the composer's remembered slots and rebuilt only
 * when a keyed input changes. Kinds 1 and the default emit a layout node directly, between
 * startReusableNode and endNode.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.net.URI;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * ComposeLambda2's kinds that nothing builds and whose bodies need classes found nowhere: a photo grid (0),
 * a selectable icon cell (1), an installer row (9) and a filter chip row (the default). The lines are ComposeLambda2's, chosen by kind the same way.
 */
public final class DetachedComposeLambda2 implements Function3 {
    /**
     * Any value other than 0, 1 or 9 runs the default branch, so primary and secondary must have
     * the types that branch casts to, or invoke throws ClassCastException.
     */
    public final byte kind;
    /**
     * Holds the image list, the color scheme, the installer callback or the filter list, depending
     * on kind; secondary holds the matching second value.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * kind comes last here, although it is the first field assigned.
     */
    public DetachedComposeLambda2(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0: {
                // LazyVerticalGrid content: places each image in a grid cell
                List images = (List) this.primary;
                PhotoPicker photoPicker = (PhotoPicker) this.secondary;
                LayoutScope scope = (LayoutScope) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;
                // getClass() is called only for its null check: a null scope throws
                // NullPointerException before any composer call.
                scope.getClass();
                // When bits 1 and 2 (mask 6) are both clear, the caller did not record whether
                // scope changed, so the composer is asked and the answer is stored as 4 (changed)
                // or 2 (same).
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }

                // Despite its name, this is true when the body must run: only a masked value of
                // exactly 18 (bits 1 and 4 set, bit 0 clear) allows a skip. For example, flags 18
                // gives 18 and may skip, while flags 20 gives 16 and runs.
                boolean isSkippable = (flags & 19) != 18;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    // The width is split into cells of about 110, with at least 3 columns. For a
                    // width of 400, 400/110 = 3.64 rounds to 4 columns; for 200, 1.82 rounds to 2
                    // and is raised to 3.
                    final int columns = Math.max(3, MathKt.roundToInt(scope.getMaxWidth() / 110.0f));
                    float spacing = 2.0f;
                    float totalSpacing = (columns - 1) * spacing;
                    // The 2.0 gaps between columns are removed before dividing, and floor keeps
                    // cells whole. With width 400 and 4 columns, (400 - 6) / 4 = 98.5 becomes 98.
                    float itemWidth = (float) Math.floor((scope.getMaxWidth() - totalSpacing) / columns);

                    // The cell size is both a remember key below and the size handed to each cell.
                    float fixedCellSize = itemWidth;

                    FixedGridCells gridCells = new FixedGridCells(columns);
                    FillElement fill = SizeModifiers.FILL_MAX_SIZE;
                    SpacingAlignment rowAlignment = new SpacingAlignment((byte) 2);
                    SpacedArrangement itemSpacing = new SpacedArrangement(2.0f, rowAlignment);
                    SpacingAlignment colAlignment = new SpacingAlignment((byte) 2);
                    SpacedArrangement verticalSpacing = new SpacedArrangement(2.0f, colAlignment);

                    // The non-short-circuit | makes all three changed checks run on every
                    // composition; a short-circuit || would skip some checks and shift the
                    // composer's slots.
                    boolean listChanged = composer.changedInstance(images) | composer.changed(fixedCellSize) | composer.changedInstance(photoPicker);
                    Object cell = composer.rememberedValue();
                    // The cell content is rebuilt when the list, the cell size or the picker
                    // changes, and also on first composition, when the slot is still empty.
                    if (listChanged || cell == Composer.Companion.getEmpty()) {
                        cell = new ListFilterAction(images, fixedCellSize, photoPicker, (byte) 1);
                        composer.updateRememberedValue(cell);
                    }
                    // The remembered ListFilterAction is the grid's content lambda, with fixed
                    // columns and 2.0 spacing on both axes.
                    LazyGridKt.LazyVerticalGrid(gridCells, fill, null, null, verticalSpacing, itemSpacing, null, false, null, (Function1) cell, composer, 1769520);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColorScheme theme = (ColorScheme) this.primary;
                // The state is only read here, so the State type is enough.
                State selection = (MutableState) this.secondary;
                String item = (String) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;
                // item must not be null; a null item throws here, before it is used as a changed
                // key or a map key.
                item.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }

                boolean isSkippable = (flags & 19) != 18;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    FillElement bg = SizeModifiers.FILL_MAX_SIZE;
                    MeasurePolicy style = BoxLayout.measurePolicy(Layouts.CENTER, false);
                    // Long.hashCode folds composer.getCompositeKeyHashCode() into an int as the XOR of its upper and lower
                    // 32 bits.
                    int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap savedState = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifier.materialize(composer, bg);
                    UiNodeCompanion.INSTANCE.getClass();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and endNode below closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, style);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, savedState);
                    Integer box = compositeHash;
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, box);
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, resolved);

                    // MapsKt.getValue throws NoSuchElementException when item is not a key of
                    // Patterns2.d, so every item shown must have an entry there.
                    String displayText = (String) MapsKt.getValue(Patterns2.d, item);
                    // item was null-checked above, so equals never throws, and a null selection
                    // value simply leaves the text in theme.text.
                    long textColor = item.equals((String) selection.getValue()) ? theme.accent : theme.text;
                    Map map = EmptyMap.icons; // unused
                    // The label is drawn inside the node that is still open, before endNode closes
                    // it.
                    TextPainting.drawTextLabel(displayText, textColor, 19.55f, null, 2.15f, composer, 24576, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 installer = (Function0) this.primary;
                MutableState holder = (MutableState) this.secondary;
                ColumnScopes scope = (ColumnScopes) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;
                scope.getClass();
                // The mask here is 17, not 19: no changed check is made on scope, so bit 4 alone
                // decides. A masked value of 16 may skip; any other value runs.
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    ComposableWrapper label = IconResources.g;
                    // Only installer is a key, so the cached SwitchAction keeps the holder it was
                    // built with until installer changes.
                    boolean changed = composer.changed(installer);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SwitchAction(installer, holder, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Clicking the list item runs the remembered SwitchAction, which is built from
                    // the installer and the holder.
                    SwitchComposables.listItem(label, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List filters = (List) this.primary;
                Function0 onSelect = (Function0) this.secondary;
                LazyItemScope scope = (LazyItemScope) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    // The padding goes on an empty Modifier, with 24.0 as the only nonzero value,
                    // so this box carries no other modifiers.
                    Modifier padded = Paddings.paddingEachDefault(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    MeasurePolicy style = BoxLayout.measurePolicy(Layouts.TOP_START, false);
                    int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap savedState = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifier.materialize(composer, padded);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, style);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, savedState);
                    Integer box = compositeHash;
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, box);
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, resolved);
                    // The chip group is composed as the box's only child, before endNode closes
                    // the node.
                    ChipGroup.e(filters, onSelect, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
