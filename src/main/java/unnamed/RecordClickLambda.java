package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a transcript's row (kind 0, ComposeLambda kind 13): the page state opens the transcript's page. */
public final class RecordClickLambda implements Function0 {
    public final MessageRecord record;
    public final MutableState page;
    public final byte kind;

    public RecordClickLambda(MessageRecord record, MutableState page, byte kind) {
        this.record = record;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("RecordClickLambda kind " + kind);
        }
        page.setValue("transcript:" + record.id);
        return Unit.INSTANCE;
    }
}
