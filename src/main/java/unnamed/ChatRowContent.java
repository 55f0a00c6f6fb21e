/*
 * Draws a small circular avatar for a chat. It makes a centred box at the caller's modifier, sized
 * to 18 dp, clipped to a pill and filled with the accent colour. Inside the box it shows the
 * title's initial.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A chat's avatar: the first letter of its title on a disc of the accent, 18 dp, at the modifier given. */
public final class ChatRowContent implements Function3 {
    public final Chat chat;
    public final ColorScheme colors;

    public ChatRowContent(Chat chat, ColorScheme colors) {
        this.chat = chat;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String title = chat.title.trim();
        // Surrounding spaces are trimmed first. The first code point is taken, so an emoji made of
        // two UTF-16 chars stays whole, and it is uppercased in the ROOT locale, so "  ana" gives
        // "A"; an empty or blank title gives "?".
        String initial = title.isEmpty() ? "?" : title.substring(0, title.offsetByCodePoints(0, 1)).toUpperCase(java.util.Locale.ROOT);
        // Size is applied before the clip and the background, so the disc fills exactly the 18 dp
        // square.
        Modifier disc = ModifierOps.background(ModifierOps.clip(SizeModifiers.size((Modifier) modifierArg, 18.0F), RoundedShapes.PILL), colors.accent,
                EdgeOutline.RectangleShape);
        LayoutKt.Layout((Function2) (c, flags) -> {
            TextComposables.Text(initial, null, colors.accentText, TextUnits.sp(11), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 1, null, false,
                    (Composer) c, 0, 0, 0x3FFFE & ~((1 << 2) | (1 << 3) | (1 << 5)));
            return Unit.INSTANCE;
        }, disc, BoxLayout.measurePolicy(Layouts.CENTER, false), composer, 0);
        return Unit.INSTANCE;
    }
}
