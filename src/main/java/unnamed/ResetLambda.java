package unnamed;

import android.content.Context;
import android.provider.Telephony;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A transcript menu's recording entries (ComposeSectionRenderer's default), picked by kind: 0 sends the
 * recording in the default SMS app, 1 offers it to other apps (ShareUtils.shareRecording); either
 * closes the menu and hands the recording on in the scope.
 */
public final class ResetLambda implements Function0 {
    public final CoroutineScope scope;
    public final MutableState menu;
    public final Context context;
    public final MessageRecord record;
    public final byte kind;

    public ResetLambda(CoroutineScope scope, MutableState menu, Context context, MessageRecord record, byte kind) {
        this.scope = scope;
        this.menu = menu;
        this.context = context;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("unknown recording kind " + kind);
        }
        menu.setValue(Boolean.FALSE);
        String sms = kind == 0 ? Telephony.Sms.getDefaultSmsPackage(context) : null;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutine, continuation) -> {
            ShareUtils.shareRecording(context, RecordingManager.fileFor(record.id), sms);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
