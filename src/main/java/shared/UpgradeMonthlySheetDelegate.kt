package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel
import com.calmevan.membership.gating.upgradefreetoappone.`UpgradeFreeToAppOneMonthlySheetFragmentDelegate$$ExternalSyntheticLambda0`
import com.calmevan.membership.gating.upgradefreetoappone.`UpgradeFreeToAppOneMonthlySheetFragmentDelegate$$ExternalSyntheticLambda1`
import com.raltabex.dto.FitnessDiscipline
import common.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import o.checkOffset
import timber.log.Timber

typealias UpgradeFreeToAppOneMonthlySheetDelegate = UpgradeMonthlySheetDelegate

/**
 * View logic of the upgrade-from-free-to-App-One sheet (fragment_upgrade_free_to_app_one_monthly):
 * its title and its see-all-memberships link, and its upgrade button, which answers once the view
 * model has loaded the upgrade (its price and action). Upgrade is the sheet's confirmation, see all
 * memberships its cancellation and closing it its dismissal, each handed to the sheet's host
 * (UpgradeFreeToAppOneMonthlySheetFragment.UpgradeSheetCallbacks) through the view model; the clicks
 * go through the sheet's D8 click lambdas.
 */
class UpgradeMonthlySheetDelegate @Inject constructor(
    private val viewModelSource: checkOffset<UpgradeFreeToAppOneMonthlySheetFragmentViewModel>,
) {
    fun bindView(view: View, fragment: Fragment) {
        val viewModel = viewModelSource.get()
        view.findViewById<TextView>(R.id.membership_gating_upgrade_title)
            .setText(R.string.membership_gating_upgrade_free_to_app_one_monthly_title)
        view.findViewById<TextView>(R.id.membership_gating_upgrade_see_memberships_text).apply {
            setText(R.string.membership_gating_upgrade_free_to_app_one_monthly_see_all_memberships_text)
            setOnClickListener(`UpgradeFreeToAppOneMonthlySheetFragmentDelegate$$ExternalSyntheticLambda0`(this@UpgradeMonthlySheetDelegate))
        }
        val upgradeButton = view.findViewById<TextView>(R.id.membership_gating_upgrade_button).apply {
            setText(R.string.membership_gating_upgrade_free_to_app_one_upgrade_button_text)
        }
        // Upgrading answers only once the upgrade is loaded.
        viewModel.state
            .onEach {
                upgradeButton.setOnClickListener(
                    `UpgradeFreeToAppOneMonthlySheetFragmentDelegate$$ExternalSyntheticLambda1`(this)
                )
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    fun onSheetClosed() {
        viewModelSource.get().onDismissClicked()
    }

    companion object {
        @JvmStatic
        fun onUpgradeClick(delegate: UpgradeMonthlySheetDelegate, view: View) {
            delegate.viewModelSource.get().onUpgradeClicked()
        }

        @JvmStatic
        fun onSeeMembershipsClick(delegate: UpgradeMonthlySheetDelegate, view: View) {
            delegate.viewModelSource.get().onMaybeLaterClicked()
        }
    }
}

/** A view model that loads its upgrade once its module has created it with its arguments. */
interface Loadable : o.FeedItemWorkoutClassView {
    fun loadUpgradeState()

    override fun onViewShown() = loadUpgradeState()
}

/** An upgrade the member may take: its kind, the offer's index and the disciplines it opens. */
data class UpgradeAction(
    val type: UpgradeActionFactory.UpgradeType,
    val index: Int,
    val disciplines: List<FitnessDiscipline>,
)

class UpgradeActionFactory @Inject constructor() {
    enum class UpgradeType { FREE_TO_APP_ONE_MONTHLY_UPGRADE }

    fun createAction(type: UpgradeType, index: Int, disciplines: List<FitnessDiscipline>): UpgradeAction =
        UpgradeAction(type, index, disciplines)
}

/** Records that an upgrade gate was shown: its name, its text and where it was opened from (logged). */
class UpgradeGate @Inject constructor() {
    fun showGate(name: String, text: String, source: com.calmevan.navigation.common.NavigationSource) {
        Timber.i("gate shown: %s (%s) from %s", name, text, source)
    }
}
