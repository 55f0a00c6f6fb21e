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

  public SortComparator(byte b) {
    this.kind = b;
  }

  @Override
  public final int compare(Object a, Object b) {
    byte b2 = this.kind;
    switch (b2) {
      case 2:
        LayoutNode node3 = (LayoutNode) a;
        LayoutNode node4 = (LayoutNode) b;
        // Deeper nodes come first. Ties are broken by hashCode, so distinct nodes at equal depth
        // compare equal only when their hashes collide.
        int order = Intrinsics.compare(node4.depth, node3.depth);
        return order == 0 ? Intrinsics.compare(node3.hashCode(), node4.hashCode()) : order;
      case 4:
        Pair colorStop = (Pair) a;
        Pair colorStop2 = (Pair) b;
        // Only top and then bottom are compared; left and right are ignored.
        int compare3 = Float.compare(((Rect) colorStop.getFirst()).top, ((Rect) colorStop2.getFirst()).top);
        return compare3 == 0 ? Float.compare(((Rect) colorStop.getFirst()).bottom, ((Rect) colorStop2.getFirst()).bottom) : compare3;
      case 5:
        // The arguments are swapped, so this sorts descending by second. Kinds 11, 17, 18, 20 and
        // 24 use the same swap.
        return ComparisonsKt.compareValues((Integer) ((Pair) b).getSecond(), (Integer) ((Pair) a).getSecond());
      case 8:
        String str = (String) a;
        String str2 = (String) b;
        int min2 = Math.min(str.length(), str2.length());
        // The first four characters are never compared. For example, "abcdX" and "zzzzX" compare
        // as 0, and strings of length 4 or less compare by length alone.
        int i5 = 4;
        while (i5 < min2) {
          char charAt = str.charAt(i5);
          char charAt2 = str2.charAt(i5);
          if (charAt == charAt2) {
            i5++;
          } else {
            if (Intrinsics.compare(charAt, charAt2) >= 0) {
              return 1;
            }
            return -1;
          }
        }
        int length = str.length();
        int length2 = str2.length();
        if (length == length2) {
          return 0;
        }
        return length >= length2 ? 1 : -1;
      case 9:
        LayoutNode node5 = (LayoutNode) a;
        LayoutNode node6 = (LayoutNode) b;
        // Ascending depth, the reverse of kind 2, with the same hashCode tiebreak.
        int order2 = Intrinsics.compare(node5.depth, node6.depth);
        return order2 == 0 ? Intrinsics.compare(node5.hashCode(), node6.hashCode()) : order2;
      case 11:
        return ComparisonsKt.compareValues((Integer) ((Pair) b).getSecond(), (Integer) ((Pair) a).getSecond());
      case 12:
        return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
      case 13:
        return ((Comparable) ((AudioDevice) a).key).compareTo(((AudioDevice) b).key);
      case 14:
        // Sorts descending by the sum of the nested pair's first and second. The int sum can
        // overflow for large values.
        return Integer.valueOf(((Number) ((Pair) ((Pair) b).getSecond()).getSecond()).intValue() + ((Number) ((Pair) ((Pair) b).getSecond()).getFirst()).intValue()).compareTo(Integer.valueOf(((Number) ((Pair) ((Pair) a).getSecond()).getSecond()).intValue() + ((Number) ((Pair) ((Pair) a).getSecond()).getFirst()).intValue()));
      case 17:
        return ComparisonsKt.compareValues((String) b, (String) a);
      case 18:
        return ComparisonsKt.compareValues((Integer) ((Pair) b).getFirst(), (Integer) ((Pair) a).getFirst());
      case 19:
        return Double.valueOf(((IndexedLabel) b).weight).compareTo(((IndexedLabel) a).weight);
      case 20:
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
      case 21:
        // Kind 21 puts the newest file first; kind 23 puts the oldest first.
        return Long.valueOf(((File) b).lastModified()).compareTo(((File) a).lastModified());
      case 22:
        return Double.valueOf(((MessageRecord) b).epochSeconds).compareTo(((MessageRecord) a).epochSeconds);
      case 23:
        return Long.valueOf(((File) a).lastModified()).compareTo(((File) b).lastModified());
      case 24:
        return ComparisonsKt.compareValues((Comparable) ((Map.Entry) b).getValue(), (Comparable) ((Map.Entry) a).getValue());
      default:
        throw new IllegalArgumentException("unknown kind " + b2);
    }
  }

}
