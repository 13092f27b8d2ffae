/*
 * Element container that can add at either end, returning a ChainableBuilder so calls chain.
 */
package o;

public interface ChainableBuilder<E> extends ElementContainer<E>, ElementSequence<E> {
    ChainableBuilder<E> addFirst(E e);

    ChainableBuilder<E> addLast(E e);
}
