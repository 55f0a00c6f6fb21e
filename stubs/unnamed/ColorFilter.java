package unnamed;

/** Stand-in for Compose UI's ColorFilter: an android.graphics.ColorFilter for a Paint. */
public final class ColorFilter {
    public final android.graphics.ColorFilter nativeColorFilter;

    public ColorFilter(android.graphics.ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
