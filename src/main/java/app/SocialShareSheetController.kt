/*
 * Shows and dismisses a social share bottom sheet inside the injected activity. Both methods use
 * one fixed fragment tag, so dismiss finds the sheet that show added.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.ui.common.modal.ModalFragment

class SocialShareSheetController @InjectedConstructor constructor(private val activity: FragmentActivity) {

    fun show(socialShareInfo : SocialShareInfo,
             shouldShowTwitter: Boolean = false,
             shouldShowFacebook: Boolean = false,
             ogTitle : String? = null) {

        // Each call adds a new sheet under the same tag, and an existing one is not removed first.
        SocialShareBottomsheet.newInstance(
            socialShareInfo,
            shouldShowTwitter,
            shouldShowFacebook,
            ogTitle
        ).show(activity.supportFragmentManager, socialShareBottomsheetTag)

    }

    fun dismiss(){
        val modalFragment: ModalFragment? =
                findModalFragment(activity.supportFragmentManager, socialShareBottomsheetTag)
        // Does nothing when no fragment with that tag is found, for example if dismiss is called
        // before show.
        modalFragment?.dismiss()
    }

    companion object {
        private const val socialShareBottomsheetTag = "SocialShareBottomsheet"
    }
}
