package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Value type with equality over every field. Each iterator() call returns a new StyleSpecIterator.
 */
public final class StyleSpec extends StyleSpecBase implements Iterable, KMappedMarker {
    public final String name;
    public final float startRatio;
    public final float endRatio;
    public final float minSize;
    public final float maxSize;
    public final float spacing;
    public final float offset;
    public final float scale;
    public final List labels;
    public final ArrayList entries;

    public StyleSpec(String name, float startRatio, float endRatio, float minSize, float maxSize, float spacing,
            float offset, float scale, List labels, ArrayList entries) {
        this.name = name;
        this.startRatio = startRatio;
        this.endRatio = endRatio;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.spacing = spacing;
        this.offset = offset;
        this.scale = scale;
        this.labels = labels;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof StyleSpec) {
                StyleSpec spec = (StyleSpec) other;
                // Floats compare with ==, so a NaN field never matches another spec, while 0.0
                // matches -0.0.
                if (Intrinsics.areEqual(name, spec.name) && startRatio == spec.startRatio
                        && endRatio == spec.endRatio && minSize == spec.minSize && maxSize == spec.maxSize
                        && spacing == spec.spacing && offset == spec.offset && scale == spec.scale
                        && Intrinsics.areEqual(labels, spec.labels) && entries.equals(spec.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so name must be non-null. labels may be null;
        // entries may not.
        int result = HashCombiner.combineFloat(HashCombiner.combineFloat(HashCombiner.combineFloat(HashCombiner.combineFloat(
                HashCombiner.combineFloat(HashCombiner.combineFloat(HashCombiner.combineFloat(name.hashCode() * 31, 31,
                        startRatio), 31, endRatio), 31, minSize), 31, maxSize), 31, spacing), 31, offset), 31, scale);
        int withLabels = HashMixing.mixNullable(labels, result, 31);
        return entries.hashCode() + withLabels;
    }

    @Override
    public final Iterator iterator() {
        return new StyleSpecIterator(this);
    }
}
