package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text menu's Copy (kind 28): the text goes to the clipboard. */
public final class ClickAction implements Function0 {
    public final Context context;
    public final String text;
    public final byte kind;

    public ClickAction(Context context, String text, byte kind) {
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ShareUtils.copyText(context, text);
        return Unit.INSTANCE;
    }
}
