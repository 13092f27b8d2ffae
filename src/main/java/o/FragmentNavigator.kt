/*
 * Opens screens and forwards tracking and subscription requests to the four injected
 * collaborators, and holds no state of its own. Preferences, terms and music account settings
 * replace whatever is in the primary host's container and add a back-stack entry, so Back returns
 * to the previous screen. Guest pass, music splash, Wear OS landing and Health Connect are built
 * by their own factories and handed to the presenter. Subscription goes to the secondary host, and
 * UTM tracking goes to the tracker.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.healthconnect.HealthConnectFragment
import com.calmevan.more.digital.terms.TermsAndPoliciesFragment
import com.calmevan.music.digital.MusicAccountSettingsFragment
import com.calmevan.music.digital.MusicSplashFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.wearos.landing.WearOSLandingFragment
import com.raltabex.analytics.core.UtmParameters

class FragmentNavigator(
    private val primaryHost: FragmentHost,
    private val secondaryHost: FragmentHost,
    private val presenter: FragmentPresenter,
    private val tracker: UtmTracker,
) {
    internal fun showPreferences() {
        replaceFragment(PreferencesFragment())
    }

    /**
     * A true flag selects trackWithSession, otherwise track is used; a null utmParameters is
     * passed through unchanged either way.
     */
    internal fun trackUtm(utmParameters: UtmParameters?, startNewSession: Boolean) = if (startNewSession) tracker.trackWithSession(utmParameters) else tracker.track(utmParameters)

    internal fun showGuestPass(
        productOfferingSet: Boolean,
        postalCode: String,
        navigationSource: NavigationSource,
        screenInfo: String?,
        offerKey: String?
    ) = presenter.show(
        GuestPassFragment.create(
            productOfferingSet,
            postalCode,
            navigationSource,
            screenInfo,
            offerKey,
        )
    )

    internal fun showTerms() {
        replaceFragment(TermsAndPoliciesFragment())
    }

    internal fun showMusicAccountSettings() {
        replaceFragment(MusicAccountSettingsFragment.create())
    }

    internal fun showMusicSplash() = presenter.show(MusicSplashFragment.create())

    internal fun subscribe() = secondaryHost.subscribe()

    /**
     * The first factory argument is fixed to false and the launch source is fixed to Settings, so
     * only the rendering flag varies between callers.
     */
    internal fun showWearOsLanding(isRenderingExistingContent: Boolean) =
        presenter.show(
            WearOSLandingFragment.create(
                false,
                WearOSLandingFragment.LaunchSource.Settings,
                isRenderingExistingContent,
            ),
        )

    internal fun showHealthConnect(route: HealthConnectRoute) {
        presenter.show(
            HealthConnectFragment.create(
                false,
                route,
            ),
        )
    }

    /**
     * The four animations are enter, exit, pop-enter and pop-exit. The new screen slides in from
     * the right while the old one stays, and on Back it slides out to the right. The fragment's
     * tag names both the container entry and the back-stack entry.
     */
    private fun replaceFragment(fragment: Fragment) = primaryHost
        .beginTransaction()
        .setCustomAnimations(
            CommonR.anim.slide_in_from_right,
            CommonR.anim.stay,
            CommonR.anim.stay,
            CommonR.anim.slide_out_to_right
        )
        .replace(
            R.id.more_fragment_container,
            fragment,
            fragment.tag,
        )
        .addToBackStack(fragment.tag)
        .commit()
}
