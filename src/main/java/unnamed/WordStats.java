package unnamed;

/** The periods of the activity chart: the last 7, 30 or 90 days, today included. */
public enum WordStats {
    WEEK(7),
    MONTH(30),
    QUARTER(90);

    private final int days;

    WordStats(int days) {
        this.days = days;
    }

    public int getDays() {
        return days;
    }
}
