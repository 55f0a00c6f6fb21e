package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choice of ComposeWidgets.OptionPicker: choosing stop index stores that option's key under
 * the setting and hands the key to onSelect; the stop already chosen does nothing.
 */
public final class StopSelector implements Function1 {
    public final List options;
    public final int selectedIndex;
    public final FeatureFlags settings;
    public final String key;
    public final Function1 onSelect;

    public StopSelector(List options, int selectedIndex, FeatureFlags settings, String key, Function1 onSelect) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.settings = settings;
        this.key = key;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object index) {
        int stop = (Integer) index;
        if (stop != selectedIndex) {
            String value = (String) ((Pair) options.get(stop)).getFirst();
            settings.set(key, value);
            onSelect.invoke(value);
        }
        return Unit.INSTANCE;
    }

    /** The stop nearest to x on a scale width px wide whose end stops sit inset px from its edges. */
    public static int stopAt(float x, float width, float inset, int count) {
        if (count < 2) {
            return 0;
        }
        float step = (width - 2.0F * inset) / (count - 1);
        int stop = Math.round((x - inset) / step);
        return Math.max(0, Math.min(count - 1, stop));
    }
}
