/*
 * Looks up the bottom navigation quick actions button by id through the delegated view finder and
 * forwards a click listener to it.
 */
package app

import android.view.View
import o.BaseViewDelegate as ViewDelegateHost

class QuickActionsButtonBinder @Injectable constructor() : ViewDelegateHost() {

    private val quickActionsButton: View by getDelegatedViewFinder()
        .findView(
            R.id.bottom_navigation_quick_actions_button,
            View::class
        )

    fun setQuickActionsClickListener(l: View.OnClickListener) {
        // A View keeps one click listener, so this replaces any set before.
        quickActionsButton.setOnClickListener(l)
    }
}
