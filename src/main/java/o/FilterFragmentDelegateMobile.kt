/*
 * Builds the mobile filter screen on top of BaseFilterFragmentDelegate, wiring its toolbar,
 * language filter, optional browse category bar and the show-results button to the
 * FilterViewModel. onViewCreated connects click listeners to view model calls and collects the
 * view model's button state and category bar data flows in the owner's view scope. render turns a
 * FilterScreenState into list items in a fixed order. The sticky header is attached to the list in
 * onViewCreated and detached in onDestroyView, so the two calls must stay paired.
 */
package o

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryBar
import com.calmevan.filters.digital.ClassLanguageFilterView
import com.calmevan.filters.digital.stickyheader.StickyHeader
import com.calmevan.ui.digital.button.Button
import javax.inject.Provider
import common.BoundViewModelProvider as ViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Only dataBinder is kept as a field here; the other dependencies pass straight to the base class,
 * apart from the activity.
 */
class FilterFragmentDelegateMobile @DelegateInject constructor(
    breadcrumbFactory: ViewModelFactory<FilterViewModel>,
    contextThemeProvider: FilterCoordinator,
    presenter: Provider<FilterItemFactory>,
    shortcutManagerStrategy: FilterConfig,
    context: ResourceProvider,
    screenNavigator: FragmentActivity,
    private val dataBinder: NumberFormatter
) : BaseFilterFragmentDelegate(breadcrumbFactory, context, presenter, contextThemeProvider, shortcutManagerStrategy) {

    override val rootLayoutRes: Int
        get() = R.layout.fragment_filter

    /**
     * Kept so applyCategoryBarMargins can resolve the theme's actionBarSize attribute.
     */
    private val context: FragmentActivity = screenNavigator

    private val filterRoot: View by viewBinder().bind(R.id.fragment_filter_root, View::class)
    private val fragmentFilterToolbar: ConstraintLayout by viewBinder().bind(R.id.fragment_filter_toolbar, ConstraintLayout::class)
    private val close: View by viewBinder().bind(R.id.fragment_filter_close, View::class)
    private val showClass: Button by viewBinder().bind(R.id.fragment_filter_show_class, Button::class)
    private val classLanguageFilterView: ClassLanguageFilterView by viewBinder().bind(R.id.fragment_filter_class_language, ClassLanguageFilterView::class)
    private val stickyHeader: StickyHeader by viewBinder().bind(R.id.filter_sticky_header, StickyHeader::class)
    private val browseCategoryBar: BrowseCategoryBar by viewBinder().bind(R.id.fragment_filter_browse_category_bar, BrowseCategoryBar::class)

    /**
     * These dividers and the sticky header container are moved only by applyCategoryBarMargins, so
     * they keep their layout positions when the category bar is disabled.
     */
    private val dividerFilterToolbar: View by viewBinder().bind(R.id.divider, View::class)
    private val dividerBrowseCategoryBar: View by viewBinder().bind(R.id.divider_category_bar, View::class)

    private val stickyHeaderContainer: View by viewBinder().bind(R.id.fragment_filter_sticky_header_container, View::class)

    override fun onViewCreated(layout: FilterLayout, owner: FilterViewOwner) {
        super.onViewCreated(layout, owner)
        // Each emitted state re-renders the button; collection stops when the owner's view scope
        // ends.
        viewModel().showWorkoutsState().onEach(::renderShowClassesButton).launchIn(owner.viewScope())
        showClass.setOnClickListener {
            viewModel().onShowClassesClicked()
        }

        val paddingStatusBar = resources().dimensionPixelSize(R.dimen.filter_toolbar_padding_top)
        // Sets only the top padding; left, right and bottom are forced to 0, overriding any
        // padding from the layout.
        fragmentFilterToolbar.setPadding(0, paddingStatusBar, 0, 0)

        close.setOnClickListener {
            viewModel().onCloseClicked()
        }

        stickyHeader.attachTo(recyclerView())

        // Only FilterType.Classes gets the Classes source; every other type, Workouts included,
        // gets General.
        val source: LanguageFilterSource.Filter = if (viewModel().filterType() != FilterType.Classes) {
            LanguageFilterSource.Filter.General
        } else {
            LanguageFilterSource.Filter.Classes
        }
        // The language filter is hidden only for Workouts, so for Workouts the source set below
        // has no visible effect.
        classLanguageFilterView.setVisible(viewModel().filterType() != FilterType.Workouts)
        classLanguageFilterView.setSource(source)
        classLanguageFilterView.setOnClickListener {
            viewModel().onLanguageFilterClicked()
        }
        resetButton().setOnClickListener {
            viewModel().onResetClicked()
        }

        // When the flag is off, the bar and both dividers are not made visible here and no margins
        // are moved.
        if (viewModel().isBrowseCategoryBarEnabled()) {
            browseCategoryBar.makeVisible()
            dividerFilterToolbar.makeVisible()
            dividerBrowseCategoryBar.makeVisible()
            // Margins are applied before data arrives, so the list is already pushed below the bar
            // when items first render.
            applyCategoryBarMargins(dividerFilterToolbar, dividerBrowseCategoryBar, recyclerView(), stickyHeaderContainer)
            browseCategoryBar.setOnCategoryClickListener { category: String ->
                viewModel().onCategoryClicked(category)
            }
            viewModel().browseCategoryBarData().onEach(browseCategoryBar::setData).launchIn(owner.viewScope())
            browseCategoryBar.setUp()
        }
    }

    // Pushes the list, the category bar divider and the sticky header below the toolbar and the category bar.
    private fun applyCategoryBarMargins(dividerToolbar: View, dividerCategoryBar: View, list: RecyclerView, headerContainer: View) {
        // Example: with an actionBarSize of 56 px and a bar height of 48 px, belowCategoryBar is
        // 104 px, and the toolbar divider sits at 56 px.
        val actionBarSize = resources().attributeDimension(context, android.R.attr.actionBarSize)
        val belowCategoryBar = resources().dimensionPixelSize(R.dimen.filter_browse_category_bar_height) + actionBarSize

        // Each cast assumes the view's parent is a ConstraintLayout; any other parent throws
        // ClassCastException. Reassigning layoutParams afterwards makes the view pick up the new
        // margin.
        val listParams = list.layoutParams as ConstraintLayout.LayoutParams
        listParams.topMargin = belowCategoryBar
        list.layoutParams = listParams

        val dividerToolbarParams = dividerToolbar.layoutParams as ConstraintLayout.LayoutParams
        dividerToolbarParams.topMargin = actionBarSize
        dividerToolbar.layoutParams = dividerToolbarParams

        val dividerCategoryBarParams = dividerCategoryBar.layoutParams as ConstraintLayout.LayoutParams
        dividerCategoryBarParams.topMargin = belowCategoryBar
        dividerCategoryBar.layoutParams = dividerCategoryBarParams

        val headerContainerParams = headerContainer.layoutParams as ConstraintLayout.LayoutParams
        headerContainerParams.topMargin = belowCategoryBar
        headerContainer.layoutParams = headerContainerParams
    }

    override fun onDestroyView() {
        // Releases the attachment made in onViewCreated before the base class tears down the view.
        stickyHeader.detach()
        super.onDestroyView()
    }

    // Large counts are shown rounded down to the highest threshold they exceed, e.g. "10000+".
    private fun showCountText(count: Int): String {
        // The thresholds are checked in descending order with a strict comparison: 2500 picks
        // 2000, 12000 picks 10000, and exactly 1000 matches nothing and falls through to the
        // plural string.
        val threshold = COUNT_THRESHOLDS.firstOrNull { count > it }
        if (threshold != null) {
            return resources().formattedString(
                if (viewModel().filterType() == FilterType.Workouts) {
                    R.string.fragment_filter_show_workouts_plus
                } else {
                    R.string.fragment_filter_show_classes_plus
                },
                dataBinder.format(threshold)
            )
        }
        // Count is passed twice, once to choose the plural form and once as the format argument.
        return resources().quantityString(
            if (viewModel().filterType() == FilterType.Workouts) {
                R.plurals.fragment_filter_show_workouts
            } else {
                R.plurals.fragment_filter_show_classes
            },
            count,
            count
        )
    }

    private fun renderShowClassesButton(state: ShowWorkoutsState) {
        // The spinner shows only for Loading; in that state the text falls to the else branch and
        // reads "show all".
        showClass.setLoading(state == ShowWorkoutsState.Loading)
        showClass.setText(
            if (viewModel().filterType() == FilterType.Workouts) {
                when (state) {
                    is ShowWorkoutsState.Results -> showCountText(state.count)
                    is ShowWorkoutsState.Empty -> resources().string(R.string.fragment_filter_no_workouts)
                    else -> resources().string(R.string.fragment_filter_show_all_workouts)
                }
            } else {
                when (state) {
                    is ShowWorkoutsState.Results -> showCountText(state.count)
                    is ShowWorkoutsState.Empty -> resources().string(R.string.fragment_filter_no_classes)
                    else -> resources().string(R.string.fragment_filter_show_all_classes)
                }
            }
        )
        // Every state except Empty enables the button, Loading included, so it stays clickable
        // while a count is pending.
        if (state !is ShowWorkoutsState.Empty) {
            showClass.setBackgroundResource(R.drawable.filter_button_has_classes)
            showClass.isEnabled = true
            showClass.setTextColor(resources().color(UiResources.color.white))
        } else {
            showClass.setBackgroundResource(R.drawable.filter_button_no_classes)
            showClass.isEnabled = false
            showClass.setTextColor(resources().color(UiResources.color.gray_4))
        }
    }

    override fun render(state: FilterScreenState) {
        // Items are added in a fixed order: primary section, secondary section, each group,
        // trailing section, trailing group, then the summary built from all sections.
        state.sections().primarySection()?.let { items().addSection(it) }
        state.sections().secondarySection()?.let { items().addSection(it) }
        for (group in state.groups()) {
            items().addFilter(group)
        }
        state.sections().trailingSection()?.let { items().addSection(it) }
        state.trailingGroup()?.let { items().addFilter(it) }
        items().addSummary(state.sections())
    }

    private fun FilterItems.addSummary(sections: FilterSections) {
        SummaryItem(sections).addTo(this)
    }

    private fun FilterItems.addSection(section: FilterSection) {
        SectionItem(section).addTo(this)
    }

    companion object {
        /**
         * Must stay in descending order, because showCountText takes the first value the count
         * exceeds.
         */
        private val COUNT_THRESHOLDS = intArrayOf(10000, 3000, 2000, 1000)
    }
}
