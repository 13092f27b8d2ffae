/*
 * Forwards each click to the controller's onUserClicked with the FeedItem fixed at construction
 * and the clicked view.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View
import com.calmevan.useractivityfeed.common.dto.FeedItem

internal class ClickListener9(
    private val controller: UserActivityFeedItemsEpoxyController,
    private val item: FeedItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.onUserClicked(item, view)
    }
}
