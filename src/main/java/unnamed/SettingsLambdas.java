package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two of KeyboardSettings' lambdas by kind: 14 restarts sizeAndShapeSettings with the caller's
 * arguments; 15 is the keyboard preview's content, the frame drawn by a KeyboardView kept for the
 * composition on a canvas of the frame's size (its toolbar and keys, in dp).
 */
public final class SettingsLambdas implements Function2 {
    public final KeyboardLayout settings;
    public final Frame frame;
    public final int changed;
    public final byte kind;

    public SettingsLambdas(KeyboardLayout settings, int changed, byte kind) {
        this.settings = settings;
        this.frame = null;
        this.changed = changed;
        this.kind = kind;
    }

    public SettingsLambdas(Frame frame, byte kind) {
        this.settings = null;
        this.frame = frame;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (this.kind != 15) {
            KeyboardSettings.sizeAndShapeSettings(this.settings, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        Composer c = (Composer) composer;
        int flags = (Integer) changedArg;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            Context context = (Context) c.consume(CompositionLocals.LocalContext);
            Object view = c.rememberedValue();
            if (view == Composer.Companion.getEmpty()) {
                view = new KeyboardView(context, null);
                c.updateRememberedValue(view);
            }
            float height = (float) (frame.toolbar.totalHeight() + frame.height);
            Canvases.canvas(SizeModifiers.rectSize(EmptyModifier.INSTANCE, (float) frame.width, height), new FramePainter((KeyboardView) view, frame), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
