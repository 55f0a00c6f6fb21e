/*
 * Keeps an indexed min-heap of long priorities and also reads typed XML attributes, using the same
 * fields for both. For the heap, keys is a long[] of priorities in heap order and slots maps each
 * heap position to a stable handle. links maps each handle back to its position and, for unused
 * handles, to the next free handle, starting at freeHead. insert places a key and sifts it up with
 * swap, returning its handle. The attribute readers instead treat keys as the XmlResourceParser
 * and size as a bitmask, OR-ing in each TypedArray's changing configurations through addFlags.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class AttributeReader {
    public Object keys;
    public Object links;
    public int[] slots;
    public int freeHead;
    public int size;

    /**
     * Returns the handle for the new key; keys, slots and links must start with nonzero length,
     * since doubling a length of zero stays zero.
     */
    public final int insert(long priority) {
        int newSize = this.size + 1;
        long[] keyArr = (long[]) this.keys;
        int arraySize = keyArr.length;
        if (newSize > arraySize) {
            // keys and slots grow together by doubling, so any heap position is valid in both
            // arrays.
            int newArraySize = arraySize << 1;
            long[] newKeyArr = new long[newArraySize];
            int[] newSlotArr = new int[newArraySize];
            ArraysKt.copyInto(keyArr, newKeyArr, 0, 0, keyArr.length);
            ArraysKt.copyInto(slots, newSlotArr, 0, 0, slots.length);
            this.keys = newKeyArr;
            this.slots = newSlotArr;
        }
        int index = this.size;
        this.size = index + 1;
        int[] linkArr = (int[]) this.links;
        int capacity = linkArr.length;
        if (freeHead >= capacity) {
            int newCapacity = capacity << 1;
            int[] newLinkArr = new int[newCapacity];
            // Each new cell points to the next index, and the old contents are then copied over
            // the first half; the cells from the old capacity on form a free chain, so capacity 4
            // with freeHead 4 gives cells 4..7 pointing to 5..8.
            for (int capacityIdx = 0; capacityIdx < newCapacity; capacityIdx++) {
                newLinkArr[capacityIdx] = capacityIdx + 1;
            }
            ArraysKt.copyInto((int[]) this.links, newLinkArr, 0, 0, ((int[]) this.links).length);
            this.links = newLinkArr;
            linkArr = newLinkArr;
        }
        int nextFreeIndex = this.freeHead;
        // Pops the head of the free list; the popped cell then stores the handle's heap position.
        this.freeHead = linkArr[nextFreeIndex];
        long[] updatedKeys = (long[]) this.keys;
        updatedKeys[index] = priority;
        this.slots[index] = nextFreeIndex;
        linkArr[nextFreeIndex] = index;
        // sift the new key up the min-heap
        int currentIndex = index;
        while (currentIndex > 0) {
            // The parent of position i is ((i+1)>>1)-1, so positions 1 and 2 give 0 and positions
            // 3 and 4 give 1. Example: with keys [5, 9], priority 3 lands at 2; parent 0 holds 5 >
            // 3, so they swap and the loop stops at the root.
            int parentIndex = ((currentIndex + 1) >> 1) - 1;
            // A parent with an equal key stops the climb, so an equal key never moves above an
            // existing one.
            if (Intrinsics.compare(updatedKeys[parentIndex], priority) <= 0) break;
            swap(parentIndex, currentIndex);
            currentIndex = parentIndex;
        }
        return nextFreeIndex;
    }
    /**
     * Returns defaultValue unless the parser has attrName; the configuration mask is added either
     * way.
     */
    public final float readFloat(TypedArray ta, String attrName, int index, float defaultValue) {
        float v = defaultValue;
        if (XmlAttributes.hasAttribute((XmlResourceParser) this.keys, attrName)) {
            v = ta.getFloat(index, defaultValue);
        }
        addFlags(ta.getChangingConfigurations());
        return v;
    }
    public final ComplexColor readComplexColor(TypedArray ta, Resources.Theme theme, String localName, int index) {
        ComplexColor complexColor;
        if (XmlAttributes.hasAttribute((XmlResourceParser) keys, localName)) {
            TypedValue value = new TypedValue();
            ta.getValue(index, value);
            // Types 28 to 31 are TypedValue's inline color ints, whose data is the color itself;
            // any other type is read as a resource id to inflate.
            if (value.type < 28 || value.type > 31) {
                Resources resources = ta.getResources();
                int tmpData = ta.getResourceId(index, 0);
                try {
                    complexColor = ComplexColor.inflate(resources, tmpData, theme);
                } catch (Exception e) {
                    String str2 = "ComplexColorCompat";
                    // A failed inflate is logged and falls through to the ComplexColor(null, 0)
                    // default below, as does an absent attribute or a null result.
                    Log.e(str2, "Failed to inflate ComplexColor.", e);
                    complexColor = null;
                }
                if (complexColor != null) {
                    addFlags(ta.getChangingConfigurations());
                    return complexColor;
                }
            } else {
                ComplexColor shader = new ComplexColor(null, value.data);
                addFlags(ta.getChangingConfigurations());
                return shader;
            }
        }
        complexColor = new ComplexColor(null, 0);
        addFlags(ta.getChangingConfigurations());
        return complexColor;
    }
    /**
     * Called after every read, so size accumulates the union of all configuration masks seen.
     */
    public final void addFlags(int n) {
        this.size |= n;
    }

    public final void swap(int a, int b) {
        long[] array = (long[]) this.keys;
        int[] slot = this.slots;
        int[] indexArray = (int[]) this.links;
        long tempIndex = array[a];
        array[a] = array[b];
        array[b] = tempIndex;
        int slotA = slot[a];
        int slotB = slot[b];

        slot[a] = slotB;
        slot[b] = slotA;
        // After keys and handles trade positions, links is updated so each handle still points at
        // the position now holding its key.
        indexArray[slotB] = a;
        indexArray[slotA] = b;
    }
}
