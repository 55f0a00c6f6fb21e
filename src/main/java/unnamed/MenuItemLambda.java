package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

/**
 * One item of a clip's action menu (label, colour, action): the label in a full-width row; a tap
 * runs the action and then closes the menu.
 */
public final class MenuItemLambda implements Function5 {
    public final Function0 onDismiss;

    public MenuItemLambda(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object label, Object color, Object action, Object composer, Object changed) {
        Composer current = (Composer) composer;
        if (current.shouldExecute(true, ((Integer) changed) & 1)) {
            Function0 onClick = (Function0) action;
            Modifier row = ComposeWidgets.PaddingModifier(ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, () -> {
                onClick.invoke();
                onDismiss.invoke();
                return Unit.INSTANCE;
            }, 0));
            TextComposables.Text((String) label, row, ((Color) color).value, TextUnits.sp(17), null, null, 0L, null, 0L, 0, true, 1, 0, null,
                    false, current, 0, 0, 0);
        } else {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
