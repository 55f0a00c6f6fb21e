package unnamed;

/**
 * Immutable copy of a back-gesture event: touch position, progress, swipe edge and frame time.
 */
public final class BackEventCompat {
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(Event backEvent) {
        // getClass() makes a null event fail with NullPointerException before any field is read.
        backEvent.getClass();
        this.touchX = backEvent.touchX;
        this.touchY = backEvent.touchY;
        this.progress = backEvent.progress;
        this.swipeEdge = backEvent.swipeEdge;
        this.frameTimeMillis = backEvent.frameTimeMillis;
    }

    @Override
    public final String toString() {
        float f = touchX;
        float f2 = touchY;
        float f3 = progress;
        int i = swipeEdge;
        long j = frameTimeMillis;
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(f);
        sb.append(", touchY=");
        sb.append(f2);
        sb.append(", progress=");
        sb.append(f3);
        sb.append(", swipeEdge=");
        sb.append(i);
        sb.append(", frameTimeMillis=");
        sb.append(j);
        sb.append(')');
        return sb.toString();
    }
}
