/*
 * Opens and closes developer screens for one activity. Most screens go through the injected
 * launcher and are identified by a tag string; the V2 menu and three Compose modals instead call
 * their own show on the activity's support fragment manager. Each show method except
 * showWearOsById builds a new fragment, and the tag it passes is what the later pop, find and
 * isShowing calls match against.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmevan.dev.menu.kinetic.DevMenuFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeBottomSheetModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeFloatingModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment
import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment
import com.calmevan.dev.menu.digital.fontdemo.FontDemoDevFragment
import com.calmevan.dev.menu.digital.osbuildproperties.OsBuildPropertiesDevFragment
import com.calmevan.dev.menu.digital.performance.PerfDevFragment
import com.calmevan.dev.menu.digital.wearos.WearOsDevFragment
import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment

/**
 * The fragment manager is read from the activity on every call rather than kept in a field.
 */
class DevMenuNavigator @InjectConstructor constructor(
    private val launcher: DevScreenLauncher,
    private val activity: FragmentActivity
) {

    fun showDevMenu() {
        // dismissDevMenu pops the menu by this same tag, so the two must stay in step.
        launcher.show(DevMenuFragment(), DevMenuFragment.tag)
    }

    fun showDevMenuV2() {
        // Bypasses the launcher; dismissDevMenuV2 finds it again through ModalFinder by this same
        // TAG.
        DevMenuV2Fragment.newInstance().show(activity.supportFragmentManager, DevMenuV2Fragment.TAG)
    }

    fun dismissDevMenu() {
        // The menu is a screen of the container here: pops it and what it opened; does nothing when it isn't shown.
        activity.supportFragmentManager.popBackStack(DevMenuFragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun dismissDevMenuV2() {
        // When no modal has that tag, the lookup yields null and dismiss is skipped, so calling
        // this while V2 is closed does nothing.
        ModalFinder.findModal(activity, DevMenuV2Fragment.TAG)?.also { it.dismiss() }
    }

    fun showComposeModals() {
        // The tag fills both string arguments, as in the other two-tag launcher calls below.
        launcher.show(ComposeModalsFragment(), ComposeModalsFragment.tag(), ComposeModalsFragment.tag())
    }

    fun showComposeFloating() {
        ComposeFloatingModalFragment().show(
            activity.supportFragmentManager,
            ComposeFloatingModalFragment.tag()
        )
    }

    fun showComposeBottomSheet() {
        ComposeBottomSheetModalFragment().show(activity.supportFragmentManager, ComposeBottomSheetModalFragment.TAG)
    }

    fun showComposeConvertible() {
        ComposeConvertibleModalFragment().show(activity.supportFragmentManager, ComposeConvertibleModalFragment.TAG)
    }

    fun showFontDemo() {
        launcher.show(FontDemoDevFragment(), FontDemoDevFragment.tag(), FontDemoDevFragment.tag())
    }

    fun showOsBuildProperties() {
        launcher.show(
            OsBuildPropertiesDevFragment(),
            OsBuildPropertiesDevFragment.tag(),
            OsBuildPropertiesDevFragment.tag()
        )
    }

    fun showWearOs() {
        launcher.show(WearOsDevFragment(), WearOsDevFragment.tag(), WearOsDevFragment.tag())
    }

    fun showWearOsById() {
        // Only the tag is passed; no fragment is created here.
        launcher.showById(WearOsDevFragment.tag())
    }

    fun showPerformance() {
        // Show runs only while isShowing reports false for this tag, so repeated calls don't add a
        // second performance screen.
        if (!launcher.isShowing(PerfDevFragment.tag())) {
            launcher.show(PerfDevFragment(), PerfDevFragment.tag(), PerfDevFragment.tag())
        }
    }

    fun clearModals() {
        launcher.clear()
    }

    fun showFeedStack() {
        // The tag comes from getCurrentTag rather than a fixed tag(), and is read once for each
        // argument.
        launcher.show(FeedStackFragment(), FeedStackFragment.getCurrentTag(), FeedStackFragment.getCurrentTag())
    }

    fun showConnectivityDev() {
        launcher.show(
            ConnectivityDevFragment(),
            ConnectivityDevFragment.tag(),
            ConnectivityDevFragment.tag()
        )
    }
}
