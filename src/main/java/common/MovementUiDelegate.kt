package common

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.InstanceSource
import o.TierLevel
import shared.RecommendedTierViewModel
import shared.RecommendedTierViewModel.State

/**
 * View logic of the recommended tier screen (RecommendedTierFragment, fragment_recommended_tier):
 * once the tiers on offer are loaded, the recommended tier's header, its monthly price, the button
 * that buys it (a trial when its term offers one), the legal text, "see all memberships", which
 * opens the tier selection with the tiers in the screen's place, and cancel, which leaves the
 * screen; while loading, nothing; when the load fails, the paywall error and its retry.
 */
class MovementUiDelegate @Inject constructor(
    private val viewModelSource: InstanceSource<RecommendedTierViewModel>,
) {
    private var fragment: Fragment? = null
    private var view: View? = null
    private lateinit var viewModel: RecommendedTierViewModel

    fun bindView(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        viewModel = viewModelSource.get()
        view.findViewById<View>(R.id.recommended_tier_retry).setOnClickListener { retry() }
        view.findViewById<View>(R.id.recommended_tier_cta).setOnClickListener { viewModel.purchase() }
        view.findViewById<View>(R.id.recommended_tier_cancel).setOnClickListener { fragment.parentFragmentManager.popBackStack() }
        viewModel.state.onEach(::show).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        viewModel.purchaseRefused.onEach {
            Toast.makeText(view.context, R.string.membership_common_iap_errors_play_service, Toast.LENGTH_LONG).show()
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        onOrientationChanged(view.resources.configuration.orientation)
        if (viewModel.state.value !is State.Ready) retry()
    }

    fun retry() = viewModel.load()

    /** The content is scrolled back to its top in landscape, where less of it shows. */
    fun onOrientationChanged(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) view?.findViewById<View>(R.id.recommended_tier_scroll_content)?.scrollTo(0, 0)
    }

    /** The view is gone: the delegate lets go of it and its fragment until it is bound again. */
    fun release() {
        view = null
        fragment = null
    }

    private fun show(state: State) {
        val view = view ?: return
        val ready = state as? State.Ready
        view.findViewById<View>(R.id.recommended_tier_content).visibility = if (ready != null) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.recommended_tier_error).visibility = if (state is State.Failed) View.VISIBLE else View.GONE
        ready ?: return
        val level = viewModel.parameter.recommendedLevel
        val term = ready.tiers.tierFor(level).terms.monthly
        view.findViewById<TextView>(R.id.recommended_tier_header).setText(
            if (level == TierLevel.AppOne) R.string.membership_gating_recommended_tier_header_app_one_v2
            else R.string.membership_gating_recommended_tier_header_app_plus_every_workout_inserted)
        view.findViewById<TextView>(R.id.recommended_tier_pricing_information).text = term.title
        view.findViewById<TextView>(R.id.recommended_tier_cta).setText(
            if (term.price is InitialDeal.FreeTrial) R.string.membership_gating_start_free_trial
            else R.string.membership_gating_simplified_tier_selection_start_membership)
        view.findViewById<View>(R.id.recommended_tier_see_all_memberships).setOnClickListener { seeAll(ready) }
    }

    private fun seeAll(ready: State.Ready) {
        val fragment = fragment ?: return
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, TierSelectionFragment.newInstance(TierSelectionFragmentViewModel.Parameter(ready.tiers)), TierSelectionFragment.TAG)
            .addToBackStack(TierSelectionFragment.TAG).commit()
    }
}
