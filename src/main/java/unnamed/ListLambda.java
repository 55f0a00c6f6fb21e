/*
 * Fills a lazy list scope with one item per photo id. Each item's content builds a clipped,
 * clickable tile and checks whether its id is picked by scanning service.photos.selectedEntries().
 * It then loads the photo from MediaStore through AsyncImage over a surface background. host is
 * cast both to IikbService and to Context, so it must be the service itself.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;

import androidx.compose.runtime.Composer;

import com.fenrerio.iikb.keyboard.IikbService;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The item grid's items (ComposeLambda kind 1), the chat's photo carousel in place of the keys: a
 * tile cellWidth wide and as tall as the grid for each recent photo (a MediaStore image id), framed
 * in the accent while picked; a tap hands the id and its index to onPick.
 */
public final class ListLambda implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final float cellWidth;
    public final InputHost host;
    public final Function2 onPick;

    public ListLambda(List items, float cellWidth, InputHost host, Function2 onPick) {
        this.items = items;
        this.cellWidth = cellWidth;
        this.host = host;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        // If host is not an IikbService, this cast throws a ClassCastException on every invoke.
        IikbService service = (IikbService) host;
        // The second argument maps each index to its id in items.
        scope.addItems(items.size(), index -> items.get((Integer) index), null, (Function4) (itemScope, indexArg, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            int index = (Integer) indexArg;
            // Each element must be a boxed Long; any other element type fails the cast.
            long id = (Long) items.get(index);
            ColorScheme colors = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
            boolean picked = false;
            // The loop has no early exit: picked ends true if the first value of any selected pair
            // equals this id, and a repeated id changes nothing.
            for (Object entry : service.photos.selectedEntries()) picked |= ((Long) ((Pair) entry).getFirst()) == id;
            Modifier tile = ModifierOps.clickable(ModifierOps.clip(SizeModifiers.width(SizeModifiers.FILL_MAX_HEIGHT, cellWidth), RoundedShapes.rounded(10.0F)),
                    true, null, () -> {
                        onPick.invoke(id, index);
                        return Unit.INSTANCE;
                    }, 6);
            // The accent background is applied before the 4 dp padding. The surface background and
            // the image drawn next therefore sit inside a 4 dp accent frame.
            if (picked) tile = Paddings.paddingAll(ModifierOps.background(tile, colors.accent, EdgeOutline.RectangleShape), 4.0F);
            // The image request is built once per item and reused on recomposition, rather than
            // being rebuilt each time.
            Object request = composer.rememberedValue();
            if (request == Composer.Companion.getEmpty()) {
                ImageRequestBuilder builder = new ImageRequestBuilder((Context) service);
                // The data is EXTERNAL_CONTENT_URI with the id appended as its last path segment;
                // for example, id 42 gives that collection's Uri followed by /42.
                builder.data = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                request = builder.build();
                composer.updateRememberedValue(request);
            }
            AsyncImageKt.AsyncImage((ImageLoaderData) request, "Photo", GifPickerUi.buildClient(composer), ModifierOps.background(tile, colors.surface,
                    EdgeOutline.RectangleShape), ContentScaleHolder.INSTANCE, composer, 12582960);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
