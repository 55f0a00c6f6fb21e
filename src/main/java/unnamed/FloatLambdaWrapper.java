/*
 * Function2 adapter that renders ClipboardComposables.LoadImage from a captured label, size and
 * layout modifier when Compose invokes it with a Composer and an Integer changed value, returning
 * Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class FloatLambdaWrapper implements Function2 {
    public final byte kind;
    public final String label;
    public final float size;
    public final Object content;
    public final short flags;

    /**
     * This constructor always uses kind 2, so invoke renders LoadImage with content as its
     * modifier.
     */
    public FloatLambdaWrapper(String label, Modifier content, float size, int flags) {
        this.kind = 2;
        this.label = label;
        this.content = content;
        this.size = size;
        this.flags = (short) flags;
    }

    /**
     * flags is narrowed to a short here and in the other constructor, keeping its low sixteen
     * bits, so 70000 is stored as 4464.
     */
    public FloatLambdaWrapper(String label, float size, Function2 content, int flags, byte kind) {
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
        // Kinds 0 and 1 (a LabeledSection call, built by nothing) are DetachedFloatLambdaWrapper's;
        // every kind here expects a Modifier2.
        switch (kind) {
            // The switch has only a default branch, so every kind takes this path and content must
            // be a Modifier for the cast to succeed.
            default:
                Modifier layoutModifier = (Modifier) content;
                Composer composer = (Composer) arg;
                ((Integer) arg2).getClass();
                // The Integer passed as the second argument is checked but not used. The changed
                // value sent on is flags with bit 0 set, so 0x180 becomes 0x181.
                ClipboardComposables.LoadImage(label, layoutModifier, size, composer, RecomposeScopeImplKt.updateChangedFlags((flags | 1)));
                break;
        }
        return result;
    }
}
