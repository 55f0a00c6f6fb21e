/*
 * Holds the arguments of one KeyboardSettings.framedContainer call so that Compose can run it
 * again when its scope restarts; invoke passes the stored width, content and flags back along with
 * the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of KeyboardSettings.framedContainer (kind 1): runs it again with the caller's arguments. */
public final class ContainerLambdas implements Function2 {
    public final float width;
    public final ComposableWrapper content;
    public final int changed;
    public final byte kind;

    public ContainerLambdas(float width, ComposableWrapper content, int changed, byte kind) {
        this.width = width;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the saved changed flags marks the rerun as forced, so framedContainer's
        // shouldExecute check does not skip it.
        KeyboardSettings.framedContainer(this.width, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
