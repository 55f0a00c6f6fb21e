package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a merged lambda class of the libraries, by kind. Kind 3: SystemBarStyle.auto's
 * dark-mode detector, true when the resources' configuration is in night mode.
 */
public final class ColorProvider implements Function1 {
    public final byte kind;

    public ColorProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 3) {
            throw new IllegalStateException("ColorProvider kind " + kind);
        }
        return (((Resources) arg).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
