/*
 * Forwards each click to the controller's onFeedHeaderClicked with the clicked view, keeping no
 * state.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View

internal class ClickListener0(
    private val controller: UserActivityFeedItemsEpoxyController
) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.onFeedHeaderClicked(view)
    }
}
