/*
 * Mutable state for one animated value moving between the two numbers of range. It starts in the
 * TYPING phase at the range's first value, heading for its second. Its keyframe list starts with
 * one entry from current to target at 0.0 and can grow later.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TypingAnimation {
    public boolean cancelled;
    public float currentValue;
    public float fromValue;
    public Runnable onEnd;
    public TouchMode phase;
    public final Pair range;
    public final long startTime;
    public final float scale;
    public float toValue;
    public int index;
    public final ArrayList keyframes;

    public TypingAnimation(int i, Pair range, long length, float duration) {
        this.index = i;
        this.range = range;
        this.startTime = length;
        this.scale = duration;
        this.phase = TouchMode.TYPING;
        // Any Number is converted to float; Pair(0, 10) gives fromValue 0.0 and toValue 10.0.
        this.fromValue = ((Number) range.getFirst()).floatValue();
        this.toValue = ((Number) range.getSecond()).floatValue();
        this.currentValue = this.fromValue;
        SwipeSample[] easingKeyframesOrNull = new SwipeSample[1];
        easingKeyframesOrNull[0] = new SwipeSample(this.currentValue, this.toValue, 0.0f);
        this.keyframes = CollectionsKt.arrayListOf(easingKeyframesOrNull);
    }
}
