/*
 * Keeps the state of a suspended ByteTagged.process call: channel, source, sink, resumed value and
 * label.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingCall extends ContinuationImpl {
    public OutputChannel downstream;
    public InputSource upstream;
    public DataSink sink;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the top bit of label, then re-enters process with this continuation.
        label |= 0x80000000;
        return ByteTagged.process(null, null, null, null, this);
    }

    public SuspendingCall(Continuation continuation) {
        super(continuation);
    }
}
