package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's pages, under the page host (ComposeSectionRenderer kind 2, the scaffold's content, which
 * provides the bottom padding): a detail page while page names one (SecondaryScreens.secondaryScreen), else the
 * selected tab's screen (UiUtils.primaryScreen), each opened through ComposerAction with a ScreenModel of these
 * states; no content slot is given. The pages below get the selected tab (UiComponents.ThirdHandler, a key of
 * their loads). The pages read the bottom padding through UiComponents.FirstHandler (ComposeLambda2 kind 2 and
 * ScrollScreenContent lay their rows out above the tab bar); the padding value and the backdrop given here are not read.
 */
public final class InsetsContent implements Function2 {
    public final MutableState page;
    public final IndexState indexState;
    /** The Stats tab's mode (ScreenMode), which the home screen's taps tile sets too. */
    public final MutableState statsMode;
    /** The name of the computer whose stats the Stats tab shows; null for this phone's. */
    public final MutableState added;

    public InsetsContent(PaddingValues padding, Function0 backdrop, MutableState page, IndexState indexState, MutableState statsMode,
            MutableState added) {
        this.page = page;
        this.indexState = indexState;
        this.statsMode = statsMode;
        this.added = added;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int index = indexState.current();
            String key = (String) page.getValue();
            composer.startProviders(new ProvidedValue[] {UiComponents.ThirdHandler.provides(Integer.valueOf(index))});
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
