package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The clipboard list's items: the link clips (the gallery) as clip rows (ComposeLambda2 kind 6), then the other clips as
 * full-width rows with their text (ClickableItem); each pastes on a tap and opens the clip's menu through showMenu on a long press.
 */
public final class ClipListLambda implements Function1 {
    public final List gallery;
    public final List rest;
    public final Function2 showMenu;
    public final InputHost host;


    public ClipListLambda(List gallery, List rest, Function2 showMenu, InputHost host) {
        this.gallery = gallery;
        this.rest = rest;
        this.showMenu = showMenu;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope) {
        ComposableWrapper row = new ComposableWrapper(-1480223520, true, new ComposeLambda2(this.showMenu, this.host, (byte) 6));
        ListScope list = (ListScope) scope;
        list.addItems(this.gallery.size(), null, null, (Function4) (itemScope, index, composer, changed) ->
                row.invokeScoped(this.gallery.get((Integer) index), (Composer) composer, 0));
        list.addItems(this.rest.size(), null, null, (Function4) (itemScope, index, composer, changed) -> {
            ClipRow clip = (ClipRow) this.rest.get((Integer) index);
            ClipboardComposables.ClickableItem(clip, new PasteAction(this.host, clip, (byte) 1), new SwitchLambda(this.showMenu, clip, (byte) 15), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
