package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remove badge on an attached photo: drops the picker's loaded photo at index, and its entry
 * from the selection, so the grid shows it unpicked again.
 */
public final class RemovePhotoAction implements Function0 {
    public final PhotoPicker picker;
    public final int index;

    public RemovePhotoAction(PhotoPicker picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        List items = new ArrayList(picker.loadedItems());
        Object removed = items.remove(index);
        List entries = new ArrayList();
        for (Object entry : picker.selectedEntries()) {
            if (((Pair) entry).getSecond() != removed) entries.add(entry);
        }
        picker.setSelectedEntries(entries);
        picker.setLoadedItems(items);
        return Unit.INSTANCE;
    }
}
