/*
 * Wraps one StackedClassItem as a list item whose id is hashed from the item's details id. It
 * creates a StackHero view and binds the item and its callback into that view.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.stackedclasses.digital.view.hero.StackHero

class StackedClassModel(
    private val item: StackedClassItem,
    private val callback: () -> Unit,
) : ListItemModel(
    ModelIdHasher.hash(item.details().id)
) {
    private val items = arrayOf(item)

    override fun contents(): Array<out Any> = items

    override fun createView(context: Context): View =
        newHero(context)

    override fun bindView(view: Any) {
        // The cast throws if the view was not made by createView.
        bind(view as StackHero)
    }

    fun newHero(context: Context): StackHero = StackHero(context)

    fun bind(hero: StackHero) {
        hero.setStackedClass(item, callback)
    }
}
