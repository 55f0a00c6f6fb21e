/*
 * Composable body that lists the devices to choose from: a fixed "Phone" row, one row per computer
 * from the repository, a divider, an "Add Computer…" row and, while something is selected, a
 * "Forget <name>" row in the destructive colour. Every row is drawn by one ListItemContent
 * renderer built over state and the theme. Selection is by name: the phone row is marked when
 * selectedName is null, and a computer row when its name equals selectedName. Click callbacks are
 * cached in the composer's remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ComputerListScreen implements Function3 {
    public final ThemeColors theme;
    /**
     * A null value means the phone is the current choice; otherwise it holds the chosen computer's
     * name.
     */
    public final String selectedName;
    public final Function1 onSelect;
    public final ComputerRepository computers;
    public final Function0 onAdd;
    public final Function1 onForget;
    public final MutableState state;

    public ComputerListScreen(ThemeColors theme, String selectedName, Function1 onSelect, ComputerRepository computers, Function0 onAdd, Function1 onForget, MutableState state) {
        this.theme = theme;
        this.selectedName = selectedName;
        this.onSelect = onSelect;
        this.computers = computers;
        this.onAdd = onAdd;
        this.onForget = onForget;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the masked change bits equal 16, the body is skipped and the else branch calls
        // composer.skipToGroupEnd() instead.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ThemeColors style = this.theme;
            // One renderer is reused for every row. The numeric key identifies this lambda group
            // to the composer across recompositions.
            ComposableWrapper listItem = ComposableWrapper.composableLambda(composer, -1510876623, true, new ListItemContent(state, style));
            long itemColor = style.textPrimary;
            Color phoneColor = new Color(itemColor);
            String selectedName = this.selectedName;
            Boolean phoneSelected = selectedName == null;
            Function1 onSelect = this.onSelect;
            boolean onSelectChanged = composer.changed(onSelect);
            // Remembered slots are read in call order, so each
            // rememberedValue/updateRememberedValue pair must keep its position relative to the
            // others.
            Object selectPhone = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A callback is created on first composition, when the slot is empty, or when onSelect
            // has changed; otherwise the cached one is reused.
            if (onSelectChanged || selectPhone == empty) {
                selectPhone = new CallbackLambda(onSelect, (byte) 3);
                composer.updateRememberedValue(selectPhone);
            }
            listItem.invoke("Phone", "iphone", phoneColor, phoneSelected, (Function0) selectPhone, composer, 196662);
            // This keyed call pairs with the endReplaceGroup() after the loop, so the two must stay
            // together.
            composer.startReplaceGroup(-1695197722);
            // Each computer reads its own remembered slot. The surrounding group lets the number
            // of computers change between compositions without shifting the slots that come after
            // the loop.
            for (Computer computer : (List<Computer>) computers.getComputers()) {
                String name = computer.name;
                Color computerColor = new Color(itemColor);
                Boolean computerSelected = Intrinsics.areEqual(selectedName, computer.name);
                // The non-short-circuit | runs both checks every time, so the composer records
                // both inputs. changedInstance rebuilds the callback for a different Computer
                // object even when the name is the same.
                boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(computer);
                Object selectComputer = composer.rememberedValue();
                if (selectChanged || selectComputer == empty) {
                    selectComputer = new CallbackArgLambda(onSelect, computer, (byte) 18);
                    composer.updateRememberedValue(selectComputer);
                }
                listItem.invoke(name, "laptopcomputer", computerColor, computerSelected, (Function0) selectComputer, composer, 196656);
            }
            composer.endReplaceGroup();
            Dividers.HorizontalDivider(null, 0.0F, style.dividerColor, composer, 0);
            Color addColor = new Color(itemColor);
            Boolean notSelected = Boolean.FALSE;
            Integer addChanged = 199734;
            listItem.invoke("Add Computer…", "plus", addColor, notSelected, onAdd, composer, addChanged);
            if (selectedName != null) {
                composer.startReplaceGroup(-1695188871);
                String forgetLabel = "Forget ".concat(selectedName);
                Color forgetColor = new Color(style.destructiveColor);
                Function1 onForget = this.onForget;
                // Keying on both onForget and the selected name means that switching the selection
                // rebuilds the callback with the new name.
                boolean forgetChanged = composer.changed(onForget) | composer.changed(selectedName);
                Object forget = composer.rememberedValue();
                if (forgetChanged || forget == empty) {
                    forget = new CallbackArgLambda(onForget, selectedName, (byte) 19);
                    composer.updateRememberedValue(forget);
                }
                listItem.invoke(forgetLabel, "trash", forgetColor, notSelected, (Function0) forget, composer, 199728);
            } else {
                // A different key here still opens a group, so the shared endReplaceGroup() below stays
                // matched on both branches.
                composer.startReplaceGroup(-1011176333);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
