/*
 * Feeds a list scope one item per MessageRecord in list, keyed by that record's id, and composes
 * each item as a full-width PressableTile whose content is the record's text. Tapping runs a
 * PasteText made from host and the text, and a long press hands the text and the bounds it
 * receives to showMenu.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The keyboard transcripts list's items (kind 29): each transcript (MessageRecord) as a full-width
 * row with its text; a tap pastes it into the field and a long press opens its menu through
 * showMenu (text, bounds).
 */
public final class TripleCaptureLambda implements Function1 {
    public final List list;
    public final InputHost host;
    public final Function2 showMenu;
    public final byte kind;

    public TripleCaptureLambda(List list, InputHost host, Function2 showMenu, byte kind) {
        this.list = list;
        this.host = host;
        this.showMenu = showMenu;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // Any kind other than 29 throws at once, naming the kind, before any item is added.
        if (kind != 29) throw new IllegalStateException("TripleCaptureLambda kind " + kind);
        ((ListScope) scope).addItems(list.size(), index -> ((MessageRecord) list.get((Integer) index)).id, null,
                (Function4) (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            // The record is looked up by index again here, the same lookup the key function makes.
            String text = ((MessageRecord) list.get((Integer) index)).text;
            // The palette is read from the KeyboardTheme.LocalColors composition local inside each
            // item, so the text color and the pressed color both follow the theme in force where
            // the row is composed.
            ColorScheme palette = (ColorScheme) composer.consume(KeyboardTheme.LocalColors);
            ComposableWrapper content = ComposableWrapper.composableLambda(composer, 1102938475, true, (Function2) (c, flags) -> {
                TextComposables.Text(text, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 12.0F, 10.0F), palette.text, TextUnits.sp(16),
                        null, null, 0L, null, 0L, 2, false, 3, 0, null, false, (Composer) c, 0, 0, 251888);
                return Unit.INSTANCE;
            });
            PressableTile.PressableTile(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 10.0F, new PasteText(host, text, (byte) 2),
                    bounds -> showMenu.invoke(text, bounds), Color.Transparent, Color.copy(0.12F, palette.text), content, composer, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
