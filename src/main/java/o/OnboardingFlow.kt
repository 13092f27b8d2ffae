/*
 * Stores a suspend action and shows the landing fragment in its onboarding view through the
 * injected navigator. runAction later runs the action saved by the latest show call, or does
 * nothing if show was never called.
 */
package o

import app.FragmentNavigator

import com.calmevan.wearos.landing.WearOSLandingFragment

class OnboardingFlow @Inject constructor(private val navigator: FragmentNavigator) {

    private var action: (suspend () -> Unit)? = null

    fun show(allowRebind: Boolean, action: suspend () -> Unit) {
        this.action = action
        showFragment(allowRebind)
    }

    suspend fun runAction() {
        action?.invoke()
    }

    private fun showFragment(allowRebind: Boolean) {
        val fragment = WearOSLandingFragment.forValue(allowRebind, WearOSLandingFragment.View.Onboarding, false)
        navigator.navigateTo(fragment, WearOSLandingFragment.tag())
    }

    /**
     * Only the navigator is cleared; the stored action is kept.
     */
    fun reset() {
        navigator.clear()
    }
}
