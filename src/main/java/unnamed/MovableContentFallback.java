package unnamed;


import androidx.compose.runtime.Applier;
public final class MovableContentFallback extends BaseModifier {

    public static final MovableContentFallback instance = new MovableContentFallback(0, 4, 1);

    public MovableContentFallback(int intCount, int objectCount, int flagMask) {
        super(intCount, objectCount, flagMask);
    }

    @Override
    public final void execute(OpContext opContext, Applier applier, Slots slots, Rewinder rewinder, Scratch scratch) {
        // Object slots: 0 the content's state when already resolved, 1 composition, 2 source
        // reference, 3 target reference. No int slots are used.
        MovableRef from = (MovableRef) opContext.get(2);
        MovableRef to = (MovableRef) opContext.get(3);
        CompositionRef composition = (CompositionRef) opContext.get(1);
        MovableContent content = (MovableContent) opContext.get(0);

        // A state already resolved is kept; otherwise the composition resolves it, and only when
        // neither gives one is the failure reported.
        if (content == null && composition.resolveState(from) == null) {
            ErrorReporter.report("Could not resolve state for movable content");
            Checks.fail();
        }
    }
}
