package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.dev.menu.DevMenuFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeBottomSheetModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeFloatingModalFragment
import com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment
import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment
import com.calmevan.dev.menu.digital.fontdemo.FontDemoDevFragment
import com.calmevan.dev.menu.digital.healthconnect.HealthConnectDevFragment
import com.calmevan.dev.menu.digital.osbuildproperties.OsBuildPropertiesDevFragment
import com.calmevan.dev.menu.digital.performance.PerfDevFragment
import com.calmevan.dev.menu.digital.wearos.WearOsDevFragment
import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment

class DevMenuNavigator @InjectConstructor constructor(
    private val launcher: ModalLauncher,
    private val activity: FragmentActivity
) {

    fun showDevMenu() {
        // dismissDevMenu finds the modal by this same tag, so the two must stay in step.
        DevMenuFragment.newInstance().show(activity.supportFragmentManager, DevMenuFragment.tag())
    }

    fun showDevMenuV2() {
        DevMenuV2Fragment.newInstance().show(activity.supportFragmentManager, DevMenuV2Fragment.tag())
    }

    fun dismissDevMenu() {
        // Does nothing when no modal with this tag is found.
        ModalFinder.findModal(activity, DevMenuFragment.tag())?.dismiss()
    }

    fun dismissDevMenuV2() {
        ModalFinder.findModal(activity, DevMenuV2Fragment.tag())?.also { it.dismiss() }
    }

    fun showComposeModals() {
        launcher.show(ComposeModalsFragment(), ComposeModalsFragment.tag(), ComposeModalsFragment.tag())
    }

    /**
     * These three dialogs go straight onto the activity's fragment manager instead of through the
     * launcher.
     */
    fun showComposeFloating() {
        ComposeFloatingModalFragment().show(
            activity.supportFragmentManager,
            ComposeFloatingModalFragment.tag()
        )
    }

    fun showComposeBottomSheet() {
        ComposeBottomSheetModalFragment().show(activity.supportFragmentManager, ComposeBottomSheetModalFragment.tag())
    }

    fun showComposeConvertible() {
        ComposeConvertibleModalFragment().show(activity.supportFragmentManager, ComposeConvertibleModalFragment.tag())
    }

    /**
     * The index goes to CapabilityFragments.fragmentFor unchecked, so its range rules apply here.
     */
    fun showCapability(index: Int) {
        launcher.show(
            CapabilityFragments.fragmentFor(index),
            CapabilityFragments.tag(),
            CapabilityFragments.tag()
        )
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

    fun showCustomTarget() {
        // This is the only show call here that passes no tags.
        launcher.show(CustomTargetDevFragment())
    }

    fun showWearOsById() {
        // No new fragment is created here; only the tag is passed to the launcher.
        launcher.showById(WearOsDevFragment.tag())
    }

    fun showFontDemo() {
        launcher.show(FontDemoDevFragment(), FontDemoDevFragment.tag(), FontDemoDevFragment.tag())
    }

    fun showHealthConnect() {
        // Skips launching when a fragment with this tag is already showing, so repeated calls
        // don't open a second copy.
        if (!launcher.isShowing(HealthConnectDevFragment.tag())) {
            launcher.show(
                HealthConnectDevFragment(),
                HealthConnectDevFragment.tag(),
                HealthConnectDevFragment.tag()
            )
        }
    }

    fun showPerformance() {
        // Same showing-check as showHealthConnect.
        if (!launcher.isShowing(PerfDevFragment.tag())) {
            launcher.show(PerfDevFragment(), PerfDevFragment.tag(), PerfDevFragment.tag())
        }
    }

    fun clearModals() {
        launcher.clear()
    }

    fun showFeedStack() {
        launcher.show(FeedStackDevFragment(), FeedStackDevFragment.tag(), FeedStackDevFragment.tag())
    }

    fun showConnectivityDev() {
        launcher.show(
            ConnectivityDevFragment(),
            ConnectivityDevFragment.tag(),
            ConnectivityDevFragment.tag()
        )
    }
}
