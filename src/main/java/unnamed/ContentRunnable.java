package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a function, as a Runnable to post to a Handler. Every kind called (0, 3 and 15) runs it the same way. */
public final class ContentRunnable implements Runnable {
    public final Function0 block;

    public ContentRunnable(Function0 block, byte kind) {
        this.block = block;
    }

    @Override
    public final void run() {
        block.invoke();
    }
}
