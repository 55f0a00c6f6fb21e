/*
 * Holds a PathDataBuilder and an action code so that running this later calls applyAction with
 * that code.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final PathDataBuilder target;
    public final byte action;

    public ActionRunnable2(PathDataBuilder target, int action) {
        this.target = target;
        // Only the low 8 bits of action are kept, so 258 arrives as 2.
        this.action = (byte) action;
    }

    @Override
    public final void run() {
        target.applyAction(action);
    }
}
