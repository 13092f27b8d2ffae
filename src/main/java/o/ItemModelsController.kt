/*
 * Turns an ItemsState into rows by calling the fragment's showMessage once per option, in the
 * state's order, with that option's id and selection flag.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class ItemModelsController(private val fragment: ItemListFragment) :
    TypedEpoxyController<ItemsState>() {
    override fun buildModels(data: ItemsState) {
        data.options().forEach {
            fragment.showMessage(this, it.id(), it.isSelected())
        }
    }
}
