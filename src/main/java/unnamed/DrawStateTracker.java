/*
 * Remembers the last values given to applyUpdate so that a caller can tell whether anything
 * changed. dispatchIfNewer forwards its arguments to an entry's a method only when the stamp it is
 * given moves past the one stored on that entry.
 */
package unnamed;

public final class DrawStateTracker {
    public final IntMap pool;
    public Layer target;
    public long lastStamp;
    public long firstValue;
    public long secondValue;
    public long packedSize;
    public float[] values;

    public DrawStateTracker() {
        IntMap shared = Settings2.a;
        this.pool = new IntMap();
        this.lastStamp = -1L;
        this.firstValue = 0L;
        this.secondValue = 0L;
    }

    public final void dispatchIfNewer(Layer displayEntry, long j, long j2, float[] fArr, long j3) {
        // The test uses a subtraction instead of j3 > displayEntry.g and also passes when the
        // stored value is Long.MIN_VALUE. The new stamp is stored before the call.
        if (j3 - displayEntry.g > 0 || displayEntry.g == Long.MIN_VALUE) {
            displayEntry.g = j3;
            displayEntry.a(displayEntry.e, displayEntry.f, j, j2, fArr);
        }
    }

    public final boolean applyUpdate(long j, long j2, float[] fArr, int i, int j3) {
        boolean z = !Floats.a(j2, this.firstValue);
        if (z) {
            this.firstValue = j2;
        }
        if (!Floats.a(j, this.secondValue)) {
            z = true;
            this.secondValue = j;
        }
        if (fArr != null) {
            z = true;
            this.values = fArr;
        }
        // Packs i into the high 32 bits and j3 into the low 32 bits. The mask stops a negative j3
        // from filling the high half with its sign. Example: i=2, j3=3 gives 8589934595.
        long j4 = (long) i << 32 | (j3 & 0xFFFFFFFFL);
        if (j4 != this.packedSize) {
            this.packedSize = j4;
            z = true;
        }
        return z;
    }
}
