package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/** The dictation graph's level samples, oldest first (its own class: the swipe trail's is TrailQueue). */
public final class SampleQueue implements Iterable<Sample> {
    private final ArrayDeque<Sample> samples = new ArrayDeque<>();
    public int count;

    public void addLast(Sample sample) {
        samples.addLast(sample);
        count = samples.size();
    }

    public Sample removeFirst() {
        Sample sample = samples.removeFirst();
        count = samples.size();
        return sample;
    }

    public void clear() {
        samples.clear();
        count = 0;
    }

    @Override
    public Iterator<Sample> iterator() {
        return samples.iterator();
    }
}
