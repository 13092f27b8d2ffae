/*
 * Forwards each click to the controller's onShareClicked with the FeedItem fixed at construction
 * and the clicked view.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View
import com.calmevan.useractivityfeed.common.dto.FeedItem

internal class ClickListener5(
    private val controller: UserActivityFeedItemsEpoxyController,
    private val item: FeedItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.onShareClicked(item, view)
    }
}
