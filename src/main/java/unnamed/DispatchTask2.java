package unnamed;

/**
 * Defers to host.a a ClipsKeepTask built from the captured label and amount, with byte 1.
 */
public final class DispatchTask2 implements Runnable {
    public final ClipboardCache host;
    public final String label;
    public final double amount;

    public DispatchTask2(ClipboardCache clipboardStore2, String str, double d) {
        this.host = clipboardStore2;
        this.label = str;
        this.amount = d;
    }

    @Override
    public final void run() {
        ClipboardCache host2 = this.host;
        String name = this.label;
        double amount = this.amount;
        host2.update(new ClipsKeepTask(host2, name, amount, (byte) 1));
    }
}
