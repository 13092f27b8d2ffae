package app

import com.calmevan.wearos.landing.WearOSLandingFragment
import javax.inject.Inject

/**
 * What WearOsDeepLinkHandler runs for the wear-os link: shows the Wear OS landing screen in the
 * activity's fragment container, as the other navigators show theirs.
 */
class HandlerDelegate @Inject constructor(private val navigator: FragmentNavigator) {
    fun execute() {
        navigator.show(WearOSLandingFragment())
    }
}
