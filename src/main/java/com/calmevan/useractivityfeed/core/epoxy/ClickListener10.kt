/*
 * Forwards each click to the controller's onSettingsClicked with the clicked view, keeping no
 * state.
 */
package com.calmevan.useractivityfeed.core.epoxy

import android.view.View

internal class ClickListener10(
    private val controller: UserActivityFeedItemsEpoxyController
) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.onSettingsClicked(view)
    }
}
