package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inline pin after a pinned clip row's title, three quarters of the row's icon box, in its dimmed colour.
 */
public final class ClipPinIcon implements Function3 {
    public final float box;
    public final long tint;


    public ClipPinIcon(float box, long tint) {
        this.box = box;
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
        TextPainting.drawTextLabel("pin.fill", this.tint, 0.75F * this.box, null, 0.0F, composer, 6, 24);
        return Unit.INSTANCE;
    }
}
