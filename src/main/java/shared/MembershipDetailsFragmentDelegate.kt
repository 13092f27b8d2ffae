package shared

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipDetails
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel.MembershipLegacyInfo
import com.calmevan.membership.settings.details.R
import common.HostActionHandler
import common.LazyValue
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.LoadedValue

/**
 * View logic of the membership details (MembershipDetailsFragment, fragment_membership_details):
 * shows what its view model publishes from the screen's parameter: the membership's name and
 * whose it is (a shared one under its owner's name), the legacy info when it has some, the tier's
 * name over what the tier gives (one row an action), and the change and cancel buttons when the
 * parameter allows them. Taps go to the view model, which hands them to the host's callbacks.
 */
class MembershipDetailsFragmentDelegate @Inject constructor(
    private val viewModelProvider: LazyValue<MembershipDetailsFragmentViewModel>,
) : HostActionHandler {
    private lateinit var fragment: Fragment
    private lateinit var view: View
    private val viewModel by lazy { viewModelProvider.get() }

    fun bindView(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        view.findViewById<View>(R.id.membership_container).setOnClickListener { viewModel.onHeaderClicked() }
        view.findViewById<View>(R.id.membership_details_change_membership_button).apply {
            visibility = if (viewModel.isManageable()) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.onUpdatePaymentClicked() }
        }
        view.findViewById<View>(R.id.membership_details_cancel_membership_button).apply {
            visibility = if (viewModel.isCancelable()) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.onCancelMembershipClicked() }
        }
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        viewModel.membership.onEach { if (it is LoadedValue.Success) showMembership(it.value) }.launchIn(scope)
        viewModel.membershipDetails.onEach { if (it is LoadedValue.Success) showDetails(it.value) }.launchIn(scope)
        viewModel.legacyInfo.onEach { if (it is LoadedValue.Success) showLegacyInfo(it.value) }.launchIn(scope)
    }

    private fun showMembership(membership: Membership) {
        view.findViewById<TextView>(R.id.membership_details_membership_name).text = membership.longName
        view.findViewById<TextView>(R.id.membership_details_membership_desc).text = when (membership) {
            is Membership.OwnedMembership -> membership.shortName
            is Membership.SharedMembership -> membership.sharedByOwnerUserName
                ?.let { fragment.getString(R.string.membership_settings_owned_by_extended, it) }
                ?: membership.shortName
        }
    }

    private fun showDetails(details: MembershipDetails) {
        view.findViewById<TextView>(R.id.membership_details_access_includes_title).text = details.tierName
        val rows = view.findViewById<ViewGroup>(R.id.membership_details_membership_feature_container)
        rows.removeAllViews()
        details.actions.actions.forEach { action ->
            rows.addView(TextView(view.context).apply { text = actionText(action) })
        }
    }

    private fun actionText(action: MembershipAction): String = when (action) {
        is MembershipAction.Discipline -> action.discipline.name.replace('_', ' ').replaceFirstChar { it.uppercase() }
        MembershipAction.AllClasses -> fragment.getString(R.string.membership_details_all_classes)
        is MembershipAction.ClassQuota -> fragment.getString(R.string.membership_details_class_quota, action.classCount)
    }

    private fun showLegacyInfo(info: MembershipLegacyInfo) {
        view.findViewById<TextView>(R.id.membership_details_legacy_info_text).apply {
            when (info) {
                is MembershipLegacyInfo.IsLegacy -> {
                    text = listOf(info.firstValue, info.secondValue, info.thirdValue).joinToString("\n")
                    visibility = View.VISIBLE
                }
                is MembershipLegacyInfo.IsNotLegacy -> visibility = View.GONE
            }
        }
    }

    /** Back closes the details, back to the screen that showed them. */
    override fun onBackPressed() {
        fragment.parentFragmentManager.popBackStack()
    }

    /** The host's action (its refresh) is the view model's refresh. */
    override fun handleHostAction() {
        viewModel.onRefreshClicked()
    }
}
