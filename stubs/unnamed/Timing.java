package unnamed;

/** Stand-in for the timing a ScheduleSource schedules its shader by; ScheduleSource shows no member of it. */
public interface Timing {
}
