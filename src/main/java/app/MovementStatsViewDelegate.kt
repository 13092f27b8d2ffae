/*
 * Drives a movement statistics screen. It binds views, lists one row per movement through an Epoxy
 * controller, and keeps a compare-stats toggle in step with a stored preference. bindViews
 * combines that preference with the view model's summary flow, and each combined value runs
 * bindSummary. bindSummary fills the text fields, then passes the movements to the controller.
 * bindViews must run before the flow or the toggle listener can act.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import o.BaseViewDelegate
import o.ViewVisibility

class MovementStatsViewDelegate @InjectedConstructor constructor(viewModelProvider: InstanceProvider<MovementStatsViewModel>, private val stringProvider: StringProvider, private val compareStatsPreference: CompareStatsPreference) : BaseViewDelegate() {
    private val statsViewModel: MovementStatsViewModel = viewModelProvider.get()
    private val toolbar: Toolbar by viewBinder().bindView(R.id.toolbar, Toolbar::class)

    private val targetsHitCountTextView: TextView by viewBinder().bindView(R.id.targets_hit_count, TextView::class)

    private val streakContainer: ConstraintLayout by viewBinder().bindView(R.id.streak, ConstraintLayout::class)

    private val streakCountTextView: TextView by viewBinder().bindView(R.id.streak_count, TextView::class)

    private val movementDetailsRecyclerView: RecyclerView by viewBinder().bindView(R.id.movement_details_list, RecyclerView::class)

    private val compareStatsCardView: LinearLayout by viewBinder().bindView(R.id.compare_stats_toggle_card, LinearLayout::class)

    private val compareStatsTextView: TextView by viewBinder().bindView(R.id.compare_stats_text, TextView::class)

    private val compareStatsToggle: SwitchCompat by viewBinder().bindView(R.id.compare_stats_toggle, SwitchCompat::class)

    private var compareStatsName: String? = null

    /**
     * Rows read the toggle when the models are built, not when data arrives. A null list adds no
     * rows.
     */
    private val movementsController: TypedEpoxyController<List<MovementStat>> = object : TypedEpoxyController<List<MovementStat>>() {
        override fun buildModels(movements: List<MovementStat>?) {
            if (movements == null) {
                return
            }
            for (movement: MovementStat in movements) {
                // This value is the same for every row in one build, since it depends only on the
                // toggle and the view model.
                val showCompareStats: Boolean = compareStatsToggle.isChecked && !statsViewModel.isCompareStatsDisabled()
                val showComparisonCopy: Boolean = statsViewModel.shouldShowComparisonCopy()
                MovementStatModel(movement, showCompareStats, showComparisonCopy).addToController(this)
            }
        }

    }

    override fun bindViews(viewModel: ViewBindingHost, rootView: DelegateRootView) {
        super.bindViews(viewModel, rootView)
        toolbar.setNavigationOnClickListener { onNavigationClicked() }
        movementDetailsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = movementsController.adapter
        }
        // combine emits only after both flows have produced a value. Collection is tied to the
        // scope of rootView. A null preference is passed through to bindSummary.
        combine(compareStatsPreference.compareStatsEnabledFlow(), statsViewModel.movementSummaryFlow()) { compareStatsEnabled: Boolean?, summary: MovementSummary -> bindSummary(compareStatsEnabled, summary) }.launchIn(ViewScopes.scopeOf(rootView))
        // Setting isChecked in bindSummary also fires this listener when the value changes, which
        // writes the value back to the preference and the view model.
        compareStatsToggle.setOnCheckedChangeListener { _, isChecked ->
            compareStatsPreference.setCompareStatsEnabled(isChecked)
            statsViewModel.updateCompareStatsState(isChecked)
        }
    }

    private suspend fun bindSummary(compareStatsEnabled: Boolean?, summary: MovementSummary) {
        val totalTargetCount: Int = summary.totalTargetCount
        // The plural form is chosen by the total, not by the hit count. For example, 3 of 5 uses
        // the form for 5, formatted with 3 and 5.
        targetsHitCountTextView.text = stringProvider.getQuantityString(R.plurals.targets_hit_count, totalTargetCount, summary.targetsHitCount, totalTargetCount)
        // A streak of 0 or 1 hides the container, though its text is still updated.
        ViewVisibility.setVisible(streakContainer, summary.streakCount > 1)
        streakCountTextView.text = summary.streakCount.toString()
        // The compare card is only shown when there is something to compare against
        ViewVisibility.setVisible(compareStatsCardView, !statsViewModel.isCompareStatsDisabled() && summary.comparisonName != null && summary.movements.any { it.comparison != null })
        compareStatsName = summary.comparisonName
        // A local copy of the var allows the null check to smart-cast. When the name is null, the
        // text keeps its previous value.
        val name: String? = compareStatsName
        if (name != null) {
            compareStatsTextView.text = StringFormatting.getString(stringProvider, R.string.compare_stats_text, name)
        }
        // When no preference is stored yet, the toggle defaults to on.
        compareStatsToggle.isChecked = compareStatsEnabled ?: true
        // setData rebuilds the rows, so they pick up the toggle state set just above.
        movementsController.setData(summary.movements)
    }

    fun reportCompareStatsState() {
        // Null means the card was hidden, which lets the view model tell "not offered" apart from
        // "switched off".
        val userToggledToggle: Boolean? = if (ViewVisibility.isVisible(compareStatsCardView)) compareStatsToggle.isChecked else null
        statsViewModel.reportCompareStatsState(userToggledToggle)
    }

    fun updateCompareStatsState() {
        // Uses the same visibility rule as reportCompareStatsState.
        val userToggledToggle: Boolean? = if (ViewVisibility.isVisible(compareStatsCardView)) compareStatsToggle.isChecked else null
        statsViewModel.updateCompareStatsState(userToggledToggle)
    }

    fun onNavigationClicked() {
        statsViewModel.onNavigationClicked()
    }

}
