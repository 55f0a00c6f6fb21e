/*
 * Builds one piece of the confirmation dialog per kind when invoked with a Composer and changed
 * bits. Kind 2 reruns ConfirmDialog at once. Kinds 0 and 1 first check whether they may skip, then
 * draw a text in the theme colours taken from second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The confirmation dialog's pieces, by kind: 0 the Cancel button (first is the dismiss action,
 * second the theme colours), 1 the title, the entry's message (first is the EntryData), 2 the
 * restart of SettingsScreens.ConfirmDialog with the same entry, dismiss action and changed bits.
 */
public final class DialogLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    /**
     * Changed bits default to 0; only kind 2 reads them.
     */
    public DialogLambda(Object first, Object second, byte kind) {
        this(first, second, 0, kind);
    }

    public DialogLambda(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object session, Object flags) {
        Composer composer = (Composer) session;
        if (this.kind == 2) {
            // Restarts pass the stored bits with the 1 bit forced on through updateChangedFlags;
            // the flags argument is not read here.
            SettingsScreens.ConfirmDialog((EntryData) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) flags;
        // Skips only when the low two bits are exactly 2, meaning the 2 bit is set and the 1 bit
        // is clear.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read for kinds 0 and 1 alike, so second must be ThemeColors for both.
        ThemeColors colors = (ThemeColors) this.second;
        if (this.kind == 0) {
            Modifier button = Paddings.paddingSymmetric(ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, (Function0) this.first, 14), 12.0F, 10.0F);
            TextComposables.Text("Cancel", button, colors.accentColor, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 262128);
        } else {
            TextComposables.Text(((EntryData) this.first).message, null, colors.textPrimary, TextSizes.BODY, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 262098);
        }
        return Unit.INSTANCE;
    }
}
