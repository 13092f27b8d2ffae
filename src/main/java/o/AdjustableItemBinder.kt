package o

/**
 * Gives the root, the item and RenderAction to ItemUpdates in one array.
 */
class AdjustableItemBinder @InjectConstructor constructor(context: BinderContext) : RootedBinder(context) {
    fun bind(item: AdjustableItem) {
        // Indirect call; the key pair selects the target.
        ItemUpdates.dispatchUpdate(arrayOf<Any?>(getRoot(), item, RenderAction), 1835931859, -1835931859, System.currentTimeMillis().toInt())
    }
}
