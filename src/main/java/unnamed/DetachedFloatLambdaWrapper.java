package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * FloatLambdaWrapper's kinds 0 and 1, which nothing builds: restarts of a LabeledSection composable
 * that is found nowhere. The lines are FloatLambdaWrapper's, chosen by kind the same way.
 */
public final class DetachedFloatLambdaWrapper implements Function2 {
    public final byte kind;
    public final String label;
    public final float size;
    public final Object content;
    public final short flags;

    public DetachedFloatLambdaWrapper(String label, float size, Function2 content, int flags, byte kind) {
        this.kind = kind;
        this.label = label;
        this.size = size;
        this.content = content;
        this.flags = (short) flags;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        byte kind = this.kind;
        int flags;
        Unit result = Unit.INSTANCE;
        flags = this.flags;
        float size = this.size;
        Object content = this.content;
        String label = this.label;
        // Kinds 0 and 1 make the same LabeledSection call, so content must be a Function2 for
        // both.
        switch (kind) {
            case 0:
                Function2 sectionContent = (Function2) content;
                Composer uiComposer = (Composer) arg;
                ((Integer) arg2).getClass();
                // Bit 0 is always set on the stored flags before interleaveBits.
                UiUtils.LabeledSection(label, size, sectionContent, uiComposer, RecomposeScopeImplKt.updateChangedFlags((flags | 1)));
                break;
            case 1:
                Function2 toolbarContent = (Function2) content;
                Composer keyboardComposer = (Composer) arg;
                ((Integer) arg2).getClass();
                UiUtils.LabeledSection(label, size, toolbarContent, keyboardComposer, RecomposeScopeImplKt.updateChangedFlags((flags | 1)));
                break;
            default:
                throw new IllegalStateException();
        }
        return result;
    }
}
