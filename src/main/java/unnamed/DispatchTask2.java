/*
 * When run, builds a ClipsKeepTask from host, label, amount and the byte 1, and passes it to
 * host.update.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public final ClipboardCache host;
    public final String label;
    public final double amount;

    public DispatchTask2(ClipboardCache host, String label, double amount) {
        this.host = host;
        this.label = label;
        this.amount = amount;
    }

    @Override
    public final void run() {
        ClipboardCache cache = this.host;
        String name = this.label;
        double amount = this.amount;
        cache.update(new ClipsKeepTask(cache, name, amount, (byte) 1));
    }
}
