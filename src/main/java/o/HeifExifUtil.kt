/*
 * Dismisses the bottom sheet tagged "SocialShareBottomsheet" if present as a DialogFragment,
 * otherwise does nothing.
 */
package o

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class HeifExifUtil @Injectable constructor(private val activity: FragmentActivity) {

    fun dismissSocialShare() {
        (activity.supportFragmentManager.findFragmentByTag("SocialShareBottomsheet") as? DialogFragment)
            ?.dismiss()
    }
}
