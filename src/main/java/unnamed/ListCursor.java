package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * The two kinds use different index conventions. In kind 0, cursor is the last returned index. In
 * every other kind, cursor is the next index. In both, next() first returns element i.
 */
public final class ListCursor extends Object implements ListIterator, KMutableListIterator {
  public final byte kind;
  public final List list;
  public int cursor;

  public ListCursor(List list, int i, byte b) {
    this.kind = b;
    switch (b) {
      case 1:
        this.list = list;
        this.cursor = i;
        return;
      default:
        this.list = list;
        // For example, i = 0 gives cursor -1, so hasPrevious is false and nextIndex is 0.
        this.cursor = i - 1;
        return;
    }
  }

  public final void add(Object obj) {
    byte b = this.kind;
    List list = this.list;
    switch (b) {
      case 0:
        int i = this.cursor + 1;
        this.cursor = i;
        list.add(i, obj);
        return;
      case 1:
      default:
        list.add(this.cursor, obj);
        this.cursor++;
        return;
    }
  }

  public final boolean hasNext() {
    byte b = this.kind;
    boolean z = false;
    List list = this.list;
    switch (b) {
      case 0:
        if (this.cursor < list.size() - 1) {
          z = true;
        }
        return z;
      case 1:
      default:
        if (this.cursor < list.size()) {
          z = true;
        }
        return z;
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

  public final Object next() {
    byte b = this.kind;
    List list = this.list;
    switch (b) {
      case 0:
        int i = this.cursor + 1;
        this.cursor = i;
        return list.get(i);
      case 1:
      default:
        int i2 = this.cursor;
        this.cursor++;
        return list.get(i2);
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

  public final Object previous() {
    byte b = this.kind;
    List list = this.list;
    switch (b) {
      case 0:
        int i = this.cursor;
        this.cursor = i - 1;
        return list.get(i);
      case 1:
      default:
        int i2 = this.cursor - 1;
        this.cursor = i2;
        return list.get(i2);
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
   * Nothing here is bounds checked; moving past either end throws from the list itself.
   */
  public final void remove() {
    byte b = this.kind;
    List list = this.list;
    switch (b) {
      case 0:
        // Kind 0 removes the element at cursor and steps back, so next() returns the element that
        // followed it.
        list.remove(this.cursor);
        this.cursor--;
        return;
      case 1:
      default:
        int i2 = this.cursor - 1;
        this.cursor = i2;
        list.remove(i2);
        return;
    }
  }

  /**
   * Kind 0 writes to the element at index cursor; every other kind writes to the one before it.
   */
  public final void set(Object obj) {
    byte b = this.kind;
    List list = this.list;
    switch (b) {
      case 0:
        list.set(this.cursor, obj);
        return;
      case 1:
      default:
        list.set(this.cursor - 1, obj);
        return;
    }
  }
}
