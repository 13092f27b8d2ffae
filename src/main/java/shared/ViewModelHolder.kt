package shared

import common.BoundViewModelProvider

/** The view model that a screen's module bound to its fragment, for the screen's delegate: [get] looks it up. */
class ViewModelHolder<T>(private val supplier: BoundViewModelProvider<T>) {
    fun get(): T = supplier.get()
}
