/*
 * Draws one item of a lazy list. The item index picks a row from rows, and each ClipRow in that
 * row becomes a fixed-size PressableTile, laid out left to right. Each tile's image comes from
 * ClipboardComposables.LoadImage, its tap runs a PasteAction for that clip, and its bounds
 * callback passes the clip with the reported bounds to showMenu.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * A header item of the clipboard panel's list (LazyListContent): row index of the image clips, as
 * square thumbnails thumb dp wide with spacing dp between and under them. A tap pastes the clip; a
 * long press opens its menu through showMenu over the thumbnail.
 */
public final class ListHeaderContent implements Function4 {
    public final List rows;
    public final float spacing;
    public final float thumb;
    public final Function2 showMenu;
    public final InputHost host;

    public ListHeaderContent(List rows, float spacing, float thumb, Function2 showMenu, InputHost host) {
        this.rows = rows;
        this.spacing = spacing;
        this.thumb = thumb;
        this.showMenu = showMenu;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        // The index comes from the lazy list and must lie within rows; an index out of range
        // throws IndexOutOfBoundsException.
        List row = (List) rows.get(index);
        Function2 tiles = (Function2) (rowComposer, rowChanged) -> {
            for (Object item : row) {
                ClipRow clip = (ClipRow) item;
                ((Composer) rowComposer).startMovableGroup(-1290426723, clip);
                Function0 paste = new PasteAction(host, clip, (byte) 0);
                // PressableTile supplies the tile's bounds, and they are forwarded together with
                // this tile's clip.
                Function1 menu = bounds -> showMenu.invoke(clip, bounds);
                Function2 image = (imageComposer, imageChanged) -> {
                    ClipboardComposables.LoadImage(clip.image, SizeModifiers.FILL_MAX_SIZE, 6.0F, (Composer) imageComposer, 0);
                    return Unit.INSTANCE;
                };
                PressableTile.PressableTile(SizeModifiers.size(EmptyModifier.INSTANCE, thumb), 6.0F, paste, menu, Color.Transparent,
                        Color.Transparent, image, (Composer) rowComposer, 0, 0);
                ((Composer) rowComposer).endMovableGroup();
            }
            return Unit.INSTANCE;
        };
        Arrangement gaps = new SpacedArrangement(spacing, new SpacingAlignment((byte) 2));
        // The padding puts spacing under the row only, so stacked rows get the same gap as the
        // tiles do. For example, with spacing 8 and thumb 64, a row of three tiles is 64+8+64+8+64
        // = 208 dp wide.
        LayoutKt.Layout(tiles, Paddings.paddingEachDefault(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, spacing, 7),
                RowLayout.rowMeasurePolicy(gaps, Layouts.ROW_TOP, composer, 0), composer, 0);
        return Unit.INSTANCE;
    }
}
