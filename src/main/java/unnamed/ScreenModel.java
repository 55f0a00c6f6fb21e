package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * What the app's screens (UiUtils.primaryScreen, SecondaryScreens.secondaryScreen) work on: the open
 * detail page's name (null for none), the selected tab, the Stats tab's mode (ScreenMode), and the
 * computer whose stats it shows (null for this phone's).
 */
public final class ScreenModel {
    public final MutableState page;
    public final IndexState indexState;
    public final MutableState statsMode;
    public final MutableState added;

    public ScreenModel(MutableState page, IndexState indexState, MutableState statsMode, MutableState added) {
        this.page = page;
        this.indexState = indexState;
        this.statsMode = statsMode;
        this.added = added;
    }
}
