package o

internal object RenderAction : (AdjustableItem) -> Unit {
    override fun invoke(item: AdjustableItem) {
        // Sets level 1.1, then passes 1.0 to the dispatched adjust call.
        item.setLevel(1.1f)
        // Indirect call; the key pair selects the target.
        AdjustableItem.dispatchAdjust(arrayOf<Any?>(item, 1.0f), 1810918665, -1810918663,
                System.identityHashCode(item))
    }
}
