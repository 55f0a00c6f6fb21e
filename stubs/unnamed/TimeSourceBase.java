package unnamed;

/** Stand-in for the time source that DurationSource extends: the nanoseconds elapsed between marks. */
public interface TimeSourceBase {
    long elapsedNanos(Marker marker, Marker a, Marker b);
}
