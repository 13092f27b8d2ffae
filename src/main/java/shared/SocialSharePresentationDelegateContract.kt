package shared

import android.view.View
import com.calmevan.ui.common.modal.ModalFragment

/**
 * The social share sheet's view logic (com.calmevan.socialshare.platform.digital.SocialShareBottomsheet
 * binds its content view to it once that view is created).
 */
interface SocialSharePresentationDelegateContract {
    fun bindView(view: View, fragment: ModalFragment)
}
