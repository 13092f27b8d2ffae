package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel
import common.R
import common.ViewModelSupplier
import javax.inject.Inject

/**
 * View logic of the manage-membership sheet (fragment_manage_membership): its title, a subtitle
 * that tells whether the membership can be managed here or only on the device it was bought on
 * (the view model's showManage), and its got-it button, which tells the sheet's host
 * (ManageMembershipSheetFragment.Actions.onDismiss) and closes the sheet.
 */
class ManageMembershipSheetFragmentDelegate @Inject constructor(
    private val viewModelSupplier: ViewModelSupplier<ManageMembershipSheetFragmentViewModel>,
) : DismissRequestSource {
    private var dismissRequest: () -> Unit = {}

    override fun setOnDismissRequest(action: () -> Unit) {
        dismissRequest = action
    }

    fun layoutRes(): Int = R.layout.fragment_manage_membership

    fun bindView(view: View, fragment: Fragment) {
        val viewModel = viewModelSupplier.get()
        view.findViewById<TextView>(R.id.manage_membership_title).setText(R.string.membership_gating_manage_membership_title)
        view.findViewById<TextView>(R.id.manage_membership_subtitle).setText(
            if (viewModel.showManage) R.string.membership_gating_manage_membership_subtitle
            else R.string.membership_gating_manage_membership_subtitle_different_device,
        )
        view.findViewById<View>(R.id.manage_membership_got_it_button).setOnClickListener {
            viewModel.close()
            dismissRequest()
        }
    }

    /** The sheet was closed by a tap outside it: the host hears it as the sheet's dismissal. */
    fun onSheetClosed() {
        viewModelSupplier.get().close()
    }
}
