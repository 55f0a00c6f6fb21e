package unnamed;

import java.util.ArrayList;

/** The swipe trail's points, oldest first; old points are taken off the front as they fade. */
public final class TrailQueue {
    private final ArrayList<TrailPoint> points = new ArrayList<>();
    public int count;

    public void addLast(TrailPoint point) {
        points.add(point);
        count = points.size();
    }

    public TrailPoint first() {
        return points.get(0);
    }

    public TrailPoint removeFirst() {
        TrailPoint point = points.remove(0);
        count = points.size();
        return point;
    }

    public TrailPoint get(int index) {
        return points.get(index);
    }

    public boolean isEmpty() {
        return points.isEmpty();
    }

    public void clear() {
        points.clear();
        count = 0;
    }
}
