/*
 * A ListIterator that writes through to the List it wraps: add, remove and set change the list and
 * move the cursor so that iteration goes on from the same logical place. The constructor stores
 * startIndex as given for kind 1 and startIndex - 1 for any other kind. None of the methods checks
 * that next or previous was called first; each acts on the cursor as it stands.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * The two kinds use different index conventions. In kind 0, cursor is the last returned index. In
 * every other kind, cursor is the next index. In both, next() first returns element startIndex.
 */
public final class ListCursor extends Object implements ListIterator, KMutableListIterator {
  public final byte kind;
  public final List list;
  public int cursor;

  public ListCursor(List list, int startIndex, byte kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        this.list = list;
        this.cursor = startIndex;
        return;
      default:
        this.list = list;
        // For example, startIndex = 0 gives cursor -1, so hasPrevious is false and nextIndex is 0.
        this.cursor = startIndex - 1;
        return;
    }
  }

  /**
   * Kind 0 inserts after the last returned element and makes the new one the last returned, e.g.
   * [a,b] with cursor 0 becomes [a,x,b] with cursor 1, so next gives b; other kinds insert at the
   * next index and step past it.
   */
  public final void add(Object element) {
    byte kind = this.kind;
    List list = this.list;
    switch (kind) {
      case 0:
        int position = this.cursor + 1;
        this.cursor = position;
        list.add(position, element);
        return;
      case 1:
      default:
        list.add(this.cursor, element);
        this.cursor++;
        return;
    }
  }

  /**
   * Both branches compare the next index with the size; that index is cursor + 1 in kind 0 and
   * cursor otherwise.
   */
  public final boolean hasNext() {
    byte kind = this.kind;
    boolean result = false;
    List list = this.list;
    switch (kind) {
      case 0:
        if (this.cursor < list.size() - 1) {
          result = true;
        }
        return result;
      case 1:
      default:
        if (this.cursor < list.size()) {
          result = true;
        }
        return result;
    }
  }

  public final boolean hasPrevious() {
    switch (this.kind) {
      case 0:
        return this.cursor >= 0;
      case 1:
      default:
        return this.cursor > 0;
    }
  }

  /**
   * No bounds check is made; past the end, list.get throws IndexOutOfBoundsException under the
   * List contract.
   */
  public final Object next() {
    byte kind = this.kind;
    List list = this.list;
    switch (kind) {
      case 0:
        int nextPosition = this.cursor + 1;
        this.cursor = nextPosition;
        return list.get(nextPosition);
      case 1:
      default:
        int position = this.cursor;
        this.cursor++;
        return list.get(position);
    }
  }

  public final int nextIndex() {
    switch (this.kind) {
      case 0:
        return this.cursor + 1;
      case 1:
      default:
        return this.cursor;
    }
  }

  /**
   * In both kinds, next followed by previous returns the same element, e.g. kind 0 next moves
   * cursor to 2 and returns it, then previous returns element 2 and moves cursor to 1.
   */
  public final Object previous() {
    byte kind = this.kind;
    List list = this.list;
    switch (kind) {
      case 0:
        int position = this.cursor;
        this.cursor = position - 1;
        return list.get(position);
      case 1:
      default:
        int previousPosition = this.cursor - 1;
        this.cursor = previousPosition;
        return list.get(previousPosition);
    }
  }

  public final int previousIndex() {
    switch (this.kind) {
      case 0:
        return this.cursor;
      case 1:
      default:
        return this.cursor - 1;
    }
  }

  /**
   * Kind 0 removes the last returned element and steps back so that next returns the element that
   * moved into its place; other kinds remove the element just before the next index.
   */
  public final void remove() {
    byte kind = this.kind;
    List list = this.list;
    switch (kind) {
      case 0:
        list.remove(this.cursor);
        this.cursor--;
        return;
      case 1:
      default:
        int position = this.cursor - 1;
        this.cursor = position;
        list.remove(position);
        return;
    }
  }

  /**
   * Kind 0 writes to the element at index cursor; every other kind writes to the one before it.
   */
  public final void set(Object element) {
    byte kind = this.kind;
    List list = this.list;
    switch (kind) {
      case 0:
        list.set(this.cursor, element);
        return;
      case 1:
      default:
        list.set(this.cursor - 1, element);
        return;
    }
  }
}
