/*
 * Forwards each click to the controller's onPhotoClicked with the FeedItem fixed at construction
 * and the clicked view.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View
import com.calmevan.useractivityfeed.common.dto.FeedItem

internal class ClickListener8(
    private val controller: UserActivityFeedItemsEpoxyController,
    private val item: FeedItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.onPhotoClicked(item, view)
    }
}
