package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Renders the computer list: a Phone row, one row per computer, a divider, an Add Computer row,
 * and a Forget row only while a computer name is selected.
 */
public final class ComputerListScreen implements Function3 {
    public final StyleInfo theme;
    public final String selectedName;
    public final Function1 onSelect;
    public final ComputerRepository computers;
    public final ValueProvider onAdd;
    public final Function1 onForget;
    public final MutableValue state;

    public ComputerListScreen(StyleInfo theme, String selectedName, Function1 onSelect, ComputerRepository computers, ValueProvider onAdd, Function1 onForget, MutableValue state) {
        this.theme = theme;
        this.selectedName = selectedName;
        this.onSelect = onSelect;
        this.computers = computers;
        this.onAdd = onAdd;
        this.onForget = onForget;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        xp0 composer = (xp0) obj2;
        int changed = (Integer) obj3;
        // When the masked change bits equal 16, the body is skipped and the else branch calls
        // composer.R() instead.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            StyleInfo style = this.theme;
            iz listItem = u83.u(-1510876623, new ListItemContent(state, style), composer);
            long itemColor = style.foregroundColor;
            fx phoneColor = new fx(itemColor);
            String selectedName = this.selectedName;
            // The Phone row counts as selected exactly when no computer name is selected.
            Boolean phoneSelected = selectedName == null;
            Function1 onSelect = this.onSelect;
            boolean onSelectChanged = composer.g(onSelect);
            Object selectPhone = composer.L();
            k00 empty = l00.a;
            // The cached callback is rebuilt only when onSelect changed or the slot still holds
            // the empty marker; otherwise the same instance is reused.
            if (onSelectChanged || selectPhone == empty) {
                selectPhone = new CallbackLambda(onSelect, (byte) 3);
                composer.g0(selectPhone);
            }
            listItem.b("Phone", "iphone", phoneColor, phoneSelected, (ValueProvider) selectPhone, composer, 196662);
            // This keyed call pairs with the q(false) after the loop, so the two must stay
            // together.
            composer.X(-1695197722);
            for (Computer computer : (List<Computer>) computers.getComputers()) {
                String name = computer.name;
                fx computerColor = new fx(itemColor);
                Boolean computerSelected = a21.E(selectedName, computer.name);
                // The callback captures both onSelect and this computer, so a change in either
                // rebuilds it.
                boolean selectChanged = composer.g(onSelect) | composer.i(computer);
                Object selectComputer = composer.L();
                if (selectChanged || selectComputer == empty) {
                    selectComputer = new CallbackArgLambda(onSelect, computer, (byte) 18);
                    composer.g0(selectComputer);
                }
                listItem.b(name, "laptopcomputer", computerColor, computerSelected, (ValueProvider) selectComputer, composer, 196656);
            }
            composer.q(false);
            g53.a(null, 0.0F, style.dividerColor, composer, 0);
            fx addColor = new fx(itemColor);
            Boolean notSelected = Boolean.FALSE;
            Integer addChanged = 199734;
            listItem.b("Add Computer…", "plus", addColor, notSelected, onAdd, composer, addChanged);
            if (selectedName != null) {
                composer.X(-1695188871);
                String forgetLabel = "Forget ".concat(selectedName);
                fx forgetColor = new fx(style.destructiveColor);
                Function1 onForget = this.onForget;
                boolean forgetChanged = composer.g(onForget) | composer.g(selectedName);
                Object forget = composer.L();
                if (forgetChanged || forget == empty) {
                    forget = new CallbackArgLambda(onForget, selectedName, (byte) 19);
                    composer.g0(forget);
                }
                listItem.b(forgetLabel, "trash", forgetColor, notSelected, (ValueProvider) forget, composer, 199728);
            } else {
                // A different key here still opens a group, so the shared q(false) below stays
                // matched on both branches.
                composer.X(-1011176333);
            }
            composer.q(false);
        } else {
            composer.R();
        }
        return v03.a;
    }
}
