/*
 * Composable lambda that draws one switch list row by passing the captured title, key, checked
 * state, change callback, changed flags and mask to ListItem.
 */
package unnamed;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class SwitchRowContent implements Function2 {
    public final boolean checked;
    public final short changedBits;
    public final byte mask;
    public final Function0 onChange;
    public final String key;
    public final String title;

    public SwitchRowContent(String title, String key, boolean checked, Function0 onChange, int changed, int mask) {
        super();
        this.title = title;
        this.key = key;
        this.checked = checked;
        this.onChange = onChange;
        // Changed is narrowed to 16 bits and mask to 8 bits: changed 70000 is kept as 4464, and a
        // mask of 200 becomes -56.
        this.changedBits = (short) changed;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object composer, Object o2) {
        ((Integer) o2).intValue();
        int cb = this.changedBits;

        // The incoming int is unboxed and dropped. The stored flags are used instead, with bit 0
        // set before updateChangedFlags adjusts them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
        String title = this.title;
        String key = this.key;
        boolean checked = this.checked;
        Function0 onChange = this.onChange;
        ComposeWidgets.ListItem(title, key, checked, onChange, (Composer) composer, flags, this.mask);
        return Unit.INSTANCE;
    }
}
