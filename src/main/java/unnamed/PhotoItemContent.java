/*
 * Lazy-list item content that draws the photo at the given index. It shows a box sized by spacing
 * with a rounded AsyncImage and a small pill badge in the top-end corner, whose xmark icon runs
 * RemovePhotoAction for that index when clicked. invoke first merges change checks for scope and
 * index into dirty, then either emits two nested layout nodes inside a replace group or skips the
 * whole group. The image request, the click action and the semantics lambda live in remembered
 * slots, so they are rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PhotoItemContent implements Function4 {
    public final List photos;
    public final float spacing;
    public final ColorScheme palette;
    public final PhotoPicker onSelect;
    public final Context context;

    public PhotoItemContent(List photos, float spacing, ColorScheme palette, PhotoPicker onSelect, Context context) {
        this.photos = photos;
        this.spacing = spacing;
        this.palette = palette;
        this.onSelect = onSelect;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller has not already decided about scope (bits 2 and 4 clear), the composer
        // is asked: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment in bits 16 and 32.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is allowed only when dirty & 0x93 equals 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear. For example, changed = 128 with scope and index unchanged gives
        // 128 | 2 | 16 = 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must be within photos, because List.get throws for an out-of-range index.
            Item photo = (Item) this.photos.get(index);
            composer.startReplaceGroup(812084367);
            float spacing = this.spacing;
            Modifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.size(modifierCompanion, spacing);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, sized);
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
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, locals);
            Integer hashKey = hashCode;
            Function2 setHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setHash, composer, hashKey);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            Layouts boxScope = Layouts.BOX_SCOPE;
            boolean photoChanged = composer.changed(photo);
            // rememberedValue returns slots in call order, so the request, interaction, click and
            // semantics reads must keep this sequence on every composition.
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuild the image request only when the photo changes
            if (photoChanged || cached == empty) {
                Context context = this.context;
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                // The request's data is the file returned by photo.getFile for this context.
                builder.data = photo.getFile(context);
                cached = builder.build();
                composer.updateRememberedValue(cached);
            }
            ImageLoaderData request = (ImageLoaderData) cached;
            ImageClient imageLoader = GifPickerUi.buildClient(composer);
            Modifier clipped = ModifierOps.clip(SizeModifiers.FILL_MAX_SIZE, RoundedShapes.rounded(12.0F));
            long background = this.palette.surface;
            AnimationSpecFactory shape = EdgeOutline.RectangleShape;
            // The image fills the box, clipped to a 12-radius rounded shape over the palette's
            // surface colour, with "Photo" as its content description.
            AsyncImageKt.AsyncImage(request, "Photo", imageLoader, ModifierOps.background(clipped, background, shape), ContentScaleHolder.INSTANCE, composer, 12582960);
            // The badge is aligned to the top end, inset by 4 on two sides, sized 22, clipped to a
            // pill and filled with black at alpha 0.55.
            Modifier badge = ModifierOps.background(ModifierOps.clip(SizeModifiers.size(Paddings.paddingEachDefault(boxScope.align(modifierCompanion, Layouts.TOP_END), 0.0F, 4.0F, 4.0F, 0.0F, 9), 22.0F), RoundedShapes.PILL),
                    Color.copy(0.55F, Color.Black), shape);
            Object interaction = composer.rememberedValue();
            EventEmitter interactionSource = (EventEmitter) (interaction == empty ? InteractionSources.newSource(composer) : interaction);
            PhotoPicker picker = this.onSelect;
            // The action is rebuilt when the picker instance changes or the index changed. For
            // example, dirty index bits of 32 make the second test true, while 0x40 gives (0x40 ^
            // 0x30) = 112 > 32 and so asks the composer about the index.
            boolean invalid = composer.changedInstance(picker) | (((dirty & 0x70) ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new RemovePhotoAction(picker, index);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = ModifierOps.clickableWithSource(badge, interactionSource, null, false, (Function0) onClick, 28);
            Object semantics = composer.rememberedValue();
            // The semantics lambda has no key, so it is stored once and reused for every later
            // composition.
            if (semantics == empty) {
                semantics = MultiLambda.REMOVE_PHOTO_LABEL;
                composer.updateRememberedValue(semantics);
            }
            Modifier described = Semantics.semantics(clickable, false, (Function1) semantics);
            MeasurePolicy badgePolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeModifier = ComposedModifier.materialize(composer, described);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, badgePolicy);
            Updater.set(setLocals, composer, badgeLocals);
            // Sets the composite key hash through applyKeyHash, unlike the outer node, which uses
            // Updater.set.
            Updater.applyKeyHash(badgeHash, composer, setHash, composer);
            Updater.set(setModifier, composer, badgeModifier);
            long iconColor = Color.White;
            Map iconMap = SymbolIcons.icons;
            // The white xmark icon is the badge node's only child.
            TextPainting.drawTextLabel("xmark", iconColor, 10.349999F, null, 2.95F, composer, 24630, 8);
            // Closes the badge node, then the outer box node, then the startReplaceGroup group; the order must
            // mirror how they were opened.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
