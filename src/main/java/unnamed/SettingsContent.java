package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings screens' fixed content slots, each built once: the setup checklist, what leaves
 * the phone, the backup note, the empty changelog, the keyboard settings' stop animation, key
 * size, typing toggles and sound (all ScreenContent2 bodies) and the trailing arrow of a link row.
 */
public final class SettingsContent {
    public static final ComposableWrapper keyboardSettingsContent = new ComposableWrapper(-1372460129, false, new ScreenContent2((byte) 3));
    public static final ComposableWrapper leavesPhoneContent = new ComposableWrapper(1490735652, false, new ScreenContent2((byte) 12));
    public static final ComposableWrapper backupContent = new ComposableWrapper(-1812513789, false, new ScreenContent2((byte) 13));
    public static final ComposableWrapper emptyChangelog = new ComposableWrapper(614224010, false, new ScreenContent2((byte) 14));
    public static final ComposableWrapper stopAnimationContent = new ComposableWrapper(-1742592777, false, new ScreenContent2((byte) 4));
    public static final ComposableWrapper keySizeContent = new ComposableWrapper(929497012, false, new ScreenContent2((byte) 5));
    public static final ComposableWrapper predictiveTextContent = new ComposableWrapper(1592310470, false, new ScreenContent2((byte) 6));
    public static final ComposableWrapper punctuationContent = new ComposableWrapper(1592310471, false, new ScreenContent2((byte) 7));
    public static final ComposableWrapper soundContent = new ComposableWrapper(1267492088, false, new ScreenContent2((byte) 8));
    public static final ComposableWrapper buttonContent = new ComposableWrapper(-270131285, false, (Function2) (session, flags) -> {
        Composer composer = (Composer) session;
        int changed = (Integer) flags;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeWidgets.SymbolIcon(6, 0L, composer, "arrow.up.forward");
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    private SettingsContent() {
    }
}
