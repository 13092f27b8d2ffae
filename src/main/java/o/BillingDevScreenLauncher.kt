package o

import app.FragmentNavigator

import com.calmevan.billing.ui.dev.BillingDevFragment

/**
 * Responsible for launching and dismissing the BillingDevFragment screen.
 *
 * @property navigator The [FragmentNavigator] that shows and hides the screen.
 */
internal class BillingDevScreenLauncher @Injectable constructor(
    private val navigator: FragmentNavigator
) {

    /**
     * Launches the BillingDevFragment.
     */
    fun launch() {
        // The same tag is passed for both tag arguments. clear() hides by this tag, so the two
        // must stay in step.
        navigator.show(
            BillingDevFragment(),
            BillingDevFragment.tag(),
            BillingDevFragment.tag(),
            animEnter = R.animator.fragment_open_enter,
            animDismiss = R.animator.fragment_close_exit,
        )
    }

    /**
     * Closes the BillingDevFragment.
     */
    fun clear() {
        navigator.hide(
            BillingDevFragment.tag()
        )
    }
}
