/*
 * Turns a start position and a stream of deltas into limiter updates, correcting each target for
 * movement of the coordinates from clockSource. start records the mode, pushes the start position
 * to the limiter, and remembers both that position and where the coordinates were. accumulate then
 * retries the limiter with the deltas summed so far. stop and onCancel reset the limiter and
 * return both markers to the unspecified value. Each step is gated on the limiter containing the
 * value from valueSource, and accumulate does nothing while the coordinates are missing or
 * detached.
 */
package unnamed;

public final class RepeatTimer implements TimerCallback {
    public final ValueSource clockSource;
    public final Limiter limiter;
    public long lastRecorded;
    public long lastTime;
    public Mode mode;
    public long pendingDelta;
    public final ValueSource valueSource;

    public RepeatTimer(ValueSource valueSource, ValueSource clockSource, Limiter limiter) {
        this.valueSource = valueSource;
        this.clockSource = clockSource;
        this.limiter = limiter;
        // packed value marking an unspecified position
        long j = 9205357640488583168L;
        this.lastTime = j;
        this.lastRecorded = j;
        this.pendingDelta = 0L;
        this.mode = Gradients.DEFAULT_MODE;
    }

    @Override
    public final void accumulate(long delta) {
        CoordinateSpace layoutCoordinates = (CoordinateSpace) this.clockSource.get();
        if (layoutCoordinates == null || !layoutCoordinates.isAttached()) {
            return;
        }
        if (HitTest.containsPosition(this.limiter, ((Number) this.valueSource.get()).longValue())) {
            this.pendingDelta = Offset.plus(this.pendingDelta, delta);
            // Finds how far the coordinates moved since the last commit. The target is lastTime
            // plus all pending deltas minus this movement.
            long minus = Offset.minus(layoutCoordinates.i0(0L), this.lastRecorded);
            long j = this.lastTime;
            long minus2 = Offset.minus(Offset.plus(j, this.pendingDelta), minus);
            Limiter limiter = this.limiter;
            // Only a successful update commits. After a refusal, pendingDelta keeps growing, and
            // the next call retries with the larger sum.
            if (limiter.tryUpdate(layoutCoordinates, minus2, this.lastTime, this.mode, true)) {
                this.lastTime = minus2;
                this.lastRecorded = layoutCoordinates.i0(0L);
                this.pendingDelta = 0L;
            }
        }
    }

    @Override
    public final void onCancel() {
        if (HitTest.containsPosition(this.limiter, ((Number) this.valueSource.get()).longValue())) {
            this.limiter.reset();
        }
        this.lastTime = 9205357640488583168L;
        this.lastRecorded = 9205357640488583168L;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void start(long startPosition, Mode mode) {
        this.mode = mode;
        CoordinateSpace layoutCoordinates = (CoordinateSpace) this.clockSource.get();
        // With null coordinates no baseline is recorded, but pendingDelta may still be cleared
        // below. Detached coordinates return early and keep pendingDelta.
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isAttached()) {
                return;
            }
            this.limiter.update(layoutCoordinates, startPosition, this.mode, true);
            this.lastTime = startPosition;
            this.lastRecorded = layoutCoordinates.i0(0L);
        }
        if (HitTest.containsPosition(this.limiter, ((Number) this.valueSource.get()).longValue())) {
            this.pendingDelta = 0L;
        }
    }

    @Override
    public final void stop() {
        if (HitTest.containsPosition(this.limiter, ((Number) this.valueSource.get()).longValue())) {
            this.limiter.reset();
        }
        this.lastTime = 9205357640488583168L;
        this.lastRecorded = 9205357640488583168L;
    }
}
