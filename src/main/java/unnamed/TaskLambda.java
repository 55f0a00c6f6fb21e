/*
 * Bundles five callbacks chosen by kind: hiding a graphics layer, deleting a computer from a
 * repository and its files, two index operations over Choice lists, and matching a date against a
 * selection. payload and extra are fixed at construction and cast by invoke, so a pair of the
 * wrong types for a kind fails with ClassCastException. Any kind other than 10, 22, 23 or 24 runs
 * the date check.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.MotionEvent;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A single Function1 whose behaviour is picked by kind. payload and extra hold the two values each
 * kind captures, cast to that kind's types. Most kinds act only through side effects and return
 * Unit.INSTANCE. Kind 23 and the default return a Boolean. The library kinds merged in here
 * stand in LibraryTaskLambda.
 */
public final class TaskLambda implements Function1 {
    public final Object extra;
    public final Object payload;
    public final byte kind;

    @Override
    public final Object invoke(Object input) {
        boolean res;
        switch (kind) {
            case 10: {
                SessionOptions options = (SessionOptions) payload;
                Rect bounds = (Rect) extra;
                GraphicsLayerScope target = (GraphicsLayerScope) input;
                // getClass() here and below acts as a null check, throwing NullPointerException on
                // null input.
                target.getClass();
                // The layer is hidden when options' client equals bounds; with null options it is
                // hidden only when bounds is also null.
                target.setAlpha(Intrinsics.areEqual(options != null ? options.client : null, bounds) ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            }
            case 22: {
                Map emptyMap = MapsKt.emptyMap();
                Function1 onRemove = (Function1) payload;
                ComputerRepository repo = (ComputerRepository) extra;
                String id = (String) input;
                id.getClass();

                // onRemove receives null before any state changes.
                onRemove.invoke(null);
                repo.getClass();
                MutableState lastModifiedState = repo.lastModified;
                MutableState iconsState = repo.icons;
                Iterable computers = repo.getComputers();
                ArrayList remaining = new ArrayList();
                // Keeps each computer whose name differs from id, so every entry named id is
                // dropped.
                for (Object computer : computers) {
                    if (!Intrinsics.areEqual(((Computer) computer).name, id)) {
                        remaining.add(computer);
                    }
                }
                repo.computersState.setValue(remaining);
                Map icons = (Map) iconsState.getValue();
                icons.getClass();
                LinkedHashMap iconsCopy = new LinkedHashMap(icons);
                Map newIcons = iconsCopy;
                newIcons.remove(id);
                int iconCount = newIcons.size();
                // Zero or one remaining icon is stored as the shared empty map or an immutable
                // singleton map, while larger maps keep the mutable copy. Example: icons {a, b}
                // minus a becomes singletonMap(b).
                if (iconCount == 0) {
                    newIcons = emptyMap;
                } else if (iconCount == 1) {
                    Map.Entry entry = (Map.Entry) iconsCopy.entrySet().iterator().next();
                    newIcons = Collections.singletonMap(entry.getKey(), entry.getValue());
                    newIcons.getClass();
                }

                iconsState.setValue(newIcons);
                Map lastModified = (Map) lastModifiedState.getValue();
                lastModified.getClass();
                LinkedHashMap lastModifiedCopy = new LinkedHashMap(lastModified);
                lastModifiedCopy.remove(id);
                // Applies the same compaction as for icons, starting from the empty map.
                Map newLastModified = emptyMap;
                int lastModifiedCount = lastModifiedCopy.size();
                if (lastModifiedCount != 0) {
                    if (lastModifiedCount != 1) {
                        newLastModified = lastModifiedCopy;
                    } else {
                        Map.Entry entry = (Map.Entry) lastModifiedCopy.entrySet().iterator().next();
                        newLastModified = Collections.singletonMap(entry.getKey(), entry.getValue());
                        newLastModified.getClass();
                    }
                }

                lastModifiedState.setValue(newLastModified);
                // After the state updates, the cache file is deleted and the whole list is
                // rewritten to computersFile as a JSON array in UTF-8.
                repo.cacheFileFor(id).delete();
                File computersFile = repo.computersFile;
                Json json = ComputerRepository.json;
                List computerList = repo.getComputers();
                SerializersModule module = json.getSerializersModule();
                FilesKt.writeText(computersFile, json.encodeToString(new ArrayListSerializer(Computer.Companion.serializer()), computerList), Charsets.UTF_8);
                return Unit.INSTANCE;
            }
            case 23: {
                Integer matchedIndex = (Integer) payload;
                ArrayList dates = (ArrayList) extra;
                int index = (Integer) input;
                // True only when a match exists and the choice at the given position has a
                // different index: matchedIndex 2 against choice index 2 gives false, against 5
                // gives true, and a null matchedIndex gives false.
                res = matchedIndex != null && ((Choice) dates.get(index)).index != matchedIndex.intValue();
                break;
            }
            case 24: {
                Function1 onIndexSelected = (Function1) payload;
                ArrayList labels = (ArrayList) extra;
                Integer index = (Integer) input;
                // A null selection is ignored; otherwise the choice's own index, not its list
                // position, is reported.
                if (index != null) {
                    onIndexSelected.invoke(((Choice) labels.get(index.intValue())).index);
                }
                return Unit.INSTANCE;
            }
            default: {
                LocalDate selected = (LocalDate) payload;
                Pair range = (Pair) extra;
                LocalDate date = (LocalDate) input;
                date.getClass();
                // True for the selected date or the range's first date; with a null range only the
                // selected date matches, because a non-null date never equals null.
                if (date.equals(selected)) {
                    return Boolean.TRUE;
                }

                Object rangeStart = null;
                if (range != null) {
                    rangeStart = ((LocalDate) range.getFirst());
                }

                return Boolean.valueOf(date.equals(rangeStart));
            }
        }

        // Only case 23 reaches this return.
        return Boolean.valueOf(res);
    }

    public TaskLambda(Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
