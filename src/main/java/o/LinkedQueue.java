/*
 * Unbounded queue built as a singly linked list behind a dummy node. A producer atomically swaps
 * the head reference to its new node and then links the previous head to it. poll starts from
 * tail, which is the current dummy, and takes the item from the node after it; that node then
 * becomes the new dummy. Nulls are refused because poll uses null to mean empty.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueue<T> implements ElementQueue<T>
{
    private final AtomicReference<Node<T>> head;
    private final AtomicReference<Node<T>> tail;
    
    public LinkedQueue() {
        this.head = new AtomicReference<Node<T>>();
        this.tail = new AtomicReference<Node<T>>();
        // Head and tail start at the same empty node, so isEmpty is true and poll returns null
        // until the first offer.
        final Node<T> tail = (Node<T>)new Node();
        this.setTail(tail);
        this.swapHead(tail);
    }
    
    @Override
    public boolean offer(final T item) {
        if (item == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final Node<T> node = new Node<T>(item);
        // getAndSet returns the previous head, so each producer links exactly the node it
        // displaced, and concurrent offers form one chain in swap order.
        this.swapHead(node).setNext(node);
        return true;
    }
    
    @Override
    public T poll() {
        final Node<T> tail = this.readTail();
        final Node<T> next = tail.getNext();
        if (next != null) {
            // The item is cleared before the node becomes the new dummy, so the queue holds no
            // reference to an element it has already returned.
            final T item = next.takeItem();
            this.setTail(next);
            return item;
        }
        // Tail equal to head with no next link means the queue is truly empty. Otherwise a
        // producer is between its swap and its link, which is handled below.
        if (tail == this.head()) {
            return null;
        }
        // A producer has swapped the head but not linked the node yet; wait for the link.
        do {
            final Node<T> next2 = tail.getNext();
            if (next2 != null) {
                final T item2 = next2.takeItem();
                this.setTail(next2);
                return item2;
            }
        } while (true);
    }
    
    @Override
    public void clear() {
        while (this.poll() != null && !this.isEmpty()) {}
    }
    
    Node<T> head() {
        return this.head.get();
    }
    
    Node<T> swapHead(final Node<T> node) {
        return this.head.getAndSet(node);
    }
    
    Node<T> tail() {
        return this.tail.get();
    }
    
    Node<T> readTail() {
        return this.tail.get();
    }
    
    void setTail(final Node<T> node) {
        this.tail.lazySet(node);
    }
    
    @Override
    public boolean isEmpty() {
        return this.tail() == this.head();
    }
    
    /**
     * The node's own AtomicReference value is its next link. setNext publishes that link with
     * lazySet, which orders the write but may not show it immediately; the spin in poll waits for
     * it to appear.
     */
    static final class Node<E> extends AtomicReference<Node<E>>
    {
        private static final long serialVersionUID = 2404266111789071508L;
        private E item;
        
        Node() {
        }
        
        Node(final E item) {
            this.setItem(item);
        }
        
        public E takeItem() {
            final E item = this.getItem();
            this.setItem(null);
            return item;
        }
        
        public void setNext(final Node<E> node) {
            this.lazySet(node);
        }
        
        public Node<E> getNext() {
            return (Node<E>)this.get();
        }
        
        public void setItem(final E item) {
            this.item = item;
        }
        
        public E getItem() {
            return this.item;
        }
    }
}
