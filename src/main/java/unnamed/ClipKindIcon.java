package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inline icon before a clip row's title: a photo for image clips, else the mark of the clip's kind
 * (link, email, phone) or a document, in the row's dimmed colour.
 */
public final class ClipKindIcon implements Function3 {
    public final ClipRow row;
    public final long tint;


    public ClipKindIcon(ClipRow row, long tint) {
        this.row = row;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object alternateText, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String kind = this.row.kind;
        String symbol = this.row.image != null ? "photo" : "link".equals(kind) ? "link" : "email".equals(kind) ? "envelope" : "phone".equals(kind) ? "phone" : "doc";
        TextPainting.drawTextLabel(symbol, this.tint, ClipboardComposables.SMALL_ICON_SIZE, null, 0.0F, composer, 6, 24);
        return Unit.INSTANCE;
    }
}
