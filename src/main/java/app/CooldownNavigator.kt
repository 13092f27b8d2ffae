/*
 * Opens and closes the cooldown bottom sheets on the host activity's support fragment manager.
 * Each sheet is shown under its class's tag(), which is how the watch-cooldown pair finds the
 * instance again: showWatchCooldown shows nothing when one is already present, and
 * dismissWatchCooldown closes the one found.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet
import com.calmevan.profile.screen.cooldown.WatchCooldownFragment

class CooldownNavigator @Injected constructor(
    private val activity: FragmentActivity,
    private val writable: NavigatorDependency
) {
   fun showShareSheet(
        mixpanelType: CooldownShareType,
        mixpanelSection: String,
        stats: String
    ) = CooldownShareBottomSheet
        .newInstance(mixpanelType, mixpanelSection, stats)
        .show(activity.supportFragmentManager, CooldownShareBottomSheet.tag())

    fun showWatchCooldown(cooldownArgs: String) {
        // Avoid adding a duplicate fragment
        if (FragmentLookup.findModalFragment<WatchCooldownFragment>(activity, WatchCooldownFragment.tag()) != null) {
            return
        }
        WatchCooldownFragment
            .newInstance(cooldownArgs)
            .show(activity.supportFragmentManager, WatchCooldownFragment.tag())
    }

    fun dismissWatchCooldown() {
        // Does nothing when no fragment is found under the tag, so calling it twice, or before
        // showing, is a no-op.
        FragmentLookup.findModalFragment<WatchCooldownFragment>(activity, WatchCooldownFragment.tag())?.dismiss()
    }
}
