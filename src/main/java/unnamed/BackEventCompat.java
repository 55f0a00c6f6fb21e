/*
 * Copies the touch position, progress, swipe edge and frame time out of a back-gesture Event into
 * immutable fields, and formats them for debugging.
 */
package unnamed;

public final class BackEventCompat {
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(Event backEvent) {
        // getClass() makes a null event fail with a NullPointerException before any field is read.
        backEvent.getClass();
        this.touchX = backEvent.touchX;
        this.touchY = backEvent.touchY;
        this.progress = backEvent.progress;
        this.swipeEdge = backEvent.swipeEdge;
        this.frameTimeMillis = backEvent.frameTimeMillis;
    }

    /**
     * The output keeps the order touchX, touchY, progress, swipeEdge, frameTimeMillis, and ends
     * with a closing parenthesis.
     */
    @Override
    public final String toString() {
        float x = touchX;
        float y = touchY;
        float fraction = progress;
        int edge = swipeEdge;
        long frameTime = frameTimeMillis;
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(x);
        sb.append(", touchY=");
        sb.append(y);
        sb.append(", progress=");
        sb.append(fraction);
        sb.append(", swipeEdge=");
        sb.append(edge);
        sb.append(", frameTimeMillis=");
        sb.append(frameTime);
        sb.append(')');
        return sb.toString();
    }
}
