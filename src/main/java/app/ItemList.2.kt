/*
 * Wraps a private mutable list of Item values as a read-only List, and addItem and removeItem are
 * the only ways to change it. Every List member forwards straight to the backing list, so order,
 * duplicates and out-of-range index errors all follow that list.
 */
package app

public class ItemList : List<ItemList.Item> {
    private val items: MutableList<ItemList.Item>

    public override val size: Int
        get() = items.size

    /**
     * The public constructor supplies a new BackingList; the private one accepts any MutableList.
     */
    public constructor() : this(BackingList()) { }

    private constructor(items: MutableList<ItemList.Item>) : super() {
        this.items = items
    }

    public fun addItem(item: ItemList.Item) {
        items.add(item)
    }

    public override fun contains(element: ItemList.Item): Boolean {
        return items.contains(element)
    }

    public override fun get(index: Int): ItemList.Item {
        return items.get(index)
    }

    public override fun indexOf(element: ItemList.Item): Int {
        return items.indexOf(element)
    }

    public override fun lastIndexOf(element: ItemList.Item): Int {
        return items.lastIndexOf(element)
    }

    /**
     * Delegates to the backing list's remove and ignores whether anything was removed.
     */
    public fun removeItem(item: ItemList.Item) {
        items.remove(item)
    }

    public override fun subList(fromIndex: Int, toIndex: Int): List<ItemList.Item> {
        return items.subList(fromIndex, toIndex)
    }

    public override fun iterator(): Iterator<ItemList.Item> {
        return items.iterator()
    }

    public override fun listIterator(): ListIterator<ItemList.Item> {
        return items.listIterator()
    }

    public override fun listIterator(index: Int): ListIterator<ItemList.Item> {
        return items.listIterator(index)
    }

    public override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    public override fun containsAll(elements: Collection<ItemList.Item>): Boolean {
        return items.containsAll(elements)
    }

    /**
     * ItemList itself never calls index() or value(); they only describe what callers store.
     */
    public interface Item {
        public abstract fun index(): Int

        public abstract fun value(): Any
    }
}
