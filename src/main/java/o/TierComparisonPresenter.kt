/*
 * Presents a tier comparison sheet: once its views are bound, it sets the title, shows or hides a
 * close control, and fills the comparison table with rows streamed from the view model. The view
 * model is fetched once at construction and shared by the close click, the row flow and clear().
 * Row collection is tied to the lifecycle owner's scope, while clear() forwards cleanup to the
 * view model.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallContainerView
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Binds the tier comparison content inside the fragment.
 *
 * Responsibilities:
 * - Update the title, close icon, and comparison table.
 * - Wire user interactions to the fragment view model.
 */
class TierComparisonPresenter @Inject constructor(
    private val stringResolver: StringResolver,
    viewModelProvider: checkOffset<TierComparisonSheetFragmentViewModel>,
    featureFlags: FeatureFlags
) : ViewHolderBinder() {
    private val viewModel: TierComparisonSheetFragmentViewModel = viewModelProvider.get()
    /**
     * Evaluated once at construction, so later flag changes do not affect this presenter. A
     * non-Boolean result would throw here.
     */
    private val showCloseIcon: Boolean = FeatureFlagChecks.dispatch(
        arrayOf<Any?>(featureFlags), 509129814, -509129814, System.currentTimeMillis().toInt()
    ) as Boolean

    /**
     * These delegated views are read only from onViewsBound and from the row updates it starts.
     */
    private val tierComparisonContainer: ViewGroup by views().bind(
        R.id.tier_comparison_fragment_container, ViewGroup::class
    )

    private val closeIcon: ImageView by views().bind(
        R.id.tier_comparison_fragment_close, ImageView::class
    )

    private val tierComparisonTitle: TextView by views().bind(
        R.id.tier_comparison_fragment_title, TextView::class
    )

    private val tierComparisonTable: ComparisonPaywallContainerView by views().bind(
        R.id.tier_comparison_fragment_table, ComparisonPaywallContainerView::class
    )

    override fun onViewsBound(holder: TierComparisonHolder, lifecycleOwner: LifecycleOwner) {
        tierComparisonTitle.text = stringResolver.resolve(CommonR.string.membership_common_comparison_title)

        if (showCloseIcon) {
            closeIcon.visibility = View.VISIBLE
            closeIcon.setOnClickListener {
                viewModel.onCloseHit()
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            closeIcon.visibility = View.GONE
        }

        // Collection is cancelled with the owner's lifecycleScope. Each call to onViewsBound
        // starts another collector.
        viewModel.tier16Flow()
            .onEach(::updateComparisonTable)
            .launchIn(lifecycleOwner.lifecycleScope)

        // Offsets the container by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(tierComparisonContainer) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom system-bar insets are applied. Returning the insets
            // unconsumed lets child views still receive them.
            ViewInsetSpacing.applyTop(view, systemBars.findIgnoreUnknownProperties_5)
            ViewInsetSpacing.applyBottom(view, systemBars.BuiltInFictitiousFunctionClassFactory)
            insets
        }
    }

    /**
     * Does not cancel row collection or remove listeners.
     */
    fun clear() {
        viewModel.onCleanup()
    }

    /**
     * Keep the comparison table in sync with the view model data.
     */
    private fun updateComparisonTable(rows: List<ComparisonRow>) {
        // Each emission passes the whole list to the table.
        tierComparisonTable.bindRows(rows)
    }
}
