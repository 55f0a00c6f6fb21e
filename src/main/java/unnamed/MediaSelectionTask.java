/*
 * Toggles one media id in a PhotoPicker's selection. If an entry with that id is selected, it is
 * dropped, and so is its loaded item when one is present. Otherwise the id is added, but only
 * while loaded items plus entries still lacking an item stay under 10. It is appended with a null
 * item, and a DispatchTask with its image content URI and a DrawAction is handed to the picker's
 * executor.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MediaSelectionTask implements Function0 {
    public final PhotoPicker selection;
    public final long mediaId;

    public MediaSelectionTask(PhotoPicker selection, long mediaId) {
        this.selection = selection;
        this.mediaId = mediaId;
    }

    @Override
    public final Object invoke() {
        PhotoPicker selection = this.selection;
        List list = selection.selectedEntries();
        long mediaId = this.mediaId;
        // Linear search for the first entry whose id matches; positionToRemove ends as -1 when
        // none does.
        Iterator iterator = list.iterator();
        int index = 0;
        int positionToRemove = 0;
        while (true) {
            if (!iterator.hasNext()) {
                positionToRemove = -1;
                break;
            }
            if (((Number) ((Pair) iterator.next()).getFirst()).longValue() == mediaId) {
                break;
            }
            positionToRemove++;
        }
        if (positionToRemove >= 0) {
            // The entry's second half can be null, as for entries appended in the branch below.
            Item removedItem = (Item) ((Pair) selection.selectedEntries().get(positionToRemove)).getSecond();
            List currentList = selection.selectedEntries();
            ArrayList newList = new ArrayList();
            // Builds a new list that skips the matched position, rather than changing the list
            // returned by selectedEntries.
            for (Object element : currentList) {
                int currentIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (index != positionToRemove) {
                    newList.add(element);
                }
                index = currentIndex;
            }
            selection.setSelectedEntries(newList);
            if (removedItem != null) {
                selection.setLoadedItems(CollectionsKt.minus(selection.loadedItems(), removedItem));
            }
        } else {
            // index is still 0 here and is reused to count entries whose item is null.
            int existingItemsCount = selection.loadedItems().size();
            List selectedItems = selection.selectedEntries();
            // counts selected entries that have no loaded item yet
            if (selectedItems == null || !selectedItems.isEmpty()) {
                Iterator iterator2 = selectedItems.iterator();
                while (iterator2.hasNext()) {
                    if (((Pair) iterator2.next()).getSecond() == null && ++index < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Example: 7 loaded items and 2 pending entries give 9, so the id is added; at 10 or
            // more the call changes nothing.
            int totalCount = existingItemsCount + index;
            int MAX_PHOTOS = 10;
            if (totalCount < MAX_PHOTOS) {
                List currentSelectedItems = selection.selectedEntries();
                Long newItem = mediaId;
                List updatedList = CollectionsKt.plus(currentSelectedItems, new Pair(newItem, null));
                selection.setSelectedEntries(updatedList);
                String[] projection = PhotoPicker.projection;
                Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Uri mediaUri = ContentUris.withAppendedId(baseUri, mediaId);
                mediaUri.getClass();
                DrawAction action = new DrawAction(selection, mediaId, (byte) 1);
                selection.executor.execute(new DispatchTask(selection, mediaUri, action, (byte) 1));
            }
        }
        return Unit.INSTANCE;
    }
}
