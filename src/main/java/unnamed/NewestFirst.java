package unnamed;

import java.util.Comparator;

/**
 * Orders transcripts (MessageRecord) newest first, by when their recording began.
 */
public final class NewestFirst implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Double.valueOf(((MessageRecord) b).epochSeconds).compareTo(((MessageRecord) a).epochSeconds);
    }
}
