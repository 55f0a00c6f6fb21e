/*
 * Slot operation whose execute stores its object argument 0 as the writer's value. DEFAULT is a
 * shared instance built with 0 int arguments and 1 object argument.
 */
package unnamed;


import androidx.compose.runtime.Applier;
public final class InputForwardNode extends BaseModifier {
    public static final InputForwardNode DEFAULT = new InputForwardNode(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, Applier applier, SlotWriter writer, RememberManager manager, ErrorContext errorContext) {
        writer.setValue(args.get(0));
    }

    public InputForwardNode(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }
}
