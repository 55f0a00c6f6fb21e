/*
 * Immutable integer range whose constructor requires start to be at least 0 and end to be at least
 * start; equals and hashCode use both ends.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        int i = 0;
        // (0, 0) is accepted, (-1, 2) fails the first check and (3, 2) fails the second.
        if(start >= 0) {
            i = 1;
        } else {
            i = 0;
        }

        if(i == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("negative start index");
        }

        if(end >= start) {
            i = 1;
        } else {
            i = 0;
        }

        if(i == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("end index greater than start");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof Interval)) {
            return false;
        } else {
            Interval interval = (Interval)obj;
            if(this.start != interval.start) {
                return false;
            } else {
                return this.end == interval.end;
            }
        }
    }

    @Override
    public int hashCode() {
        // Works out to 31 * start + end, so Interval(1, 2) hashes to 33.
        int h = Integer.hashCode(start);
        h *= 31;
        h += Integer.hashCode(end);
        return h;
    }

    @Override
    public String toString() {
        return "Interval(start=" + start + ", end=" + end + ")";
    }
}
