/*
 * Walks a trie of 32-slot Object[] nodes in both directions, keeping in nodes the path from the
 * root at nodes[0] to the current leaf at nodes[height - 1]. index and size come from TrieBase,
 * and the low 5 bits of index pick the slot in the leaf. next and previous step index by one, then
 * call seekPath, which rebuilds only the lower levels that need a new node. atEnd marks index ==
 * size; there the path is left on the last element, so previous can return it without rebuilding.
 */
package unnamed;

public final class TrieIterator extends TrieBase {
    public Object[] nodes;
    public int height;
    public boolean atEnd;

    public TrieIterator(Object[] root, int current, int elementCount, int height) {
        super(current, elementCount);
        this.height = height;
        this.nodes = new Object[height];
        // At the end the path is built for current - 1; for example, current 5 of 5 builds the
        // path to element 4.
        this.atEnd = current == elementCount;
        this.nodes[0] = root;
        this.rebuildPath(current - (this.atEnd ? 1 : 0), 1);
    }

    public final Object currentElement() {
        int index = this.index & 31;
        Object leaf = this.nodes[this.height - 1];
        return ((Object[]) leaf)[index];
    }

    public final void rebuildPath(int targetIndex, int startLevel) {
        // The shift drops by 5 per level; with height 3 and startLevel 1, level 1 uses shift 10
        // and the leaf level 2 uses shift 5.
        int shift = (this.height - startLevel) * 5;
        for (int level = startLevel; level < this.height; ++level) {
            Object parentNode = this.nodes[level - 1];
            this.nodes[level] = ((Object[]) parentNode)[BitOps.segment(targetIndex, shift)];
            shift -= 5;
        }
    }

    public final void seekPath(int targetBranchIndex) {
        // Find the depth at which the path needs to be rebuilt by checking the branch index target
        int rebuildLevel = 0;
        // next passes 0 and previous passes 31. Each matching step adds 5, and a first step that
        // does not match means nothing is rebuilt. Example: with height 3 and rebuildLevel 5,
        // levelsUp is 1 and rebuildPath starts at level 2, refreshing only the leaf.
        while (BitOps.segment(this.index, rebuildLevel) == targetBranchIndex) {
            rebuildLevel += 5;
        }

        if (rebuildLevel <= 0) return;

        int levelsUp = rebuildLevel / 5;
        int treeHeight = this.height - 1;

        rebuildPath(this.index, treeHeight - levelsUp + 1);
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Object result = this.currentElement();
            int nextIndex = this.index + 1;
            this.index = nextIndex;
            if (nextIndex == this.size) {
                this.atEnd = true;
            } else {
                this.seekPath(0);
            }
            return result;
        } else {
            ErrorLog.noElementError();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            this.index--;
            if (this.atEnd) {
                this.atEnd = false;
                return this.currentElement();
            } else {
                this.seekPath(31);
                return this.currentElement();
            }
        } else {
            ErrorLog.noElementError();
            return null;
        }
    }
}
