package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The clipboard page's list. With nothing copied it holds the empty state. Otherwise: the search
 * field; then, where it finds nothing, ComposeLambda2 kind 5's empty state, else the copied links as
 * chips and the other clips under their day's heading, each a card.
 * A clip shows as copied while it is the one last copied from this page.
 */
public final class ClipboardScreenLambda implements Function1 {
    public final List allItems;
    public final List links;
    public final List others;
    public final List sections;
    public final MutableState query;
    public final MutableState linksOnly;
    public final ClipboardCache cache;
    public final Function1 onCopy;
    public final MutableState lastCopied;

    public ClipboardScreenLambda(List allItems, List links, List others, List sections, MutableState query, MutableState linksOnly,
            ClipboardCache cache, Function1 onCopy, MutableState lastCopied) {
        this.allItems = allItems;
        this.links = links;
        this.others = others;
        this.sections = sections;
        this.query = query;
        this.linksOnly = linksOnly;
        this.cache = cache;
        this.onCopy = onCopy;
        this.lastCopied = lastCopied;
    }

    @Override
    public Object invoke(Object listScope) {
        ListScope scope = (ListScope) listScope;
        if (allItems.isEmpty()) {
            ScreenContent2 emptyState = new ScreenContent2((byte) 1);
            scope.addItems(1, null, null, (Function4) (item, index, composer, changed) -> emptyState.invoke(item, composer, 0));
            return Unit.INSTANCE;
        }
        scope.addItems(1, null, null, (Function4) (item, index, composer, changed) -> {
            ComposeWidgets.InputField((String) query.getValue(), (Boolean) linksOnly.getValue() ? "Search links" : "Search clipboard",
                    new KeyboardOptions(0, 0, 5), null, (Function1) text -> {
                        query.setValue(text);
                        return Unit.INSTANCE;
                    }, (Composer) composer, 0, 8);
            return Unit.INSTANCE;
        });
        if (links.isEmpty() && sections.isEmpty()) {
            // Nothing found: No Links Yet while only links show and no query is typed, else No Results.
            ComposeLambda2 nothingFound = new ComposeLambda2(linksOnly, query, (byte) 5);
            scope.addItems(1, null, null, (Function4) (item, index, composer, changed) -> nothingFound.invoke(item, composer, 0));
        }
        scope.addItems(links.size(), null, null, (Function4) (item, index, composer, changed) -> {
            ClipRow clip = (ClipRow) links.get((Integer) index);
            ClipboardScreen.ClipChip(clip, isCopied(clip), cache, onCopy, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        for (Object section : sections) {
            String label = (String) ((Pair) section).getFirst();
            List clips = (List) ((Pair) section).getSecond();
            scope.addItems(1, null, null, (Function4) (item, index, composer, changed) -> {
                Composer current = (Composer) composer;
                TextComposables.Text(label, Paddings.paddingEach(EmptyModifier.INSTANCE, 20.0F, 18.0F, 20.0F, 6.0F),
                        ThemeLocal.currentTheme(current).textSecondary, TextUnits.sp(13), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, true, 1, 0,
                        null, false, current, 0, 0, 0);
                return Unit.INSTANCE;
            });
            scope.addItems(clips.size(), null, null, (Function4) (item, index, composer, changed) -> {
                ClipRow clip = (ClipRow) clips.get((Integer) index);
                ClipboardScreen.ClipCard(clip, isCopied(clip), cache, onCopy, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /** Whether clip is the one last copied: the copy action keeps its image name, else its text. */
    private boolean isCopied(ClipRow clip) {
        Object last = lastCopied.getValue();
        return last != null && last.equals(clip.image != null ? clip.image : clip.text);
    }
}
