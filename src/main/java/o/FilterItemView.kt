package o

/**
 * Shows a filter option's selected state on the root view and hands clicks to the option.
 */
abstract class FilterItemView : BaseItemView() {

    open fun bind(
        item: FilterOptionItem,
        payload: BindPayload
    ) {
        // Rebinding replaces the previous listener, so reused views never act on stale items.
        root.isActivated = item.isSelected()
        root.setOnClickListener { item.clickAction().invoke(item) }
    }
}
