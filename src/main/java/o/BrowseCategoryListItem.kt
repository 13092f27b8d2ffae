/*
 * Adapts one CategoryEntry into a list item whose view is a BrowseCategoryItem. createView builds
 * the view through buildItem. bindView casts the given item and hands it to bind, which runs the
 * base binding and then pushes the entry, the click callback and the focus coordinator into the
 * view. The key passed to BoundViewItem is the entry's info name, and items exposes the entry as a
 * one-element array. The companion counters are shared by every instance and are rewritten on each
 * call.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.browse.components.digital.browsecategorybar.item.BrowseCategoryItem

class BrowseCategoryListItem(
        private val category: CategoryEntry,
        private val isFocusable: FocusCoordinator?,
        private val onCategoryClick: ((String) -> Unit)?
) : BoundViewItem(category.getInfo().name) {
    /**
     * Built once from the constructor entry, so categoryArray returns the same one-element array
     * on every call.
     */
    private val categories = arrayOf(category)

    companion object {
        private var state = 1
        private var pending = 0
    }

    override fun bindView(item: Any?) {
        val step = pending + 11
        state = step % 128
        // The cast throws ClassCastException if the item is not a BrowseCategoryItem.
        bind(item as BrowseCategoryItem)
        if (step % 2 == 0) throw NullPointerException()
        val next = state + 115
        pending = next % 128
        if (next % 2 != 0) throw NullPointerException()
    }

    override fun items(): Array<out Any> {
        val step = state + 79
        pending = step % 128
        val result = categoryArray()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        state = (pending + 43) % 128
        return result
    }

    override fun lastLayoutSize(): Int {
        val start = state
        pending = (start + 25) % 128
        val value = last
        pending = (start + 47) % 128
        return value
    }

    override fun firstLayoutSize(): Int {
        val step = pending + 99
        state = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return first
    }

    fun buildItem(context: Context): BrowseCategoryItem {
        val item = BrowseCategoryItem(context)
        val next = pending + 77
        state = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return item
    }

    override fun createView(context: Context): View {
        val step = state + 69
        pending = step % 128
        val view = buildItem(context)
        if (step % 2 != 0) throw NullPointerException()
        return view
    }

    fun bind(view: BrowseCategoryItem) {
        val step = pending + 47
        state = step % 128
        super.bindView(view)
        // Runs after super.bindView, so the entry and the click callback are set on the view once
        // the base binding is done; a null callback is passed through unchanged.
        view.setData(category, onCategoryClick)
        view.setupFocus(category, isFocusable)
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    protected fun categoryArray(): Array<CategoryEntry> {
        val step = (state + 123) % 128
        pending = step
        val result = categories
        state = (step + 117) % 128
        return result
    }

    /**
     * Both layout sizes are fixed at -2 for every instance.
     */
    private val first = -2
    private val last = -2
}
