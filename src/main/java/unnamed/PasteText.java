package unnamed;

import com.fenrerio.iikb.keyboard.IikbService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text menu's Paste (kind 2): the keyboard pastes the text into the field. */
public final class PasteText implements Function0 {
    public final InputHost host;
    public final String text;
    public final byte kind;

    public PasteText(InputHost host, String text, byte kind) {
        this.host = host;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((IikbService) host).pasteText(text);
        return Unit.INSTANCE;
    }
}
