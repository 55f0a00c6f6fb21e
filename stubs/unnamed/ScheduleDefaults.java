package unnamed;

/** Stand-in for the companion of ScheduleSource, its DEFAULT: one shared instance. */
public final class ScheduleDefaults {
    public static final ScheduleDefaults INSTANCE = new ScheduleDefaults();

    private ScheduleDefaults() {
    }
}
