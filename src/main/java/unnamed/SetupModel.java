package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the setup checklist shows and does: the setup state and the actions of its three steps
 * (turn the keyboard on, switch to it, allow the microphone). Provided through SettingsScreens.theme.
 */
public final class SetupModel {
    public final SetupState state;
    public final Function0 enableAction;
    public final Function0 switchAction;
    public final Function0 microphoneAction;

    public SetupModel(SetupState state, Function0 enableAction, Function0 switchAction, Function0 microphoneAction) {
        this.state = state;
        this.enableAction = enableAction;
        this.switchAction = switchAction;
        this.microphoneAction = microphoneAction;
    }
}
