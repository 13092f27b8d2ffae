/*
 * Drives a stats screen from an injected presenter and repository. After onViewCreated binds the
 * views, it combines the repository's compare setting with the presenter's stats flow. Each
 * emission redraws the hit count, streak, compare card and switch, then hands the items to an
 * Epoxy controller. Flipping the switch passes the new state to both the repository and the
 * presenter. The two compare-state methods report the switch only while the card is visible and
 * null otherwise.
 */
package o

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class MovementStatsFragment @InjectConstructor constructor(
    presenterProvider: ThrottlingProducer<StatsPresenter>,
    private val resources: StringResolver,
    private val dataSource: StatsRepository
) : BaseViewDelegate() {

    /**
     * The presenter is taken once at construction, so every method and the list builder share one
     * instance.
     */
    private val presenter = presenterProvider.get()

    /** Compare label from the latest stats; null until data has been loaded. */
    private var appName: String? = null

    private val toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)
    private val targetsHitCountTextView by viewBinder().bind(R.id.targets_hit_count, TextView::class)

    private val streakContainer by viewBinder().bind(R.id.streak, ConstraintLayout::class)
    private val streakCountTextView by viewBinder().bind(R.id.streak_count, TextView::class)

    private val movementDetailsRecyclerView by viewBinder().bind(R.id.movement_details_list, RecyclerView::class)

    private val compareStatsCardView by viewBinder().bind(R.id.compare_stats_toggle_card, LinearLayout::class)
    private val compareStatsTextView by viewBinder().bind(R.id.compare_stats_text, TextView::class)
    private val compareStatsToggle by viewBinder().bind(R.id.compare_stats_toggle, SwitchCompat::class)

    /**
     * Builds one model per item on each setData. The compare and blur flags are read from the
     * switch and presenter at build time, so changes to them show up on the next setData.
     */
    private val epoxyController = object : TypedEpoxyController<List<MovementItem>>() {
        override fun buildModels(data: List<MovementItem>?) {
            data?.forEach { item ->
                MovementItemModel(
                    item,
                    isCompareState = compareStatsToggle.isChecked && !presenter.hasCompareData(),
                    isBlurState = presenter.isHighlighted()
                ).addTo(this)
            }
        }
    }

    fun onViewCreated(host: ViewFinder, owner: ScopeOwner) {
        // bind runs first, before any bound view below is touched.
        bind(host, owner)

        toolbar.setNavigationOnClickListener {
            onBackClicked()
        }

        movementDetailsRecyclerView.layoutManager =
            LinearLayoutManager(movementDetailsRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        movementDetailsRecyclerView.adapter = epoxyController.adapter
        // Emits each time either flow emits, once both have produced a value, and is collected in
        // the owner's coroutine scope.
        combine(
            dataSource.compareEnabledFlow(),
            presenter.statsFlow()
        ) { compareEnabled, data ->
            data.totalTargets().let { totalTargets ->
                targetsHitCountTextView.text = resources.getQuantityString(
                    R.plurals.targets_hit_count, totalTargets, data.hitCount(), totalTargets
                )
            }

            // Hidden for a streak of 0 or 1 and shown from 2.
            ViewVisibility.setVisible(streakContainer, data.streak() > 1)
            streakCountTextView.text = data.streak().toString()

            // Shows only when the presenter has no compare data, a compare label exists and at
            // least one item has a label.
            ViewVisibility.setVisible(
                compareStatsCardView, !presenter.hasCompareData() && data.compareLabel() != null &&
                    data.items().any { it.label() != null }
            )

            appName = data.compareLabel()
            appName?.let { compareLabel ->
                compareStatsTextView.text = resources.getString(
                    R.string.compare_stats_text,
                    compareLabel
                )
            }

            // null counts as checked
            compareStatsToggle.isChecked = compareEnabled != false
            epoxyController.setData(data.items())
        }.launchIn(coroutineScopeOf(owner))

        // Registered after the collection starts. Each change goes first to the repository, then
        // to the presenter.
        compareStatsToggle.setOnCheckedChangeListener { _, isChecked ->
            dataSource.setCompareEnabled(isChecked)
            presenter.onCompareToggled(isChecked)
        }
    }

    fun onBackClicked() {
        presenter.onBackClicked()
    }

    fun updateCompareState() {
        // A hidden card sends null instead of the switch value.
        presenter.updateCompareState(
            if (compareStatsCardView.isVisible) compareStatsToggle.isChecked else null
        )
    }

    fun refreshCompareState() {
        // Same visibility rule as updateCompareState, but sent through setCompareChecked.
        presenter.setCompareChecked(
            if (compareStatsCardView.isVisible) compareStatsToggle.isChecked else null
        )
    }
}
