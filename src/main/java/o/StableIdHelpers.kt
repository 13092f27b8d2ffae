package o

/** Get an item from a position. */
internal fun ItemPosition.item(): Any = item

/** Get item view types count. */
internal fun ViewTypes<*>.count(): Int = viewTypeCount()

/** Get the state restoration policy of the item adapter. */
internal fun ItemAdapter.stateRestorationPolicy(): RestorationPolicy = stateRestorationPolicy

/** Get the view types for the given type index. */
internal fun ItemAdapter.viewTypes(viewType: Int): ViewTypes<*> = getViewTypes(viewType)
