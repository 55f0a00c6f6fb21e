/*
 * Applier operation that reads int slot 0 as a count and calls applier.pop that many times; a
 * count of zero or less pops nothing.
 */
package unnamed;


import androidx.compose.runtime.Applier;
public final class RepeatPopOp extends BaseModifier {

    public static final RepeatPopOp instance = new RepeatPopOp(1, 0, 2);

    public RepeatPopOp(int intCount, int objectCount, int flagMask) {
        super(intCount, objectCount, flagMask);
    }

    @Override
    public final void execute(OpContext opContext, Applier applier, Slots slots, Rewinder rewinder, Scratch scratch) {
        int count = opContext.getInt(0);
        for (int i = 0; i < count; ++i) {
            applier.pop();
        }
    }
}
