/*
 * Adapts a Card$ItemList to isInCategorySet, passing its size and i to the base and reading
 * elements by index.
 */
package o;

final class setDismissed<E> extends isInCategorySet<E> {
    private final Card$ItemList<E> items;

    setDismissed(Card$ItemList<E> itemList, int i) {
        super(itemList.size(), i);
        this.items = itemList;
    }

    protected final E values(int i) {
        return this.items.get(i);
    }
}
