/*
 * Drives a mobile collection detail screen: it sets up a two-column list with section tabs tied to
 * scrolling, and fills the header when loading succeeds. onViewsBound wires the grid, adapter,
 * decoration and scroll and tab listeners. bindItems lets the base class run first, then sets the
 * title, padding, hero and info, and rebuilds the tabs when sections exist. refreshLayout
 * re-applies the tab layout and padding once the list has been measured again.
 */
package app

import o.SizeHelper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.calmevan.collections.digital.collections.CollectionHero
import com.calmevan.collections.digital.collections.CollectionInfo
import o.checkOffset
import javax.inject.Inject
import o.showView

class CollectionDetailFragmentDelegateMobile @Inject constructor(
    viewModel: checkOffset<CollectionDetailViewModel>,
    presenter: ChallengeCardBinder,
    navigator: ChallengeNavigator,
    private val itemDecoration: ItemDecoration,
    private val headerMerger: HeaderMerger,
    private val tabLayoutHelper: TabLayoutHelper,
    private val sizeHelper: SizeHelper,
) : CollectionDetailDelegate(viewModel, presenter, navigator) {

    /**
     * Each view is resolved through viewFinder's property delegate when first read, so these must
     * not be touched before the views are bound.
     */
    private val programTabs: TabLayout by viewFinder().bindView(R.id.program_tabs, TabLayout::class)
    private val tabsContainer: FrameLayout by viewFinder().bindView(R.id.program_tabs_container, FrameLayout::class)
    private val toolbar: Toolbar by viewFinder().bindView(R.id.toolbar, Toolbar::class)
    private val title: TextView by viewFinder().bindView(R.id.title, TextView::class)
    private val hero: CollectionHero by viewFinder().bindView(R.id.hero, CollectionHero::class)
    private val info: CollectionInfo by viewFinder().bindView(R.id.info, CollectionInfo::class)
    private val appBar: AppBarLayout by viewFinder().bindView(R.id.app_bar, AppBarLayout::class)

    /**
     * Both insets come from the root view's current width, so they are only meaningful after
     * layout. For that reason they are recomputed from refreshLayout on the next pre-draw.
     */
    private fun updatePadding() {
        // padding is derived from the width of the delegate's root view
        val margins = sizeHelper.horizontal(
            (DelegateLookup.rootView(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View).width
        )

        val vertical = sizeHelper.vertical(
            (DelegateLookup.rootView(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View).width
        )
        info.setPadding(margins, vertical, margins, vertical)
    }

    private fun addTabs(tabs: List<ProgramSection>) {
        tabsContainer.showView()
        // Clearing first means a repeated load replaces the tabs instead of appending duplicates.
        programTabs.removeAllTabs()
        tabs.forEach { section ->
            val tab = programTabs.newTab()
            tab.text = section.title()
            // Each tab's tag stores its section id alongside the visible title.
            tab.tag = section.id()
            programTabs.addTab(tab)
        }
        // This runs after every tab is added, so the layout helper sees the full tab set.
        handleTabs()
    }

    override fun onViewsBound(inset: BoundViews, header: HeaderState) {
        // The list has two columns; the controller's span lookup, set below, decides how many
        // columns each item takes.
        val layoutManager = GridLayoutManager(
            (DelegateLookup.rootView(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View).context,
            2
        )
        layoutManager.spanSizeLookup = controller().spanSizeLookup
        recyclerView().let {
            it.layoutManager = layoutManager
            it.adapter = controller().adapter
        }

        // A null outline provider removes the app bar's elevation shadow.
        appBar.outlineProvider = null

        toolbar.setNavigationOnClickListener { viewModel().back() }

        val collector = ScrollHelper(recyclerView())
        // One TabSelectionHelper is both the tab-selected listener and an input to the scroll
        // listener, which links tab taps and list scrolling in both directions.
        val scroller = TabSelectionHelper(controller() as SectionedController, collector, layoutManager, appBar)
        val scrollListener = ScrollListener(controller() as SectionedController, programTabs, layoutManager, scroller)
        programTabs.addOnTabSelectedListener(scroller)
        recyclerView().addItemDecoration(itemDecoration)
        recyclerView().setOnScrollListener(scrollListener)
        bindHeader(header)
    }

    override fun bindItems(items: LoadResult<ProgramDetail, out Throwable>) {
        super.bindItems(items)
        // Title, hero, info and tabs are only updated for a successful result; other results get
        // just the base class handling.
        items.whenSuccess { _, detail ->
            title.text = ProgramDetail.name(
                arrayOf<Any>(detail),
                510712128,
                -510712128,
                System.identityHashCode(detail)
            ) as String
            updatePadding()
            showHero(detail.heroImage())
            setupAdapter(detail)
            // With no sections, addTabs is skipped, so the tabs container is never shown here.
            if (detail.hasSections()) {
                addTabs(detail.sections())
            }
        }
    }

    /**
     * Builds one list item from a class entry plus its position values. Of its two callbacks, the
     * first selects the item and the second opens it.
     */
    override fun createSection(
        identifier: Int,
        collection: Int,
        section: ProgramClassItem,
        setProperty: Int,
        offset: Int
    ) = ProgramClassModel(
        section.ride(),
        section.details(),
        section.state(),
        identifier,
        collection,
        setProperty,
        offset,
        {
            viewModel().select(it)
        },
        {
            // forwarded to the view model through its static entry point
            val model = viewModel()
            CollectionDetailViewModel.open(arrayOf<Any>(model, it), 1568016368, -1568016366, System.identityHashCode(model))
        }
    )

    fun refreshLayout() {
        recyclerView().invalidateItemDecorations()
        // doOnPreDraw runs once, after the next measure and layout, so measuredWidth and width are
        // current when tabs and padding are recomputed.
        recyclerView().doOnPreDraw {
            handleTabs()
            updatePadding()
        }
    }

    private fun showHero(image: String) {
        hero.showView()
        hero.bind(image)
    }

    private fun setupAdapter(header: ProgramDetail) {
        info.showView()
        info.bind(header) {
            viewModel().onInfoClicked(it)
        }
    }

    override fun isReady() = true

    private fun handleTabs() {
        // Tabs are start-aligned. Their horizontal inset comes from the same sizeHelper rule as
        // the info padding, applied to the list's measured width.
        tabLayoutHelper.apply(
            programTabs,
            Gravity.START,
            headerMerger.dimensionPixelSize(DesignR.dimen.xxxLarge_32dp),
            sizeHelper.horizontal(recyclerView().measuredWidth),
            headerMerger.dimensionPixelSize(DesignR.dimen.small_12dp)
        )
    }
}
