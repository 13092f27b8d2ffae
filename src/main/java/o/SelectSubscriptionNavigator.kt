/*
 * Opens a fresh subscription-selection fragment through the router, added to the back stack and
 * shown without animation.
 */
package o

import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment

class SelectSubscriptionNavigator @Injectable constructor(
    private val router: Router
) {
    fun openSelectSubscription() {
        val selectSubscriptionFragment = SelectSubscriptionFragment()
        router.open(selectSubscriptionFragment, addToBackStack = true, animate = false)
    }
}
