/*
 * Mobile delegate for the tier selection screen that keeps its views in step with the view model.
 * After the base setup, onViewCreated sets the toolbar title and collects two view model flows in
 * the owner's scope: one drives toolbar visibility and navigation, the other the comparison table.
 * It also routes card and footer clicks to the view model. Back and pause events are forwarded to
 * the view model as well.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import com.google.android.material.appbar.MaterialToolbar
import com.calmevan.membership.common.ui.comparison.ComparisonContainerView
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TierSelectionFragmentDelegateMobile @InjectConstructor constructor(
    source: ViewModelSource<TierSelectionFragmentViewModel>,
    private val comparisonTableBinder: ComparisonTableBinder,
    private val stringProvider: StringProvider,
) : TierSelectionFragmentDelegate(source) {
    private val toolbar: MaterialToolbar by views().bind(R.id.tier_selection_toolbar, MaterialToolbar::class)
    private val tierComparisonTitlesHeader: CardView by views().bind(R.id.comparison_table_tier_titles_card_header, CardView::class)
    private val tierComparisonTitles: CardView by views().bind(R.id.comparison_table_tier_titles_card, CardView::class)
    private val tierComparisonTable: ComparisonContainerView by views().bind(R.id.tier_selection_comparison_table, ComparisonContainerView::class)
    private val scrollContainer: ScrollView by views().bind(R.id.tier_selection_scroll_container, ScrollView::class)

    override fun onViewCreated(view: ViewContainer, owner: LifecycleHost) {
        super.onViewCreated(view, owner)
        // The title is set once here. Later toolbar emissions change only visibility, navigation
        // and window fitting.
        toolbar.title = stringProvider.getString(R.string.membership_gating_tier_selection_header_title)

        // The collection runs in owner.scope, so it stops when that scope ends.
        viewModel()
            .toolbarData()
            .onEach { showHeaderContent(it) }
            .launchIn(owner.scope)

        viewModel()
            .comparisonRows()
            .onEach(::updateComparisonTable)
            .launchIn(owner.scope)

        tierSelectionCardsView()
            .setTierCardCtaClicked(viewModel()::onTierCardCtaClicked)

        // The footer CTA goes to onAppPlusButtonClicked, not to onTierCardCtaClicked as the cards
        // do.
        tierSelectionCardFooter()
            .setTierCardCtaClicked(viewModel()::onAppPlusButtonClicked)
    }

    override fun bindState(state: TierSelectionUiState) {
        tierSelectionCardsView().setData(state.cards())
        tierSelectionCardFooter().setData(state.footer())
    }

    override fun isPlusVisible(): Boolean = viewModel().isPlusVisible()

    override fun onBack() {
        viewModel().onBackPressed()
    }

    override fun onPause() {
        viewModel().onPause()
    }

    private fun showHeaderContent(data: ToolbarUiData) {
        // When the toolbar is hidden, no navigation setup runs at all. Back attaches only a
        // listener and leaves whatever icon is already shown.
        toolbar.visibility = if (data.isVisible()) View.VISIBLE else View.GONE
        if (data.isVisible()) {
            when (data.navigationType) {
                NavigationType.Close -> {
                    toolbar.setNavigationIcon(CommonR.drawable.ic_close)
                    toolbar.setNavigationOnClickListener { viewModel().onCloseClicked() }
                }
                NavigationType.Back -> {
                    toolbar.setNavigationOnClickListener { onBack() }
                }
                NavigationType.None -> toolbar.navigationIcon = null
            }
        }
        // fitsSystemWindows is only ever set to true here. A later emission that is not
        // edge-to-edge does not reset it.
        if (!data.isEdgeToEdge) return
        rootView().fitsSystemWindows = true
    }

    private fun updateComparisonTable(rows: List<ComparisonRow>) {
        // The rows are set first. The binder then receives the title header, the titles card and
        // the scroll container on every new list.
        tierComparisonTable.setRows(rows)
        comparisonTableBinder.bind(
            headerView = tierComparisonTitlesHeader,
            titlesView = tierComparisonTitles,
            scrollView = scrollContainer
        )
    }
}
