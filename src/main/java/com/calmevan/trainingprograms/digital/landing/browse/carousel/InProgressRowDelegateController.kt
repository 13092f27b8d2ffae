/*
 * Builds one epoxy model per in-progress item, in list order, and gives each model a click
 * handler. On a click, the model's adapter position is compared with what layoutManager.T0()
 * returns. On a match, the delegate's onItemClick runs; otherwise, the position goes to
 * recyclerView.A0.
 */
package com.calmevan.trainingprograms.digital.landing.browse.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import o.InProgressItem
import o.InProgressItemModel
import o.InProgressRowDelegate

internal class InProgressRowDelegateController(
    private val delegate: InProgressRowDelegate
) :
    TypedEpoxyController<List<InProgressItem>>() {
    override fun buildModels(data: List<InProgressItem>) {
        for (item in data) {
            InProgressItemModel(item) { model ->
                val position = adapter.getModelPosition(model)
                // The cast throws if the row's layout manager is not a LinearLayoutManager.
                val layoutManager = delegate.recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.T0()
                if (firstVisibleItem == position) {
                    // onItemClick is nullable, so with no handler set, a matching click does
                    // nothing.
                    delegate.onItemClick?.invoke(item)
                } else {
                    // scroll to the clicked item
                    delegate.recyclerView.A0(position)
                }
            }.addTo(this)
        }
    }
}
