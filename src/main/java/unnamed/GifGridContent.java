package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The GIF grid's items: one tile per GIF shown, cellSize dp high and as wide as the GIF's
 * proportions make it, the GIF loaded by the shared image client over the panel's surface colour.
 * A tap sends the GIF for the query it was found with (IikbServiceEntryAction).
 */
public final class GifGridContent implements Function1 {
    public final Shown shown;
    public final float cellSize;
    public final int rows;
    public final ColorScheme colors;
    public final String query;
    public final InputHost host;
    public final ImageClient images;

    public GifGridContent(Shown shown, float cellSize, int rows, ColorScheme colors, String query, InputHost host, ImageClient images) {
        this.shown = shown;
        this.cellSize = cellSize;
        this.rows = rows;
        this.colors = colors;
        this.query = query;
        this.host = host;
        this.images = images;
    }

    @Override
    public final Object invoke(Object scope) {
        List gifs = this.shown.gifs;
        ((ListScope) scope).addItems(gifs.size(), index -> ((GifItem) gifs.get((Integer) index)).slug, null, (Function4) (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            GifItem gif = (GifItem) gifs.get((Integer) index);
            Media media = gif.media;
            float width = media.height > 0 ? this.cellSize * media.width / media.height : this.cellSize;
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Function2 image = (imageComposer, imageChanged) -> {
                AsyncImageKt.AsyncImage(new ImageLoaderData(context, media.url), gif.label, this.images, SizeModifiers.FILL_MAX_SIZE,
                        ContentScaleHolder.INSTANCE, (Composer) imageComposer, 0);
                return Unit.INSTANCE;
            };
            PressableTile.PressableTile(SizeModifiers.rectSize(EmptyModifier.INSTANCE, width, this.cellSize), 6.0F,
                    new IikbServiceEntryAction(this.host, gif, this.query, (byte) 0), null, this.colors.surface, Color.copy(0.12F, this.colors.text),
                    image, composer, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
