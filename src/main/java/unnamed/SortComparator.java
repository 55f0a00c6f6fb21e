package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

/**
 * Only kinds 0 to 4 have shared instances; other kinds need the constructor. Any kind above 24
 * falls through to the sortKey comparison.
 */
public final class SortComparator implements Comparator {
  public final byte kind;
  public static final SortComparator focusOrder = new SortComparator((byte) 0);
  public static final SortComparator topLeftOrder = new SortComparator((byte) 1);
  public static final SortComparator depthOrder = new SortComparator((byte) 2);
  public static final SortComparator bottomRightOrder = new SortComparator((byte) 3);
  public static final SortComparator itemIndexOrder = new SortComparator((byte) 4);

  public SortComparator(byte b) {
    this.kind = b;
  }

  @Override
  public final int compare(Object a, Object b) {
    byte b2 = this.kind;
    switch (b2) {
      case 0:
        FocusElement focus = (FocusElement) a;
        FocusElement focus2 = (FocusElement) b;
        // Focusable elements sort before non-focusable ones. Two non-focusable elements, or two on
        // the same node, compare as 0.
        if (FocusSearch.isFocusable(focus) && FocusSearch.isFocusable(focus2)) {
          LayoutNode node = DelegatableNodes.requireLayoutNode(focus);
          LayoutNode node2 = DelegatableNodes.requireLayoutNode(focus2);
          if (!Intrinsics.areEqual(node, node2)) {
            // Ancestor chains, stored root first
            Object[] objArr = new LayoutNode[16];
            int i2 = 0;
            LayoutNode firstChild = node;
            while (firstChild != null) {
              if (objArr.length < i2 + 1) {
                Object[] objArr2 = new Object[Math.max(i2 + 1, objArr.length * 2)];
                System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
                objArr = objArr2;
              }
              // Shifting right by one prepends the parent, so the chain ends up root first. Each
              // prepend copies the whole chain, so building it costs quadratic time in depth.
              if (i2 != 0) {
                System.arraycopy(objArr, 0, objArr, 1, i2);
              }
              objArr[0] = firstChild;
              i2++;
              firstChild = firstChild.parent();
            }
            Object[] objArr3 = new LayoutNode[16];
            int i3 = 0;
            LayoutNode firstChild2 = node2;
            while (firstChild2 != null) {
              if (objArr3.length < i3 + 1) {
                Object[] objArr4 = new Object[Math.max(i3 + 1, objArr3.length * 2)];
                System.arraycopy(objArr3, 0, objArr4, 0, objArr3.length);
                objArr3 = objArr4;
              }
              if (i3 != 0) {
                System.arraycopy(objArr3, 0, objArr3, 1, i3);
              }
              objArr3[0] = firstChild2;
              i3++;
              firstChild2 = firstChild2.parent();
            }
            // The walk stops at the first index where the chains differ and orders by placeOrder
            // there. For example, [r, a, b] against [r, c] differs at index 1 and compares a with
            // c.
            int min = Math.min(i2 - 1, i3 - 1);
            if (min >= 0) {
              int i4 = 0;
              while (true) {
                if (!Intrinsics.areEqual(objArr[i4], objArr3[i4])) {
                  return Intrinsics.compare(((LayoutNode) objArr[i4]).placeOrder(), ((LayoutNode) objArr3[i4]).placeOrder());
                }
                if (i4 == min) {
                  break;
                }
                i4++;
              }
            }
            // This is reached only when one chain is a prefix of the other, that is, when one node
            // is an ancestor of the other. If fail returns, the pair compares as 0.
            Checks2.illegalState("Could not find a common ancestor between the two FocusModifiers.");
          }
        } else {
          if (FocusSearch.isFocusable(focus)) {
            return -1;
          }
          if (FocusSearch.isFocusable(focus2)) {
            return 1;
          }
        }
        return 0;
      case 1:
        SemanticsElement element = (SemanticsElement) a;
        SemanticsElement element2 = (SemanticsElement) b;
        Rect bounds = element.bounds();
        Rect bounds2 = element2.bounds();
        // Orders ascending by left, then top, then bottom, then right.
        int compare = Float.compare(bounds.left, bounds2.left);
        if (compare == 0) {
          compare = Float.compare(bounds.top, bounds2.top);
          if (compare == 0) {
            compare = Float.compare(bounds.bottom, bounds2.bottom);
            if (compare == 0) {
              compare = Float.compare(bounds.right, bounds2.right);
            }
          }
        }
        return compare;
      case 2:
        LayoutNode node3 = (LayoutNode) a;
        LayoutNode node4 = (LayoutNode) b;
        // Deeper nodes come first. Ties are broken by hashCode, so distinct nodes at equal depth
        // compare equal only when their hashes collide.
        int order = Intrinsics.compare(node4.depth, node3.depth);
        return order == 0 ? Intrinsics.compare(node3.hashCode(), node4.hashCode()) : order;
      case 3:
        SemanticsElement element3 = (SemanticsElement) a;
        SemanticsElement element4 = (SemanticsElement) b;
        Rect bounds3 = element3.bounds();
        Rect bounds4 = element4.bounds();
        // Orders by right descending, then top and bottom ascending, then left descending.
        int compare2 = Float.compare(bounds4.right, bounds3.right);
        if (compare2 == 0) {
          compare2 = Float.compare(bounds3.top, bounds4.top);
          if (compare2 == 0) {
            compare2 = Float.compare(bounds3.bottom, bounds4.bottom);
            if (compare2 == 0) {
              compare2 = Float.compare(bounds4.left, bounds3.left);
            }
          }
        }
        return compare2;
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
      case 6:
      case 7:
        // Kinds 6 and 7 behave identically, sorting ascending by position.
        return Integer.valueOf(((IndexedItem) a).position).compareTo(((IndexedItem) b).position);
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
      case 10:
        String str3 = ((NamedEntry) ((ValueHolder) a).value).name;
        String str4 = ((NamedEntry) ((ValueHolder) b).value).name;
        return String.CASE_INSENSITIVE_ORDER.compare(str3, str4);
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
      case 15:
        ((RankedItem) b).getClass();
        // Kinds 15 and 16 always return 0, so sorting keeps input order. The casts and getClass
        // calls still fail on a null or a wrong type.
        Integer num = 2;
        ((RankedItem) a).getClass();
        return num.compareTo(num);
      case 16:
        ((UnrankedItem) b).getClass();
        Integer num2 = 0;
        ((UnrankedItem) a).getClass();
        return num2.compareTo(num2);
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
      case 23:
        return Long.valueOf(((File) a).lastModified()).compareTo(((File) b).lastModified());
      case 24:
        return ComparisonsKt.compareValues((Comparable) ((Map.Entry) b).getValue(), (Comparable) ((Map.Entry) a).getValue());
      default:
        return ComparisonsKt.compareValues(((SortKeyed) a).sortKey, ((SortKeyed) b).sortKey);
    }
  }

}
