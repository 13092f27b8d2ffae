/*
 * Builds list models from a resource: loading calls addLoading, success hands each subscription
 * item to the delegate to add its model, and errors or other states build nothing.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class SelectSubscriptionController(
    private val delegate: SelectSubscriptionDelegate
) : TypedEpoxyController<Resource<List<SelectSubscriptionItem>, Throwable>>() {
    override fun buildModels(data: Resource<List<SelectSubscriptionItem>, Throwable>) {
        when (data) {
            is Resource.Loading -> addLoading()
            is Resource.Success -> buildItems(data.data)
            is Resource.Error -> Unit
            else -> Unit
        }
    }

    private fun buildItems(items: List<SelectSubscriptionItem>) {
        items.forEach { item ->
            delegate.bindItem(this, item)
        }
    }
}
