/*
 * Opens the select-subscription screen as a new fragment added to the back stack, keeping earlier
 * entries.
 */
package app

import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment

class SelectSubscriptionLauncher @Inject constructor(
    private val navigator: ScreenNavigator
) {
    fun show() {
        navigator.showFragment(
            fragment = SelectSubscriptionFragment(),
            addToBackStack = true,
            clearBackStack = false
        )
    }
}
