package unnamed;

import java.util.Locale;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work on the main screen's open page, held in state: kind 1 closes it (back from a detail page to
 * its tab); kind 3 makes the selected tab's first value, the tab the page names (transcripts,
 * clipboard, stats) or else home.
 */
public final class StateInit implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateInit(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                return new IndexState(tabOf((String) state.getValue()).ordinal());
            default:
                throw new IllegalStateException("StateInit kind " + kind);
        }
    }

    /** The tab whose lower-case name is page, HOME for any other page or none. */
    public static Tab tabOf(String page) {
        for (Tab tab : Tab.values()) {
            if (tab.name().toLowerCase(Locale.ROOT).equals(page)) {
                return tab;
            }
        }
        return Tab.HOME;
    }
}
