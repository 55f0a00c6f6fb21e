package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the About and Settings screens, by kind: 0 the links to the source and its licence
 * and 2 the feedback link (callback opens an address), 1 the Settings screen's category tiles
 * (callback takes the category picked).
 */
public final class SettingsLambda implements Function3 {
    /** Where the source is published; the licence sits at its root. */
    public static final String SOURCE_ADDRESS = "https://code.example/user/iikb";
    public static final String FEEDBACK_ADDRESS = "mailto:iikb@example.com";
    public final Function1 callback;
    public final byte kind;

    public SettingsLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object session, Object flags) {
        Composer composer = (Composer) session;
        int changed = (Integer) flags;
        scope.getClass();
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                SettingsScreens.LinkButton("Source Code", (Function0) () -> callback.invoke(SOURCE_ADDRESS), composer, 6);
                ComposeWidgets.Divider(0, composer);
                SettingsScreens.LinkButton("MIT License", (Function0) () -> callback.invoke(SOURCE_ADDRESS + "/blob/main/LICENSE"), composer, 6);
                break;
            case 1:
                StatsScreenKt.CategoryList(callback, composer, 0);
                break;
            default:
                SettingsScreens.LinkButton("Send Feedback", (Function0) () -> callback.invoke(FEEDBACK_ADDRESS), composer, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
