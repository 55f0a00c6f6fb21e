/*
 * Iterator over a doubly linked chain of LinkedNode that stays valid when nodes are removed during
 * iteration. last is the node next() returns, and current is the final node of the walk. Direction
 * 0 walks backLink, and any other value walks forwardLink. onNodeRemoved moves either end off a
 * removed node so the walk continues over the remaining nodes.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends TreeNodeBase implements Iterator {
    public final byte direction;
    public LinkedNode current;
    public LinkedNode last;

    public TreeNodeIterator(LinkedNode last, LinkedNode current, byte direction) {
        super();
        this.direction = direction;
        this.current = current;
        this.last = last;
    }

    @Override
    public void onNodeRemoved(LinkedNode node) {
        LinkedNode current = this.current;
        LinkedNode next = null;
        // Removing a node that is both ends empties the iterator.
        if(current == node && node == this.last) {
            this.last = null;
            this.current = null;
            current = null;
        }

        // the current end steps the opposite way to iteration
        if(current == node) {
            // The final node steps against the walking direction, onto a neighbour that is still
            // inside the range.
            switch(this.direction) {
                case 0:
                    current = current.forwardLink;
                    break;
                default:
                    current = current.backLink;
                    break;
            }
            this.current = current;
        }

        LinkedNode last = this.last;
        if(last == node) {
            // A removed next node is replaced by its successor, unless it was also the final node;
            // in that case last becomes null.
            if(last != current && current != null) {
                next = this.nextInDirection(last);
            }

            this.last = next;
        }
    }

    public LinkedNode nextInDirection(LinkedNode node) {
        LinkedNode next;
        switch(this.direction) {
            case 0:
                next = node.backLink;
                break;
            default:
                next = node.forwardLink;
                break;
        }

        return next;
    }

    @Override
    public boolean hasNext() {
        boolean result;
        if(this.last != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public Object next() {
        LinkedNode last = this.last;
        LinkedNode current = this.current;
        LinkedNode next;
        // When last is the final node, or there is no final node, last becomes null and hasNext
        // turns false.
        if(last != current && current != null) {
            next = this.nextInDirection(last);
        } else {
            next = null;
        }

        this.last = next;
        return last;
    }
}
