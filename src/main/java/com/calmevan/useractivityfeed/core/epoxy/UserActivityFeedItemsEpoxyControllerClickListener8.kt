/*
 * Forwards a view click to UserActivityFeedItemsEpoxyController.handleClick8 with the controller
 * and the FeedItem bound when the listener was built.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View
import com.calmevan.useractivityfeed.common.dto.FeedItem

class UserActivityFeedItemsEpoxyControllerClickListener8(val controller: UserActivityFeedItemsEpoxyController, val item: FeedItem) : View.OnClickListener {

    /**
     * Each instance stays tied to one item, and the nullable view is passed on unchecked.
     */
    override fun onClick(view: View?) {
        UserActivityFeedItemsEpoxyController.handleClick8(controller, item, view)
    }

}
