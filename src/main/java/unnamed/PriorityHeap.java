/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by compareTo, where each node
 * records its array slot in index and its owner, so removeAt can take out a node at any slot. The
 * element count lives in a volatile field read and written through Unsafe at sizeOffset.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {

  public HeapNode[] queue;
  private volatile int _size$volatile;

  public static final long sizeOffset;

  static {
    try {
      sun.misc.Unsafe unsafe = Unsafe2.UNSAFE;
      java.lang.reflect.Field field = PriorityHeap.class.getDeclaredField("_size$volatile");
      sizeOffset = unsafe.objectFieldOffset(field);
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  /**
   * A null queue gets 4 slots and a full one is doubled, for example from 4 to 8; the count is
   * raised before storing the node, which is then sifted up.
   */
  public final void add(HeapNode value) {
    value.setOwner((HeapOwner) this);
    HeapNode[] heap = this.queue;
    if (heap == null) {
      heap = new HeapNode[4];
      this.queue = heap;
    } else if (size() >= heap.length) {
      heap = Arrays.copyOf(heap, (size() << 1));
      this.queue = heap;
    }
    int i = size();
    Unsafe2.UNSAFE.putIntVolatile(this, PriorityHeap.sizeOffset, (i + 1));
    heap[i] = value;
    value.index = i;
    siftUp(i);
  }

  public final int size() {
    return Unsafe2.UNSAFE.getIntVolatile(this, PriorityHeap.sizeOffset);
  }

  public final HeapNode removeAt(int i) {
    HeapNode[] heap = this.queue;
    // The count is lowered first, so size() names the last occupied slot; the removed node is
    // swapped there, and the moved node sifts up if smaller than its parent, otherwise down,
    // before the removed node is detached with index -1.
    Unsafe2.UNSAFE.putIntVolatile(this, PriorityHeap.sizeOffset, (size() - 1));
    if (i < size()) {
      swap(i, size());
      int parent = (i - 1) / 2;
      if (i > 0 && heap[i].compareTo(heap[parent]) < 0) {
        swap(i, parent);
        siftUp(parent);
      } else {
        while (true) {
          int left = (i << 1) + 1;
          if (left >= size()) {
            break;
          }
          HeapNode[] heap2 = this.queue;
          int right = left + 1;
          int swapIdx = right < size() && heap2[right].compareTo(heap2[left]) < 0 ? right : left;
          if (heap2[i].compareTo(heap2[swapIdx]) <= 0) {
            break;
          }
          swap(i, swapIdx);
          i = swapIdx;
        }
      }
    }
    HeapNode result = heap[size()];
    result.setOwner(null);
    result.index = -1;
    heap[size()] = null;
    return result;
  }

  public final void siftUp(int i) {
    while (i > 0) {
      HeapNode[] heap = this.queue;
      int par = (i - 1) / 2;
      HeapNode parent = heap[par];
      HeapNode node = heap[i];
      // Equal keys stop the climb, so ties keep their current order.
      if (parent.compareTo(node) <= 0) {
        break;
      }
      swap(i, par);
      i = par;
    }
  }

  public final void swap(int i, int j) {
    HeapNode[] heap = this.queue;
    HeapNode node = heap[j];
    HeapNode prev = heap[i];
    heap[i] = node;
    heap[j] = prev;
    // Keeping index in step with the array is what lets removeAt find a node by its slot.
    node.index = i;
    prev.index = j;
  }

  /**
   * Rethrows any Throwable, including checked ones, without wrapping it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
