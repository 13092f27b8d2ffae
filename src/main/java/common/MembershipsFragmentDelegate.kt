package common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import com.calmevan.membership.settings.memberships.R
import com.calmevan.membership.settings.memberships.`MembershipsFragmentDelegate$$ExternalSyntheticLambda1`
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.LoadedValue
import shared.MembershipsViewModel

/**
 * View logic of the memberships page (MembershipsFragment, fragment_memberships_page): loads the
 * member's memberships once the view is made and shows a progress bar, then the memberships in
 * their sections, as MembershipsFragmentDelegateController orders them (the
 * member's own active ones, unless only shared ones are active; the shared ones; the expired
 * ones), or "Something went wrong" with "Try again", which asks again. Back leaves the screen that
 * holds the page (the membership settings), else the page. Opened for the tier picker (the settings'
 * tier-selection launch), it asks the tiers once and, had, opens the tier selection in its place.
 * A membership's tap (the controller's click lambda, whose MembershipsActions is this delegate)
 * opens its details in the page's place once the view model has them.
 */
class MembershipsFragmentDelegate @Inject constructor(
    private val viewModelSupplier: ViewModelSupplier<MembershipsViewModel>,
) {
    private lateinit var fragment: Fragment
    private lateinit var view: View
    private lateinit var viewModel: MembershipsViewModel

    fun bindView(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        viewModel = viewModelSupplier.get()
        view.findViewById<View>(R.id.memberships_retry_button).setOnClickListener { viewModel.load() }
        viewModel.state.onEach(::show).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        viewModel.tierPickerRequests.onEach(::showTierPicker).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        viewModel.detailsRequests.onEach(::showDetails).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        @Suppress("DEPRECATION")
        if (fragment.arguments?.getParcelable<MembershipsViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)?.openTierPicker == true) {
            viewModel.openTierPicker()
        }
    }

    fun onBackPressed() {
        (fragment.parentFragment ?: fragment).parentFragmentManager.popBackStack()
    }

    /** The tier selection over the page, in its container, back to the page (MembershipFragmentNavigator.showTierSelectionSheet). */
    private fun showTierPicker(tierInfo: SubscriptionTierInfo) {
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, TierSelectionFragment.newInstance(TierSelectionFragmentViewModel.Parameter(tierInfo.tiers)), TierSelectionFragment.TAG)
            .addToBackStack(TierSelectionFragment.TAG)
            .commit()
    }

    /** The details over the page, in its container, back to the page, never twice (MembershipFragmentNavigator.showMembershipDetails). */
    private fun showDetails(parameter: MembershipDetailsFragmentViewModel.Parameter) {
        if (fragment.parentFragmentManager.findFragmentByTag(MembershipDetailsFragment.tag)?.isAdded == true) return
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, MembershipDetailsFragment.newInstance(parameter), MembershipDetailsFragment.tag)
            .addToBackStack(MembershipDetailsFragment.tag)
            .commit()
    }

    private fun show(state: LoadedValue<List<Membership>, Throwable>) {
        view.findViewById<View>(R.id.memberships_progress).visibility =
            if (state is LoadedValue.Loading) View.VISIBLE else View.GONE
        val failed = state is LoadedValue.Error
        view.findViewById<View>(R.id.memberships_error_text).visibility = if (failed) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.memberships_retry_button).visibility = if (failed) View.VISIBLE else View.GONE
        val list = view.findViewById<ViewGroup>(R.id.memberships_list)
        list.removeAllViews()
        if (state is LoadedValue.Success) {
            sections(state.value).forEach { (title, memberships) ->
                list.addView(TextView(view.context).apply { setText(title) })
                memberships.forEach {
                    list.addView(TextView(view.context).apply {
                        text = it.longName
                        setOnClickListener(`MembershipsFragmentDelegate$$ExternalSyntheticLambda1`(this@MembershipsFragmentDelegate, it))
                    })
                }
            }
        }
    }

    companion object {
        /** A membership's tap, from its click lambda: the view model asks its details. */
        @JvmStatic
        fun onMembershipClickedStatic(delegate: MembershipsFragmentDelegate, membership: Membership, view: View) =
            delegate.viewModel.onMembershipClicked(membership)

        /** The page's sections, each a title and its memberships, in the order they show. */
        fun sections(memberships: List<Membership>): List<Pair<Int, List<Membership>>> {
            val owned = memberships.filterIsInstance<Membership.OwnedMembership>()
            val (active, inactive) = owned.partition { it.isActive }
            val shared = memberships.filterIsInstance<Membership.SharedMembership>()
            val sections = mutableListOf<Pair<Int, List<Membership>>>()
            // The owned section is hidden only when shared memberships exist and none are active.
            if (shared.isEmpty() || active.isNotEmpty()) sections += R.string.membership_settings_my_memberships_title to active
            if (shared.isNotEmpty()) sections += R.string.membership_settings_shared_memberships_title to shared
            if (inactive.isNotEmpty()) sections += R.string.membership_settings_expired_memberships_title to inactive
            return sections
        }
    }
}

/** A request to cancel a membership, which the memberships page hands its host. */
data class CancelMembershipRequest(val membershipId: String)
