/*
 * Renders one Compose row for a transcript's first written text, with its model name underneath.
 * The row is drawn only when kind is 13, and composition of it is skipped when the caller's bits
 * allow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The "First Written" section's row (kind 13): a transcript's text as first written, with the model that wrote it. */
public final class RevisionLambda implements Function3 {
    public final WrittenNote revision;
    public final byte kind;

    public RevisionLambda(WrittenNote revision, byte kind) {
        this.revision = revision;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Any other kind stops here, before the composer is touched.
        if (kind != 13) {
            throw new IllegalArgumentException("unknown revision kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed 16 (bit 16 set, bit 1 clear), the first argument is false and the composer
        // may skip; with changed 17, bit 1 forces the row to be drawn.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeWidgets.SettingRow(revision.text, "Written by " + revision.author, null, null, null, null, composer, 0, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
