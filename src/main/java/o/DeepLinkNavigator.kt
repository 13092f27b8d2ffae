package o

import app.FragmentNavigator
import com.calmevan.healthconnect.HealthConnectFragment
import com.calmevan.profile.screen.cooldown.CooldownProfileFragment
import common.HealthConnectSource
import javax.inject.Inject

/**
 * Opens the screens that o's link handlers lead to: the profile's cooldown screen for
 * CooldownDeepLinkHandler (shown in the activity's fragment container, as the other navigators
 * show theirs; the profile's pager, which holds it as a tab, stands out of this build), the Health
 * Connect screen for HealthConnectRouter (managing the connection, as the settings open it) and for
 * the onboarding's Health Connect step (o.ParamsValidator, with its own source).
 */
class DeepLinkNavigator @Inject constructor(private val navigator: FragmentNavigator) {
    fun navigate() {
        navigator.show(CooldownProfileFragment())
    }

    fun openHealthConnect() = openHealthConnect(false, HealthConnectSource.Settings)

    fun openHealthConnect(showRationale: Boolean, source: HealthConnectSource) {
        navigator.show(HealthConnectFragment.newInstance(showRationale, source), HealthConnectFragment.tagName())
    }
}
