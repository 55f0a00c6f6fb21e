package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A settings row's switch (kind 1, ComposeLambda kind 3): turns the setting at position in settings the other way. */
public final class EntryToggleLambda implements Function0 {
    public final List settings;
    public final int position;
    public final byte kind;

    public EntryToggleLambda(List settings, int position, byte kind) {
        this.settings = settings;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("EntryToggleLambda kind " + kind);
        }
        SettingEntry entry = (SettingEntry) settings.get(position);
        settings.set(position, new SettingEntry(entry.title, !entry.on));
        return Unit.INSTANCE;
    }
}
