package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.billing.ui.dev.paywalls.PaywallsDevFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallViewModel
import com.calmevan.navigation.common.NavigationSource
import common.withParameter
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.BillingPeriod
import o.TierLevel

/** The paywalls that the paywalls dev screen opens, under the names its rows show. */
enum class DevPaywall(val title: String) {
    TrialReminder("Trial reminder"),
    SimplifiedTierSelection("Simplified tier selection"),
    RecommendedTier("Recommended tier"),
}

/**
 * The paywalls dev screen's view logic (PaywallsDevFragment): a row for each paywall; a row opens its
 * paywall in the activity's container, on the back stack. The simplified tier selection shows the
 * tiers on offer, which come from the memberships service's stand-in first; when they can't be had,
 * the paywall's general error is shown as a toast and no paywall opens. Purchases on the paywalls go
 * through the unpaid in-app purchases stand-in.
 */
class PaywallsDelegate @Inject constructor(
    private val fragment: PaywallsDevFragment,
    private val membershipRepository: MembershipRepository,
) {
    fun bind(views: PaywallsDevViewBinder) {
        val list = views.requireView(o.R.id.survey_item_recycler, RecyclerView::class)
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = PaywallRowAdapter(DevPaywall.entries, ::open)
        views.requireView(o.R.id.paywalls_dev_fragment_launch_button, View::class).visibility = View.GONE
    }

    fun open(paywall: DevPaywall) {
        when (paywall) {
            DevPaywall.TrialReminder -> show(
                TrialReminderPaywallFragment().withParameter(
                    TrialReminderPaywallViewModel.Parameter(TierLevel.AppPlus, BillingPeriod.Yearly, 1, skipAllowed = true)
                ),
                TrialReminderPaywallFragment.TAG,
            )
            DevPaywall.RecommendedTier -> show(
                RecommendedTierFragment.newInstance(RecommendedTiersFragmentParameter(TierLevel.AppPlus)),
                RecommendedTierFragment.fragmentTag,
            )
            DevPaywall.SimplifiedTierSelection -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                runCatching { membershipRepository.tiers() }
                    .onSuccess { info ->
                        show(
                            SimplifiedTierSelectionPaywallFragment.newInstance(
                                SimplifiedTierSelectionPaywallParameter(
                                    "paywalls_dev", info.tiers, NavigationSource.AppPlusGate, null, null, null,
                                    PaywallKind.SimplifiedTierSelection,
                                )
                            ),
                            SimplifiedTierSelectionPaywallFragment.tag(),
                        )
                    }
                    .onFailure { Toast.makeText(fragment.requireContext(), o.StringResources.Strings.paywall_error_general, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    private fun show(paywall: Fragment, tag: String) {
        app.FragmentNavigator(fragment.requireActivity()).show(paywall, tag)
    }
}

/** The dev screen's rows: a paywall's name each; a tap opens it. */
private class PaywallRowAdapter(
    private val paywalls: List<DevPaywall>,
    private val onClick: (DevPaywall) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paywall = paywalls[position]
        (holder.itemView as TextView).text = paywall.title
        holder.itemView.setOnClickListener { onClick(paywall) }
    }

    override fun getItemCount(): Int = paywalls.size
}
