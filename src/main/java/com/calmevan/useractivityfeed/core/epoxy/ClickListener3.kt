/*
 * Forwards each click to the controller's onCommentClicked with the clicked view, keeping no
 * state.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View

internal class ClickListener3(
    private val controller: UserActivityFeedItemsEpoxyController
) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.onCommentClicked(view)
    }
}
