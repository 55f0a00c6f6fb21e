package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields of SourceDialogs.AddEditDialog: name, https address and optional token (ComposeLambda kind 7), the form's
 * error under them, and for an entry being edited its Delete button (ScreenContent kind 5), which takes
 * it out of the kind's list and closes the dialog with onSave.
 */
public final class LinkFormContent implements Function2 {
    public final String error;
    public final SourceKind kind;
    public final LinkEntry existing;
    public final MutableState nameState;
    public final MutableState urlState;
    public final MutableState tokenState;
    public final Context context;
    public final Function0 onSave;

    public LinkFormContent(String error, SourceKind kind, LinkEntry existing, MutableState nameState, MutableState urlState,
            MutableState tokenState, Context context, Function0 onSave) {
        this.error = error;
        this.kind = kind;
        this.existing = existing;
        this.nameState = nameState;
        this.urlState = urlState;
        this.tokenState = tokenState;
        this.context = context;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        Function2 fields = (Function2) (c, ch) -> {
            Composer fieldComposer = (Composer) c;
            // The first commit's fields: name, address and the token, masked.
            new ComposeLambda(nameState, urlState, tokenState, (byte) 7).invoke(ColumnScopes.INSTANCE, fieldComposer, 0);
            if (error != null) {
                TextComposables.Text(error, null, colors.destructiveColor, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, true, 0, 0, null,
                        false, fieldComposer, 0, 0, 262130);
            }
            if (existing != null) {
                new ScreenContent(kind, context, existing, onSave, (byte) 5).invoke(ColumnScopes.INSTANCE, fieldComposer, 0);
            }
            return Unit.INSTANCE;
        };
        LayoutKt.Layout(fields, EmptyModifier.INSTANCE,
                ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer, 0),
                composer, 0);
        return Unit.INSTANCE;
    }
}
