/*
 * Renders one transcript menu entry's label as a composable lambda, picking the label by kind. The
 * label is chosen before the skip check, so an unknown kind throws even when composition would
 * have been skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A transcript menu entry's text (ComposeSectionRenderer's default), picked by kind: 0 Copy, 1 Share
 * Text, 2 Share Recording, 3 Delete in the destructive colour.
 */
public final class CommandLambda implements Function2 {
    public final ThemeColors palette;
    public final byte kind;

    public CommandLambda(ThemeColors palette, byte kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        String text;
        switch (kind) {
            case 0:
                text = "Copy";
                break;
            case 1:
                text = "Share Text";
                break;
            case 2:
                text = "Share Recording";
                break;
            case 3:
                text = "Delete";
                break;
            // Kinds outside 0 to 3 are rejected.
            default:
                throw new IllegalArgumentException("unknown command kind " + kind);
        }
        // Composes the text unless the low changed bits are 2 and skipping is allowed; otherwise
        // skipToGroupEnd closes the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only Delete (kind 3) takes the destructive colour; the other entries use the primary
            // text colour, all at body size on a single line.
            TextComposables.Text(text, null, kind == 3 ? palette.destructiveColor : palette.textPrimary, TextSizes.BODY, null, null, 0L, null, 0L, 0, true, 1, 1,
                    null, false, composer, 0, 0, (1 << 7) | (1 << 10));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
