package o

import app.FragmentNavigator
import com.calmevan.profile.screen.cooldown.CooldownProfileFragment
import javax.inject.Inject

/**
 * Opens the screens that o's link handlers lead to: the profile's cooldown screen for
 * CooldownDeepLinkHandler (shown in the activity's fragment container, as the other navigators
 * show theirs; the profile's pager, which holds it as a tab, stands out of this build), Health
 * Connect for HealthConnectRouter. Health Connect
 * (com.calmevan.healthconnect.HealthConnectFragment) stands out of this build, so there is nothing
 * to show for it yet.
 */
class DeepLinkNavigator @Inject constructor(private val navigator: FragmentNavigator) {
    fun navigate() {
        navigator.show(CooldownProfileFragment())
    }

    fun openHealthConnect() {
    }
}
