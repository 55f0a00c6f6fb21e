/*
 * Limits reads from the parent AbstractSource to a fixed number of bytes. read caps each request
 * at bytesRemaining, counts down the bytes that arrive, and returns -1 once the count reaches
 * zero. If the parent reports end of stream before that, read throws ProtocolException. When bytes
 * remain, close passes this source to Util.n with 100 and makes the extra i.b.k() and b() calls
 * only if that returns false.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends AbstractSource {
    public final pv0 i;
    public long bytesRemaining;

    public FixedLengthSource(pv0 owner, long bytesRemaining) {
        super(owner);
        this.i = owner;
        this.bytesRemaining = bytesRemaining;
        // With a zero length, the same b() call that read makes on reaching zero happens here, at
        // construction.
        if (bytesRemaining == 0L) {
            b();
        }
    }

    @Override
    public final void close() {
        // Returns at once when f is already set, so a second close does nothing more.
        if (f) {
            return;
        }
        if (bytesRemaining != 0L) {
            boolean discarded = false;
            try {
                // Util.n does not declare IOException; this keeps the catch below legal
                if (false) {
                    throw (IOException) null;
                }
                discarded = Util.n(this, 100);
            } catch (IOException unused) {
            }
            if (!discarded) {
                i.b.k();
                b();
            }
        }
        f = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (byteCount < 0) {
                Checks2.g(Formatting.h(byteCount, "byteCount < 0: "));
                return 0L;
            }
            if (f != false) {
                Checks2.n("closed");
                return 0L;
            }
            long j = this.bytesRemaining;
            if (j == 0) {
                return -1;
            }
            // Never asks the parent for more than is left: with bytesRemaining=10 and
            // byteCount=8192 at most 10 bytes are read, and a read of 4 leaves 6.
            long min = Math.min(j, byteCount);
            long read = super.read(sink, min);
            // -1 from the parent here means it ended while bytes were still expected, so i.b.k()
            // and b() run before the ProtocolException is thrown.
            if (read == -1) {
                i.b.k();
                ProtocolException e = new ProtocolException("unexpected end of stream");
                b();
                throw e;
            }
            this.bytesRemaining -= read;
            if (this.bytesRemaining == 0L) {
                b();
            }
            return read;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
