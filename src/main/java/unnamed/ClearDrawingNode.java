/*
 * In applyTo, replaces the entry at the coordinator's cursor with a ClearDrawingBlock wrapping the
 * given draw block, then flushes the coordinator; Default is built with 0, 0, 3.
 */
package unnamed;

public final class ClearDrawingNode extends BaseModifier {
    public static final ClearDrawingNode Default = new ClearDrawingNode(0, 0, 3);

    public ClearDrawingNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void applyTo(IntrinsicMeasureScope intrinsicMeasureScope, Measurables measurables, NodeCoordinator nodeCoordinator, DrawBlock block, LocalContext localContext) {
        nodeCoordinator.replace(nodeCoordinator.cursor, new ClearDrawingBlock(block, (byte) 6));
        nodeCoordinator.flush();
    }
}
