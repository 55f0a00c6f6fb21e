/*
 * Computes read-only statistics over MemoryStats ranges in one constructor pass. The results are
 * total weight, weight-averaged ratio and size length, the share of matches pointing at their own
 * range, per-half size centres, the size of the first heavy space range, and sorted labels for
 * heavy ranges. Every average divides by its summed weight but never by less than 1. stats.boxFor
 * and stats.sizeOf supply each range's key box and size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Summary statistics over stats.ranges, weighted by each range's weight. Ranges of the key named
 * "space" are left out of everything except totalLength and spaceOffset; the halves split the other
 * keys at the middle of their centres' x.
 */
public final class TextMetrics {
    public final int totalLength;
    public final double weightedMean;
    public final double meanDistance;
    public final Pair ratio;
    public final ArrayList keyOffsets;
    public final TapPoint spaceOffset;
    public final List sortedItems;

    public TextMetrics(MemoryStats stats) {
        Iterable items = stats.ranges;
        // Ranges whose style is not whitespace
        ArrayList nonSpace = new ArrayList<>();
        for (Object item : items) {
            TextRange range = (TextRange) item;
            range.getClass();
            if (!Intrinsics.areEqual(stats.boxFor(range).name, "space")) {
                nonSpace.add(item);
            }
        }
        int nonSpaceWeight = 0;
        for (Object item : nonSpace) {
            nonSpaceWeight += ((TextRange) item).weight;
        }
        // The floor of 1 keeps the divisions finite: with no non-space ranges, or with all weights
        // zero, the sums are 0 and the means come out 0.
        double divisor = Math.max(nonSpaceWeight, 1);
        int total = 0;
        // Unlike the other sums, this one covers every range, space included; e.g. weights 4 and 6
        // plus a space range of 10 give 20.
        for (TextRange range : (Iterable<TextRange>) items) {
            total += range.weight;
        }
        this.totalLength = total;
        double ratioSum = 0.0;
        for (Object item : nonSpace) {
            TextRange range = (TextRange) item;
            double weight = range.weight;
            ratioSum = range.ratio() * weight + ratioSum;
        }
        // Weighted mean of ratio(): weights 3 and 1 with ratios 0.5 and 1.0 give (1.5 + 1.0) / 4 =
        // 0.625.
        this.weightedMean = ratioSum / divisor;
        double distanceSum = 0.0;
        for (Object item : nonSpace) {
            TextRange range = (TextRange) item;
            TapPoint size = stats.sizeOf(range);
            double weight = range.weight;
            // Length of the size vector; a size of (3, 4) adds 5 times its weight.
            distanceSum += Math.hypot(size.x, size.y) * weight;
        }
        this.meanDistance = distanceSum / divisor;
        // One flag per match: whether it points back to its own range
        ArrayList matchFlags = new ArrayList<>();
        for (Object item : nonSpace) {
            TextRange range = (TextRange) item;
            Iterable matches = range.matches;
            ArrayList flags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
            for (WordMatch match : (Iterable<WordMatch>) matches) {
                Integer matchId = match.id;
                int rangeId = range.id;
                // A match with a null id never counts as pointing back.
                flags.add(Boolean.valueOf(matchId != null && matchId.intValue() == rangeId));
            }
            CollectionsKt.toCollection(flags, matchFlags);
        }
        Pair matchRatio;
        // ratio is null only when no non-space range has any match; otherwise it pairs the matched
        // share with the match count, e.g. 1 of 4 gives (0.25, 4).
        if (matchFlags.isEmpty()) {
            matchRatio = null;
        } else {
            int matched = 0;
            for (Object flag : matchFlags) {
                // The count goes through throwCountOverflow if the counter wraps past
                // Integer.MAX_VALUE.
                if ((Boolean) flag && ++matched < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            Double share = (double) matched / matchFlags.size();
            Integer count = matchFlags.size();
            matchRatio = new Pair(share, count);
        }
        this.ratio = matchRatio;
        // Ranges with weight 0 or less are left out of the split, so they cannot move the middle.
        ArrayList weighted = new ArrayList<>();
        for (Object item : nonSpace) {
            if (((TextRange) item).weight > 0) {
                weighted.add(item);
            }
        }
        ArrayList styleRatios = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weighted, 10));
        for (Object item : weighted) {
            styleRatios.add(Double.valueOf(stats.boxFor((TextRange) item).getCenterX()));
        }
        Double maxRatio = CollectionsKt.maxOrNull((Iterable<Double>) styleRatios);
        // With no weighted ranges, both max and min fall back to 0, so the middle is 0 and both
        // halves are empty.
        double max = maxRatio != null ? maxRatio.doubleValue() : 0.0;
        Iterator ratioIterator = styleRatios.iterator();
        Double minRatio;
        if (!ratioIterator.hasNext()) {
            minRatio = null;
        } else {
            double min = ((Number) ratioIterator.next()).doubleValue();
            while (ratioIterator.hasNext()) {
                min = Math.min(min, ((Number) ratioIterator.next()).doubleValue());
            }
            minRatio = min;
        }
        // Split point halfway between the leftmost and rightmost key centre
        double middle = (max + (minRatio != null ? minRatio.doubleValue() : 0.0)) / 2.0;
        // A centre exactly on the middle goes to the right half: centres 2, 6 and 10 give a middle
        // of 6, left {2} and right {6, 10}.
        ArrayList left = new ArrayList<>();
        for (Object item : weighted) {
            if (stats.boxFor((TextRange) item).getCenterX() < middle) {
                left.add(item);
            }
        }
        Pair leftHalf = new Pair("Left half", left);
        ArrayList right = new ArrayList<>();
        for (Object item : weighted) {
            if (stats.boxFor((TextRange) item).getCenterX() >= middle) {
                right.add(item);
            }
        }
        // keyOffsets always holds these two entries, left then right, even when a half is empty.
        Iterable halfGroups = CollectionsKt.listOf(new Pair[]{leftHalf, new Pair("Right half", right)});
        ArrayList centers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(halfGroups, 10));
        for (Pair half : (Iterable<Pair>) halfGroups) {
            String label = (String) half.getFirst();
            Iterable members = (List) half.getSecond();
            int halfWeight = 0;
            for (TextRange range : (Iterable<TextRange>) members) {
                halfWeight += range.weight;
            }
            double halfDivisor = Math.max(halfWeight, 1);
            double widthSum = 0.0;
            for (TextRange range : (Iterable<TextRange>) members) {
                widthSum = range.weight * stats.sizeOf(range).x + widthSum;
            }
            // The centre is the weight-averaged size x and y of the half's ranges; an empty half
            // yields (0, 0).
            double centerX = widthSum / halfDivisor;
            double heightSum = 0.0;
            for (TextRange range : (Iterable<TextRange>) members) {
                int weight = range.weight;
                heightSum += stats.sizeOf(range).y * weight;
            }
            TapPoint center = new TapPoint(centerX, heightSum / halfDivisor);
            centers.add(new Pair(label, center));
        }
        this.keyOffsets = centers;
        // First whitespace range with a weight of at least 10
        TextRange largeSpace = null;
        // Scans in item order, so the earliest qualifying range wins. spaceOffset is null when
        // none qualifies.
        for (Object item : items) {
            TextRange range = (TextRange) item;
            range.getClass();
            if (Intrinsics.areEqual(stats.boxFor(range).name, "space") && range.weight >= 10) {
                largeSpace = range;
                break;
            }
        }
        this.spaceOffset = largeSpace != null ? stats.sizeOf(largeSpace) : null;
        ArrayList frequent = new ArrayList<>();
        for (Object item : nonSpace) {
            // Only non-space ranges with weight 10 or more get a label, the same threshold used
            // for the space range.
            if (((TextRange) item).weight >= 10) {
                frequent.add(item);
            }
        }
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frequent, 10));
        for (Object item : frequent) {
            TextRange range = (TextRange) item;
            int id = range.id;
            // Each label holds the range id, 1 minus its ratio, and the id of the first word whose
            // id differs from the range's, or null when every word shares the range's id.
            double complement = 1.0 - range.ratio();
            WordEntry other = null;
            for (Object word : range.words) {
                if (((WordEntry) word).id != range.id) {
                    other = (WordEntry) word;
                    break;
                }
            }
            Integer otherId = other != null ? Integer.valueOf(other.id) : null;
            labels.add(new IndexedLabel(id, complement, otherId));
        }
        sortedItems = CollectionsKt.sortedWith(labels, new SortComparator((byte) 19));
    }
}
