/*
 * Supplies one stream's incoming bytes to a reader. read copies from sourceBuffer into the
 * caller's buffer, waiting on the shared StreamState monitor while nothing is buffered and the
 * stream is not finished, failed or closed. Each read adds to bytesReceived and may send a window
 * update to the connection. close discards buffered bytes, hands their count back through
 * returnBytes, wakes waiting readers and detaches the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class PipeSource implements Source {
    public boolean closed;
    public final StreamState connection;
    public final long maxBufferSize;
    public boolean finished;
    public final Buffer sinkBuffer;
    public final Buffer sourceBuffer;

    public PipeSource(StreamState streamState, long j, boolean z) {
        this.connection = streamState;
        this.maxBufferSize = j;
        this.finished = z;
        this.sinkBuffer = new Buffer();
        this.sourceBuffer = new Buffer();
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        return this.connection.readTimeout;
    }

    @Override // unnamed.Source
    public final void close() {
        long j;
        StreamState streamState = this.connection;
        synchronized (streamState) {
            this.closed = true;
            Buffer buffer = this.sourceBuffer;
            j = buffer.size;
            buffer.skip(j);
            streamState.notifyAll();
        }
        if (j > 0) {
            StreamState streamState2 = this.connection;
            byte[] bArr = Util.emptyBytes;
            streamState2.connection.returnBytes(j);
        }
        this.connection.detachSource();
    }

    @Override // unnamed.Source
    public final long read(Buffer buffer, long j) {
        try {
            boolean z;
            IOException errorException;
            long j2 = j;
            buffer.getClass();
            if (j2 < 0) {
                Checks2.fail(Formatting.formatMessage(j2, "byteCount < 0: "));
                return 0L;
            }
            while (true) {
                StreamState streamState = this.connection;
                synchronized (streamState) {
                    streamState.readTimeout.enter();
                    try {
                        int i;
                        synchronized (streamState) {
                            i = streamState.errorCode;
                        }
                        errorException = null;
                        // An error code counts only while finished is false, and a stored
                        // errorException takes precedence over building an ErrorCodeException from
                        // the code.
                        if (i != 0 && !this.finished) {
                            errorException = streamState.errorException;
                            if (errorException == null) {
                                synchronized (streamState) {
                                    i = streamState.errorCode;
                                }
                                if (i == 0) {
                                    throw null;
                                }
                                errorException = new ErrorCodeException(i);
                            }
                        }
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        Buffer buffer2 = this.sourceBuffer;
                        long j3 = buffer2.size;
                        if (j3 > 0) {
                            long read = buffer2.read(buffer, Math.min(j2, j3));
                            long j4 = streamState.bytesReceived + read;
                            streamState.bytesReceived = j4;
                            long j5 = j4 - streamState.bytesAcknowledged;
                            // The window update waits until unacknowledged bytes reach half the
                            // peer window. With a window of 65536, bytesReceived 40000 and
                            // bytesAcknowledged 0, 40000 >= 32768, so windowUpdate(40000, id) is
                            // sent and the acknowledged count catches up. No update is sent while
                            // an error is pending.
                            if (errorException == null && j5 >= streamState.connection.peerSettings.windowSize() / 2) {
                                streamState.connection.windowUpdate(j5, streamState.id);
                                streamState.bytesAcknowledged = streamState.bytesReceived;
                            }
                            z = false;
                            j2 = read;
                        } else {
                            if (this.finished || errorException != null) {
                                z = false;
                                j2 = -1;
                            } else {
                                try {
                                    // wait releases the monitor so writers and close can run; z =
                                    // true makes the loop try again.
                                    streamState.wait();
                                    z = true;
                                    j2 = -1;
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // The timeout is exited on both the normal and the exceptional path, so
                        // each enter is paired with exactly one exit.
                        streamState.readTimeout.exit();
                        throw th;
                    }
                    streamState.readTimeout.exit();
                }
                // A count other than -1 is returned. Otherwise a pending error is thrown, and with
                // no error the stream has ended, giving -1.
                if (!z) {
                    if (j2 != -1) {
                        return j2;
                    }
                    if (errorException != null) {
                        throw errorException;
                    }
                    return -1L;
                }
                // j2 was overwritten with -1 in the wait case, so the requested byteCount is
                // restored before the next pass.
                j2 = j;
            }
        } catch (Throwable thrown) {
            // Every throwable, including IOException and InterruptedIOException, leaves unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the Source interface does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
