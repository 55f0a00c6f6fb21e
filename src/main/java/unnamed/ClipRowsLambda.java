package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The clipboard grid's content: the image clips in rows of square thumbnails, thumb dp wide with spacing dp
 * between them. A tap pastes the clip; a long press opens its menu through showMenu over the thumbnail.
 */
public final class ClipRowsLambda implements Function3 {
    public final List tiles;
    public final float spacing;
    public final float thumb;
    public final Function2 showMenu;
    public final InputHost host;


    public ClipRowsLambda(List tiles, float spacing, float thumb, Function2 showMenu, InputHost host) {
        this.tiles = tiles;
        this.spacing = spacing;
        this.thumb = thumb;
        this.showMenu = showMenu;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Arrangement gaps = new SpacedArrangement(this.spacing, new SpacingAlignment((byte) 2));
        LayoutKt.Layout((Function2) (columnComposer, columnChanged) -> {
            for (Object tileRow : this.tiles) {
                LayoutKt.Layout((Function2) (rowComposer, rowChanged) -> {
                    for (Object item : (List) tileRow) {
                        ClipRow row = (ClipRow) item;
                        ((Composer) rowComposer).startMovableGroup(-1290426722, row);
                        Function0 paste = new PasteAction(this.host, row, (byte) 0);
                        Function1 menu = bounds -> this.showMenu.invoke(row, bounds);
                        Function2 image = (imageComposer, imageChanged) -> {
                            ClipboardComposables.LoadImage(row.image, SizeModifiers.FILL_MAX_SIZE, 6.0F, (Composer) imageComposer, 0);
                            return Unit.INSTANCE;
                        };
                        PressableTile.PressableTile(SizeModifiers.size(EmptyModifier.INSTANCE, this.thumb), 6.0F, paste, menu, Color.Transparent,
                                Color.Transparent, image, (Composer) rowComposer, 0, 0);
                        ((Composer) rowComposer).endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, EmptyModifier.INSTANCE, RowLayout.rowMeasurePolicy(gaps, Layouts.ROW_TOP, (Composer) columnComposer, 0), (Composer) columnComposer, 0);
            }
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, ColumnLayout.columnMeasurePolicy(gaps, Layouts.COLUMN_START, composer, 0), composer, 0);
        return Unit.INSTANCE;
    }
}
