/*
 * Wraps the superclass source and remembers end of stream. The first -1 from super.read sets
 * exhausted and calls complete. After that, reads return -1 without touching the source, and close
 * calls complete only if that end was never reached.
 */
package unnamed;

public final class ByteReadSource extends AbstractSource {
    public boolean exhausted;

    public ByteReadSource(StreamCodec source) {
            super(source);
        }

        @Override
        public final long read(SegmentBuffer buffer, long j) {
            buffer.getClass();
            if (j < 0) {
                // A negative count is rejected before the closed check, so it is reported even on
                // a closed source.
                Checks2.illegalArgument(Formatting.withPrefix(j, "byteCount < 0: "));
                return 0L;
            }
            if (this.closed) {
                Checks2.illegalState("closed");
                return 0L;
            }
            if (this.exhausted) {
                return -1L;
            }
            long read = super.read(buffer, j);
            if (read == -1) {
                this.exhausted = true;
                complete();
                return -1L;
            }
            return read;
        }

        @Override
        public final void close() {
            if (this.closed) {
                return;
            }
            if (!this.exhausted) {
                complete();
            }
            this.closed = true;
        }
}
