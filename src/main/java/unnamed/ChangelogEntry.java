package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One line of the changelog (the asset changelog.json, a list of these): the day it shipped
 * (ISO year-month-day), what changed, and how many of that change there were.
 *   {"date":"2026-05-01","label":"Fixed","count":3}
 */
public final class ChangelogEntry {
    public static final Companion Companion = new Companion();
    public final String date;
    public final String label;
    public final int count;

    public ChangelogEntry(String date, String label, int count) {
        this.date = date;
        this.label = label;
        this.count = count;
    }

    /** As the serializer builds it: seen has a bit per field read (1 date, 2 label, 4 count). */
    public ChangelogEntry(int seen, String date, String label, int count) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ChangelogEntrySerializer.INSTANCE.getDescriptor());
        }
        this.date = date;
        this.label = label;
        this.count = count;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ChangelogEntrySerializer.INSTANCE;
        }
    }
}
