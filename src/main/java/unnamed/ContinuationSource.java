/*
 * Serves frame payload bytes as a source. r hands out at most left bytes per call. When the
 * current frame is used up, r reads the next header through readContinuationHeader, which accepts
 * only type 9 on the stream id it saw before. The two methods share the length, flags, streamId,
 * left and padding fields.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements tk2 {
    public ContinuationSource(r32 source) {
        this.source = source;
    }

    // returns false when the frame belongs to another stream
    private boolean readContinuationHeader() throws IOException {
        int previousStreamId = this.streamId;
        r32 source = this.source;
        // length and left start at the same value, and only left shrinks as r reads.
        this.length = this.left = k13.m(source);
        int type = source.e() & 255;
        this.flags = source.e() & 255;
        Logger logger = dw0.h;
        if (logger.isLoggable(Level.FINE)) {
            cn companion = qv0.a;
            logger.fine(qv0.a(true, this.streamId, this.length, type, this.flags));
        }
        // Masking with Integer.MAX_VALUE clears the top bit, so streamId is never negative. The
        // field is overwritten before the comparison, which is why previousStreamId is saved
        // first.
        int streamId = this.streamId = source.i() & Integer.MAX_VALUE;
        if (type != 9) {
            throw new IOException(type + " != TYPE_CONTINUATION");
        }
        if (streamId != previousStreamId) {
            th0.t("TYPE_CONTINUATION streamId changed");
            return false;
        }
        return true;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long r(fm sink, long byteCount) {
        try {
            sink.getClass();
            while (true) {
                int left = this.left;
                r32 source = this.source;
                if (left == 0) {
                    source.v(this.padding);
                    this.padding = 0;
                    // When left is 0 and flag bit 4 of the last header is set, r returns -1
                    // without reading another header.
                    if ((this.flags & 4) != 0) {
                        return -1L;
                    }
                    if (!readContinuationHeader()) {
                        return 0L;
                    }
                } else {
                    // A read never crosses the end of the frame: with byteCount 8192 and left 100,
                    // at most 100 bytes are read.
                    long read = source.r(sink, Math.min(byteCount, left));
                    if (read == -1) {
                        return -1L;
                    }
                    this.left -= (int) read;
                    return read;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw never runs. It only tells the compiler
            // that r ends here.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final rv2 a() {
        return this.source.e.a();
    }

    public int length;
    public int flags;
    public int streamId;
    public int left;
    public int padding;
    public final r32 source;
}
