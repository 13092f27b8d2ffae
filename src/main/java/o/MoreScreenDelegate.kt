package o

import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calmevan.dev.menu.kinetic.DevMenuFragment
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.healthconnect.HealthConnectFragment
import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.more.digital.terms.TermsAndPoliciesFragment
import com.calmevan.music.digital.MusicSplashFragment
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.wearos.landing.WearOSLandingFragment
import common.HealthConnectSource
import shared.MembershipSettingsFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The More screen's delegate (MoreFragment holds it): binds MoreScreen to the fragment's view, hands
 * it the back press while it shows, and opens in the fragment where the screen's view model leads.
 */
class MoreScreenDelegate @Inject constructor(
    private val screen: MoreScreen,
    private val viewModelProvider: InstanceProvider<MoreViewModel>,
) {

    private val viewModel by lazy { viewModelProvider.get() }

    fun bindView(view: View, fragment: Fragment) {
        screen.bind(app.RootViewFinder(view), fragment.viewLifecycleOwner)
        screen.onCreateViewsBound(fragment)
        val dispatcher = fragment.requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(fragment.viewLifecycleOwner) {
            if (fragment.view?.isShown == true) {
                screen.onBackPressed()
            } else {
                // another tab shows (the screen's tab is hidden): the back press is not the screen's
                isEnabled = false
                dispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /** Opens each destination of the view model while the fragment's view is started. */
    fun attach(fragment: Fragment) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigation().collect { open(fragment, it) }
            }
        }
    }

    /** Back in the foreground: the content is read again (the member may have signed in or out meanwhile). */
    fun onForeground() {
        viewModel.loadContent()
    }

    private fun open(fragment: Fragment, destination: MoreDestination) {
        val manager = fragment.parentFragmentManager
        when (destination) {
            is MoreDestination.Back ->
                if (manager.backStackEntryCount > 0) manager.popBackStack()
            is MoreDestination.SignedOut -> {
                val activity = fragment.requireActivity()
                activity.startActivity(
                    Intent(activity, activity.javaClass)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                activity.finish()
            }
            // in the activity's container, as the wear-os link shows it (app.HandlerDelegate)
            is MoreDestination.WearOs -> app.FragmentNavigator(fragment.requireActivity()).show(WearOSLandingFragment())
            is MoreDestination.Hestia -> fragment.requireActivity().let { HestiaNavigator(HestiaScreenNavigator(it), it) }.dispatchSelf()
            // over the activity's screens, as the guest pass opens from More (app.MoreNavigator.openGuestPass)
            is MoreDestination.GuestPass ->
                FragmentHost(fragment.requireActivity()).replaceFragment(GuestPassFragment.newInstance(false, "guest-pass", destination.source))
            // over the activity's screens, as More opens its preferences (app.MoreNavigator.openPreferences)
            is MoreDestination.Preferences -> app.FragmentNavigator(fragment.requireActivity()).show(PreferencesFragment())
            // the membership settings over the activity's screens, as the membership navigator shows them
            is MoreDestination.Memberships -> app.FragmentNavigator(fragment.requireActivity()).show(
                MembershipSettingsFragment.newInstance(MembershipSettingsFragmentViewModel.LaunchState.ShowMemberships, null),
                MembershipSettingsFragment.tag
            )
            is MoreDestination.TermsAndPrivacy -> app.FragmentNavigator(fragment.requireActivity()).show(TermsAndPoliciesFragment())
            // managing the connection, as the settings open it (app.MoreNavigator.openHealthConnect) and the link does
            is MoreDestination.HealthConnect -> app.FragmentNavigator(fragment.requireActivity())
                .show(HealthConnectFragment.newInstance(false, HealthConnectSource.Settings), HealthConnectFragment.tagName())
            // in the activity's container, as the dev menu opens its own screens (common.DevMenuNavigator)
            is MoreDestination.DevMenu -> app.FragmentNavigator(fragment.requireActivity()).show(DevMenuFragment(), DevMenuFragment.tag)
            // the splash before the music accounts, as More opens it (app.MoreNavigator.openMusicSplash); the accounts' settings don't build
            is MoreDestination.MusicAccounts -> if (destination.showSplash) {
                FragmentHost(fragment.requireActivity()).replaceFragment(MusicSplashFragment.newInstance())
            } else {
                Timber.d("MoreScreenDelegate: the music account settings have no screen in this build")
            }
            else -> Timber.d("MoreScreenDelegate: ${destination.javaClass.simpleName} has no screen in this build")
        }
    }

    companion object {
        /** MoreFragment's call on its delegate once in the foreground: args[0] is the delegate. */
        @JvmStatic
        fun dispatch(args: Array<Any>, vararg keys: Int): Any? {
            (args[0] as MoreScreenDelegate).onForeground()
            return null
        }
    }
}

/** Runs [action] each time this fragment comes to the foreground (resumed; at once when it is already). */
fun Fragment.runWhenForeground(action: () -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) { action() }
    }
}
