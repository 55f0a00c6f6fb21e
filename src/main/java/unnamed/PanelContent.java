package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The main screen's page host (kind 2), the scaffold's content: a detail page while page names
 * one (SecondaryScreens.secondaryScreen), else the selected tab's screen (UiUtils.primaryScreen), each
 * opened through ComposerAction with a ScreenModel of these states; no content slot is given. The pages below get the bottom padding
 * (UiComponents.FirstHandler) and the selected tab (UiComponents.ThirdHandler, a key of their loads).
 */
public final class PanelContent implements Function3 {
    public final Function0 backdrop;
    public final MutableState page;
    public final IndexState indexState;
    /** The Stats tab's mode (ScreenMode), which the home screen's taps tile sets too. */
    public final MutableState statsMode;
    /** The name of the computer whose stats the Stats tab shows; null for this phone's. */
    public final MutableState added;
    public final byte kind;

    public PanelContent(Function0 backdrop, MutableState page, IndexState indexState, MutableState statsMode, MutableState added, byte kind) {
        this.backdrop = backdrop;
        this.page = page;
        this.indexState = indexState;
        this.statsMode = statsMode;
        this.added = added;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        if (kind != 2) throw new IllegalStateException("PanelContent kind " + kind);
        PaddingValues padding = (PaddingValues) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            int index = indexState.current();
            String key = (String) page.getValue();
            ProvidedValue[] values = new ProvidedValue[2];
            values[0] = UiComponents.FirstHandler.provides(new Dp(padding.bottom));
            values[1] = UiComponents.ThirdHandler.provides(Integer.valueOf(index));
            composer.startProviders(values);
            // A detail page opens through ComposerAction kind 1 (SecondaryScreens), the selected tab through kind 0 (UiUtils).
            boolean detail = key != null && StateInit.tabOf(key) == Tab.HOME && !key.equals("home");
            composer.startReplaceGroup(detail ? -1840316801 : -1840316802);
            new ComposerAction(new ScreenModel(page, indexState, statsMode, added), null, 48, (byte) (detail ? 1 : 0)).invoke(composer, 0);
            composer.endReplaceGroup();
            composer.endProviders();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
