package unnamed;

/**
 * Reads ahead from an upstream buffered source without consuming it. Reads stay valid only while
 * the upstream buffer has not been read from.
 */
public final class PeekSource implements ByteInput {
    public final BufferedByteInput upstream;
    public final fm buffer;
    public PooledBuffer head;
    public int headPos;
    public long position;
    public boolean closed;

    public PeekSource(BufferedByteInput upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        PooledBuffer headNow = buffer.e;
        this.head = headNow;
        // With an empty upstream buffer there is no head yet. A null head turns off the validity
        // checks until one is recorded.
        this.headPos = (headNow != null) ? headNow.pos : -1;
    }

    @Override
    public final TimeoutSettings timeout() {
        return upstream.timeout();
    }

    @Override
    public final void close() {
        // Only marks this source closed. Upstream stays open, and later reads here report
        // "closed".
        closed = true;
    }

    @Override
    public final long read(fm sink, long byteCount) {
        if (byteCount < 0L) {
            // A negative count is reported, and nothing is read.
            ErrorLog.argumentError(Formatting.prefixed(byteCount, "byteCount < 0: "));
            return 0L;
        } else if (!closed) {
            PooledBuffer expectedHead = this.head;
            fm buffer = this.buffer;
            // A different head segment, or the same segment with a moved read position, means upstream
            // consumed bytes. The peek position then no longer lines up with the buffer.
            if (expectedHead != null && expectedHead != buffer.e) {
                ErrorLog.stateError("Peek source is invalid because upstream source was used");
                return 0L;
            }
            int expectedPos = this.headPos;
            PooledBuffer currentHead = buffer.e;
            if (expectedHead != null && expectedPos != currentHead.pos) {
                ErrorLog.stateError("Peek source is invalid because upstream source was used");
                return 0L;
            }
            // A zero count still passes through the validity checks but requests nothing from
            // upstream.
            if (byteCount == 0L) {
                return 0L;
            }
            // Asks upstream to hold at least one byte past what has been peeked. False means
            // upstream is exhausted, reported as -1.
            if (!this.upstream.request(this.position + 1L)) {
                return -1L;
            }
            // If the buffer was empty at construction, the head that request just filled is
            // recorded now, so later reads can be checked.
            if (this.head == null) {
                PooledBuffer currentHead2 = buffer.e;
                if (currentHead2 != null) {
                    this.head = currentHead2;
                    this.headPos = currentHead2.pos;
                }
            }
            // Never reads past the buffered bytes. With byteCount 8192 and buffer.f - position of
            // 100, 100 bytes are copied and position grows by 100.
            long bytesToRead = Math.min(byteCount, buffer.f - position);
            this.buffer.c(sink, this.position, bytesToRead);
            this.position += bytesToRead;
            return bytesToRead;
        } else {
            ErrorLog.stateError("closed");
            return 0L;
        }
    }
}
