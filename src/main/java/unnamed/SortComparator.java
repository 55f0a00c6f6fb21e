/*
 * A single Comparator class whose kind picks one of many orderings over different element types;
 * each case casts its arguments, so they must be of the type that case expects. Many cases make
 * the order descending by swapping a and b. Cases that use ComparisonsKt.compareValues treat null
 * as smaller than any value, so nulls come first in ascending cases and last in descending ones.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

/**
 * Only kinds 2 and 4 have shared instances; other kinds need the constructor. A kind with no
 * case here throws.
 */
public final class SortComparator implements Comparator {
  public final byte kind;
  public static final SortComparator depthOrder = new SortComparator((byte) 2);
  public static final SortComparator itemIndexOrder = new SortComparator((byte) 4);

  public SortComparator(byte kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object a, Object b) {
    byte kind = this.kind;
    switch (kind) {
      case 2:
        LayoutNode left = (LayoutNode) a;
        LayoutNode right = (LayoutNode) b;
        // Deeper nodes come first; equal depths fall back to ascending hashCode, and nodes with
        // equal hashes compare as 0.
        int order = Intrinsics.compare(right.depth, left.depth);
        return order == 0 ? Intrinsics.compare(left.hashCode(), right.hashCode()) : order;
      case 4:
        Pair colorStop = (Pair) a;
        Pair otherColorStop = (Pair) b;
        // Pairs whose first element is a Rect, ordered by top and then by bottom, both ascending.
        int byTop = Float.compare(((Rect) colorStop.getFirst()).top, ((Rect) otherColorStop.getFirst()).top);
        return byTop == 0 ? Float.compare(((Rect) colorStop.getFirst()).bottom, ((Rect) otherColorStop.getFirst()).bottom) : byTop;
      case 5:
        // Highest Integer second value first.
        return ComparisonsKt.compareValues((Integer) ((Pair) b).getSecond(), (Integer) ((Pair) a).getSecond());
      case 8:
        String leftText = (String) a;
        String rightText = (String) b;
        int minLength = Math.min(leftText.length(), rightText.length());
        // Characters before index 4 are skipped, so strings shorter than 5 are ordered by length
        // alone, e.g. "abcdX" vs "wxyzA" gives 1 because 'X' comes after 'A'.
        int i = 4;
        while (i < minLength) {
          char leftChar = leftText.charAt(i);
          char rightChar = rightText.charAt(i);
          if (leftChar == rightChar) {
            i++;
          } else {
            if (Intrinsics.compare(leftChar, rightChar) >= 0) {
              return 1;
            }
            return -1;
          }
        }
        int leftLength = leftText.length();
        int rightLength = rightText.length();
        if (leftLength == rightLength) {
          return 0;
        }
        // When one string is a prefix of the other from index 4, the shorter one comes first.
        return leftLength >= rightLength ? 1 : -1;
      case 9:
        LayoutNode leftNode = (LayoutNode) a;
        LayoutNode rightNode = (LayoutNode) b;
        // Same as kind 2, but shallower nodes come first.
        int ascendingOrder = Intrinsics.compare(leftNode.depth, rightNode.depth);
        return ascendingOrder == 0 ? Intrinsics.compare(leftNode.hashCode(), rightNode.hashCode()) : ascendingOrder;
      case 11:
        return ComparisonsKt.compareValues((Integer) ((Pair) b).getSecond(), (Integer) ((Pair) a).getSecond());
      case 12:
        // Ascending by String key.
        return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
      case 13:
        return ((Comparable) ((AudioDevice) a).key).compareTo(((AudioDevice) b).key);
      case 14:
        // Descending by the sum of the two numbers in each second pair, e.g. (2,3) before (1,1)
        // since 5 beats 2; the int sum can overflow and wrap.
        return Integer.valueOf(((Number) ((Pair) ((Pair) b).getSecond()).getSecond()).intValue() + ((Number) ((Pair) ((Pair) b).getSecond()).getFirst()).intValue()).compareTo(Integer.valueOf(((Number) ((Pair) ((Pair) a).getSecond()).getSecond()).intValue() + ((Number) ((Pair) ((Pair) a).getSecond()).getFirst()).intValue()));
      case 17:
        // Strings in reverse natural order.
        return ComparisonsKt.compareValues((String) b, (String) a);
      case 18:
        // Highest Integer first element first.
        return ComparisonsKt.compareValues((Integer) ((Pair) b).getFirst(), (Integer) ((Pair) a).getFirst());
      case 19:
        // Highest weight first.
        return Double.valueOf(((IndexedLabel) b).weight).compareTo(((IndexedLabel) a).weight);
      case 20:
        // Highest Integer value first.
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
      case 21:
        // Most recently modified file first.
        return Long.valueOf(((File) b).lastModified()).compareTo(((File) a).lastModified());
      case 22:
        // Latest epochSeconds first.
        return Double.valueOf(((MessageRecord) b).epochSeconds).compareTo(((MessageRecord) a).epochSeconds);
      case 23:
        // Oldest modified file first.
        return Long.valueOf(((File) a).lastModified()).compareTo(((File) b).lastModified());
      case 24:
        // Highest Comparable value first.
        return ComparisonsKt.compareValues((Comparable) ((Map.Entry) b).getValue(), (Comparable) ((Map.Entry) a).getValue());
      default:
        throw new IllegalArgumentException("unknown kind " + kind);
    }
  }

}
