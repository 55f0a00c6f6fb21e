/*
 * Slot operation that inserts the content held in object argument 0 through
 * RememberHelpers.insertInto, shifting the applier when argument 1 carries a positive offset.
 */
package unnamed;


import androidx.compose.runtime.Applier;
public final class ListAddOp extends BaseModifier {
    public static final ListAddOp INSTANCE = new ListAddOp(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, Applier applier, SlotWriter writer, RememberManager manager, ErrorContext errorContext) {
        IntRef offsetRef = (IntRef) args.get(1);
        int offset;
        // A missing IntRef counts as offset 0. A value of 3 wraps the applier in
        // OffsetApplier(applier, 3), while 0 or less passes it through unchanged, and the error
        // context is wrapped only when it is present.
        if (offsetRef != null) {
            offset = offsetRef.value;
        } else {
            offset = 0;
        }
        ((RememberHelpers) args.get(0)).insertInto(offset > 0 ? new OffsetApplier(applier, offset) : applier, writer, manager,
                errorContext != null ? new PathDataBuilder(errorContext, writer, (byte) 24) : null);
    }

    public ListAddOp(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }
}
