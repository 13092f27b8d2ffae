package app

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

/**
 * Navigation helpers for destinations reached from the More screen.
 */
class MoreNavigator(
    private val firstRouter: RouteTarget,
    private val secondRouter: RouteTarget,
    private val fragmentHost: FragmentHost,
    private val router: Router
) {

    /**
     * Hands the UTM parameters to the router; [redirectToClassFeedOnSubscribed] selects the route.
     */
    fun openUtm(utmParams: UtmParameters?, redirectToClassFeedOnSubscribed: Boolean) {
        // utmParams may be null and is passed to the router unchanged by either route.
        if (redirectToClassFeedOnSubscribed) {
            router.openWithRedirect(utmParams)
        } else {
            router.open(utmParams)
        }
    }

    /**
     * Navigate to the Guest Pass screen.
     */
    fun openGuestPass(
        isGiver: Boolean,
        giftUserId: String,
        source: NavigationSource,
        giftTransferId: String?,
        initialMessage: String?
    ) {
        // This replaces the current fragment instead of stacking it; giftTransferId and
        // initialMessage may be null.
        fragmentHost.replaceFragment(
            GuestPassFragment.Companion.newInstance(
                isGiver,
                giftUserId,
                source,
                giftTransferId,
                initialMessage
            )
        )
    }

    /**
     * Navigate to the Terms & Policies screen.
     */
    fun openTerms() {
        showFragment(TermsAndPoliciesFragment())
    }

    /**
     * Navigate to the Music splash (intro) screen.
     */
    fun openMusicSplash() {
        fragmentHost.replaceFragment(
            MusicSplashFragment.Companion.newInstance()
        )
    }

    /**
     * Resets the navigation of [secondRouter].
     */
    fun resetNavigation() {
        // Only secondRouter is reset; the back stack of firstRouter is left as it is.
        secondRouter.reset()
    }

    /**
     * Adds the specified fragment to the More container and to the back stack.
     */
    private fun showFragment(fragment: Fragment) {
        // add keeps the More screen underneath, and the four animations are enter, exit, pop enter
        // and pop exit. fragment.tag names both the fragment and its back-stack entry.
        firstRouter.manager()
            .setCustomAnimations(UiR.anim.slide_in_from_right, UiR.anim.stay, UiR.anim.stay, UiR.anim.slide_out_to_right)
            .add(MoreR.id.more_fragment_container, fragment, fragment.tag)
            .addToBackStack(fragment.tag)
            .commit()
    }

    fun openWearOs(isFromPdp: Boolean) {
        // The first argument is always false and the entry point is always Settings; only
        // isFromPdp varies.
        fragmentHost.replaceFragment(
            WearOSLandingFragment.Companion.newInstance(false, WearOSLandingFragment.EntryPoint.Settings, isFromPdp)
        )
    }

    fun openHealthConnect(preferences: HealthConnectOptions) {
        // The first argument is always false here.
        fragmentHost.replaceFragment(
            HealthConnectFragment.Companion.newInstance(false, preferences)
        )
    }

    /**
     * Navigate to the Preferences screen.
     */
    fun openPreferences() {
        showFragment(PreferencesFragment())
    }

    /**
     * Navigate to the Music Account Settings screen.
     */
    fun openMusicAccount() {
        showFragment(MusicAccountSettingsFragment.Companion.newInstance())
    }
}
