package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The clipboard grid's content (LazyListContent): the image clips in rows of square thumbnails, thumb dp wide with
 * spacing dp between them, then the other clips as rows. A tap pastes the clip; a long press opens its menu through showMenu.
 */
public final class ClipRowsLambda implements Function3 {
    public final List tiles;
    public final float spacing;
    public final float thumb;
    public final Function2 showMenu;
    public final InputHost host;
    public final List rows;

    public ClipRowsLambda(List tiles, float spacing, float thumb, Function2 showMenu, InputHost host, List rows) {
        this.tiles = tiles;
        this.spacing = spacing;
        this.thumb = thumb;
        this.showMenu = showMenu;
        this.host = host;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The image clips' rows of thumbnails first, then a row for every clip that is not a link.
        LazyDslKt.LazyColumn(SizeModifiers.FILL_MAX_SIZE, new LazyListContent((ArrayList) this.tiles, this.rows, this.spacing, this.thumb,
                this.showMenu, this.host, ((LayoutScope) scopeArg).getMaxWidth()), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
