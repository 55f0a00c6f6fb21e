package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The inline mark before a clip label: the kind's icon (envelope, phone) in the given tint, or, for a colour
 * clip without one, a dot in the clip's colour.
 */
public final class ClipMarkIcon implements Function3 {
    public final String symbol;
    public final ClipRow row;
    public final long tint;
    public final float size;


    public ClipMarkIcon(String symbol, ClipRow row, long tint, float size) {
        this.symbol = symbol;
        this.row = row;
        this.tint = tint;
        this.size = size;
    }

    @Override
    public final Object invoke(Object alternateText, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.symbol != null) {
            TextPainting.drawTextLabel(this.symbol, this.tint, this.size, null, 0.0F, composer, 0, 24);
        } else if (this.row.color != null) {
            long color = Color.fromArgb(this.row.color);
            Canvases.canvas(SizeModifiers.size(EmptyModifier.INSTANCE, this.size), (Function1) scope -> {
                DrawScope.drawCircle$default((DrawScope) scope, color, 0.0F, 0L, null, 126);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
