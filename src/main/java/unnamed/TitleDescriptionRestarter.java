/*
 * Keeps one IconTextRow call's title, description and changed bits so the recompose scope can
 * replay it; kind is stored but invoke never reads it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.IconTextRow (kind 0) with the same title, description and changed bits. */
public final class TitleDescriptionRestarter implements Function2 {
    public final String title;
    public final String description;
    public final int changed;
    public final byte kind;

    public TitleDescriptionRestarter(String title, String description, int changed, byte kind) {
        this.title = title;
        this.description = description;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 0 forces the replayed row past its skip check, and the second argument is
        // ignored.
        SettingsScreens.IconTextRow(this.title, this.description, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
