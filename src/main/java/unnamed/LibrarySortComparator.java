/*
 * Orders pairs of elements by a rule chosen from the kind byte given at construction. The rules
 * are: focus order by position in the layout tree, two bounds-based orders for semantics elements,
 * order by position, order by case-insensitive name, order by a sort key, and two kinds that treat
 * every pair as equal. Three shared instances cover the focus order and the two bounds orders.
 * compare casts both operands to the type its kind expects, so each comparator must only be given
 * elements of that type.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

/**
 * The comparators that were merged into SortComparator and are not the app's own: Compose UI
 * focus order (0) and semantics bounds orders (1, 3); kinds 6, 7, 10, 15, 16 and the default
 * compare types that nothing in the tree defines, and no app code constructs them, so their origin
 * is unidentified.
 */
public final class LibrarySortComparator implements Comparator {
  /**
   * Selects the rule used by compare; any kind without its own case falls to the sort-key order.
   */
  public final byte kind;
  /**
   * Shared instances, so callers need not build a comparator for each sort.
   */
  public static final LibrarySortComparator focusOrder = new LibrarySortComparator((byte) 0);
  public static final LibrarySortComparator topLeftOrder = new LibrarySortComparator((byte) 1);
  public static final LibrarySortComparator bottomRightOrder = new LibrarySortComparator((byte) 3);

  public LibrarySortComparator(byte b) {
    this.kind = b;
  }

  @Override
  public final int compare(Object a, Object b) {
    byte b2 = this.kind;
    switch (b2) {
      case 0:
        FocusElement focus = (FocusElement) a;
        FocusElement focus2 = (FocusElement) b;
        // Two focusable elements are ordered by their place in the tree; if both sit on the same
        // layout node, compare returns 0.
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
            // Both chains are walked from the root to the last index of the shorter one, and the
            // first pair of nodes that differ is ordered by placeOrder. For [R, A, B] and [R, A,
            // C] that compares B with C.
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
            // Reached when one chain is a prefix of the other, meaning one node is an ancestor of
            // the other, so no differing pair exists.
            Checks2.illegalState("Could not find a common ancestor between the two FocusModifiers.");
          }
        } else {
          // When only one element is focusable, it sorts first; two non-focusable elements compare
          // equal.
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
        // Ascending by left edge, with ties broken by top, then bottom, then right.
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
      case 3:
        SemanticsElement element3 = (SemanticsElement) a;
        SemanticsElement element4 = (SemanticsElement) b;
        Rect bounds3 = element3.bounds();
        Rect bounds4 = element4.bounds();
        // The operands are swapped for right and left, so larger right edges come first: rights
        // 100 and 80 put the 100 element first. Ties go to top and bottom ascending, then to the
        // larger left edge.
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
      case 6:
      case 7:
        // Ascending by position.
        return Integer.valueOf(((IndexedItem) a).position).compareTo(((IndexedItem) b).position);
      case 10:
        String str3 = ((NamedEntry) ((ValueHolder) a).value).name;
        String str4 = ((NamedEntry) ((ValueHolder) b).value).name;
        // Names are compared ignoring case, so "abc" and "ABC" tie.
        return String.CASE_INSENSITIVE_ORDER.compare(str3, str4);
      case 15:
        ((RankedItem) b).getClass();
        Integer num = 2;
        ((RankedItem) a).getClass();
        return num.compareTo(num);
      case 16:
        ((UnrankedItem) b).getClass();
        Integer num2 = 0;
        ((UnrankedItem) a).getClass();
        return num2.compareTo(num2);
      default:
        // compareValues puts a null sortKey before any non-null one; non-null keys must be
        // Comparable to each other.
        return ComparisonsKt.compareValues(((SortKeyed) a).sortKey, ((SortKeyed) b).sortKey);
    }
  }

}
