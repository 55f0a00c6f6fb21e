package unnamed;

import com.fenrerio.iikb.keyboard.IikbService;
import java.util.function.Consumer;

/**
 * Follows the system's cross-window blur (API 31+): the keyboard window's background and blur
 * radius are applied again whenever blur is turned on or off.
 */
public final class BlurListener implements Consumer<Boolean> {
    public final IikbService service;

    public BlurListener(IikbService service) {
        this.service = service;
    }

    @Override
    public final void accept(Boolean enabled) {
        service.darkTheme = enabled;
        BadgeColors theme = service.theme;
        if (theme != null) service.applyTheme(theme);
    }
}
