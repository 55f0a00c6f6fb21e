/*
 * Draws one section of the add-computer screen, chosen by kind. Only kind 2 is handled, and any
 * other kind throws. Kind 2 remembers a copy counter and an ActionTask that is given the context
 * and that counter. It shows the command in a code font above a chip whose label reads the
 * counter, so the chip recomposes to Copied once the count is above zero.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Section content of the add-computer screen picked by kind. Kind 2, "On your Mac": the command
 * that installs the Mac side, and a chip that copies it (ActionTask 20), reading Copied once it has.
 */
public final class InstructionsContent implements Function3 {
    /** The install command, as ActionTask 20 copies it. */
    public static final String COMMAND = "curl -fsSL https://raw.example/user/iikb/main/mac/share | sh";

    public final ThemeColors palette;
    public final byte kind;

    public InstructionsContent(ThemeColors palette, byte kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 2: {
                // When bits 4 and 0 read 16, the caller reports no change and does not force a
                // run, so the composer may skip the group. skipToGroupEnd then keeps the earlier
                // output.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Context context = (Context) composer.consume(CompositionLocals.LocalContext);
                // Remembered slots are read by position, so this counter must be read before the
                // action below. It starts at 0, so the chip first reads Copy, and the count
                // survives recomposition.
                Object copies = composer.rememberedValue();
                if (copies == Composer.Companion.getEmpty()) {
                    copies = new SnapshotMutableIntStateImpl(0);
                    composer.updateRememberedValue(copies);
                }
                SnapshotMutableIntStateImpl copyCount = (SnapshotMutableIntStateImpl) copies;
                // The action is rebuilt when the Context instance changes, so that it holds the
                // current context. Otherwise the remembered action is reused, which keeps the
                // chip's callback stable.
                boolean contextChanged = composer.changedInstance(context);
                Object onCopy = composer.rememberedValue();
                if (contextChanged || onCopy == Composer.Companion.getEmpty()) {
                    onCopy = new ActionTask(context, copyCount, (byte) 20);
                    composer.updateRememberedValue(onCopy);
                }
                TextComposables.Text(COMMAND, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 20.0F, 12.0F), palette.textPrimary, TextUnits.sp(15), null,
                        FontFamilyKey.CODE, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 97952);
                // A count of 0 shows Copy, and any positive count shows Copied.
                ComposeWidgets.SelectableChip(copyCount.getIntValue() > 0 ? "Copied" : "Copy", "doc.on.doc", false, true, (Function0) onCopy,
                        composer, 0, 4);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("InstructionsContent kind " + kind);
        }
    }
}
