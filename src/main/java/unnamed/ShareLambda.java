package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A transcript menu's text entries (ComposeSectionRenderer's default), picked by kind: 0 Copy puts the
 * text on the clipboard (ActionTask kind 28), 1 Share Text offers it to other apps (ActionTask kind 27);
 * either closes the menu.
 */
public final class ShareLambda implements Function0 {
    public final Context context;
    public final MessageRecord record;
    public final MutableState menu;
    public final byte kind;

    public ShareLambda(Context context, MessageRecord record, MutableState menu, byte kind) {
        this.context = context;
        this.record = record;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        menu.setValue(Boolean.FALSE);
        switch (kind) {
            case 0:
                new ActionTask(context, record.text, (byte) 28).invoke();
                return Unit.INSTANCE;
            case 1:
                new ActionTask(context, record, (byte) 27).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("unknown share kind " + kind);
        }
    }
}
