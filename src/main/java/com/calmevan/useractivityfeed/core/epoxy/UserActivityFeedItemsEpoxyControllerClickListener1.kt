/*
 * Forwards a view click to UserActivityFeedItemsEpoxyController.handleClick1, passing the
 * controller captured at construction.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View

class UserActivityFeedItemsEpoxyControllerClickListener1(val controller: UserActivityFeedItemsEpoxyController) : View.OnClickListener {

    /**
     * The nullable view is passed on unchecked, so the handler must cope with null.
     */
    override fun onClick(view: View?) {
        UserActivityFeedItemsEpoxyController.handleClick1(controller, view)
    }

}
