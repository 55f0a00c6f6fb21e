package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The transcript screen's row for a text written again (kind 12): the text with the model that
 * wrote it underneath, as the "Nothing heard" row shows an empty one.
 */
public final class WrittenNoteContent implements Function2 {
    public final WrittenNote note;
    public final byte kind;

    public WrittenNoteContent(WrittenNote note, byte kind) {
        this.note = note;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind != 12) {
            throw new IllegalArgumentException("unknown note content kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeWidgets.SettingRow(note.text, "Written by " + note.author, null, null, null, null, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
