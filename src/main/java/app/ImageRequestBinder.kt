/*
 * Marks the item view as activated when the filter option is selected, and runs the option's own
 * click action when the view is tapped.
 */
package app

public abstract class ImageRequestBinder : BaseBinder() {
    public open fun bindRequest(request: FilterOption, listener: FilterBindState) {
        itemView().setActivated(request.isSelected())
        itemView().setOnClickListener { handleClick(request) }
    }

    private fun handleClick(request: FilterOption) {
        request.clickAction().invoke(request)
    }
}
