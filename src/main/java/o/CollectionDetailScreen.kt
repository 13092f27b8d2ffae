/*
 * Builds a collection screen with a two-column grid list, optional program tabs kept in step with
 * scrolling, a hero image and an info block. onSetUp wires the grid, adapter, decoration and the
 * tab/scroll helpers, and then applies the screen config. render fills the title, hero, info and
 * tabs from each new CollectionState. Side padding for the info block and tabs comes from the
 * current view widths, so refreshDecorations recomputes it after the next layout pass. Taps on
 * rides, collections and info links are forwarded to the presenter.
 */
package o

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.calmevan.collections.digital.collections.CollectionHero
import com.calmevan.collections.digital.collections.CollectionInfo

/**
 * This class implements a screen representing a single collection.
 */
class CollectionDetailScreen @InjectConstructor constructor(
    consumer: EventConsumer<CollectionEvent>,
    snapshotProvider: SnapshotProvider,
    adapter: CollectionAdapterProvider,
    private val decoration: CollectionItemDecoration,
    private val dimens: DimensionResolver,
    private val tabConfigurator: TabConfigurator,
    private val spacing: SpacingCalculator
) : BaseCollectionScreen(consumer, snapshotProvider, adapter) {
    private val programTabs: TabLayout by viewBinder().bind(R.id.program_tabs, TabLayout::class)
    private val tabsContainer: FrameLayout by viewBinder().bind(R.id.program_tabs_container, FrameLayout::class)
    private val toolbar: Toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)
    private val title: TextView by viewBinder().bind(R.id.title, TextView::class)
    private val hero: CollectionHero by viewBinder().bind(R.id.hero, CollectionHero::class)
    private val info: CollectionInfo by viewBinder().bind(R.id.info, CollectionInfo::class)
    private val appBar: AppBarLayout by viewBinder().bind(R.id.app_bar, AppBarLayout::class)

    override fun onSetUp(getCallerData: ScreenHost, getStullTrace: ScreenConfig) {
        // Two spans per row. How many columns each item takes is left to the list controller's
        // span lookup.
        val layoutManager = GridLayoutManager(rootView().context, 2).apply {
            spanSizeLookup = listController().spanSizeLookup
        }

        recyclerView().apply {
            this.layoutManager = layoutManager
            adapter = listController().adapter
        }

        // A null outline provider gives the app bar nothing to cast an elevation shadow from.
        appBar.outlineProvider = null;
        toolbar.setNavigationOnClickListener { presenter().refresh() }
        val margin = StartSnapScroller(recyclerView())
        // Both helpers share one layout manager. The scroll listener also gets the tab-selection
        // scroller, so tab taps move the list and list scrolling updates the selected tab.
        val scrollEventAdapter = TabSelectionScroller(listController(), margin, layoutManager, appBar)
        val selectionChangeTracker =
            TabScrollSync(listController(), programTabs, layoutManager, scrollEventAdapter)

        programTabs.addOnTabSelectedListener(scrollEventAdapter)
        recyclerView().addItemDecoration(decoration)
        // setOnScrollListener holds a single listener, so a later call to it would replace this
        // one.
        recyclerView().setOnScrollListener(selectionChangeTracker)
        applyConfig(getStullTrace)
    }

    override fun render(destination: StateResult<CollectionState, out Throwable>) {
        super.render(destination)
        StateChanges.onChange(destination) { _, state ->
            title.setText(state.title())
            // If the root view has not been laid out yet, its width is 0 and the padding is
            // computed from 0 until refreshDecorations runs again.
            applyPadding()
            bindHero(state.heroImageUrl())
            bindInfo(state)

            // Tabs are rebuilt only for tabbed states. For untabbed states the container's
            // visibility is left as it is here.
            if (state.isTabbed()) {
                setTabs(state.tabs())
            }
        }
    }

    override fun createRideModel(
        mapolyEndIndex: Int,
        previousLength: Int,
        destination: RideItem,
        name: Int,
        rideDataIndex: Int
    ): RideCardModel {
        // The index arguments are passed to RideCardModel in the order received. The two lambdas
        // send ride taps and child-collection taps to the presenter by slug.
        return with(destination) {
            RideCardModel(
                ride(),
                collectionSlug(),
                childCollectionSlug(),
                mapolyEndIndex,
                previousLength,
                name,
                rideDataIndex,
                { slug ->
                    presenter().openRide(slug)
                },
                { slug ->
                    presenter().openCollection(slug)
                }
            )
        }
    }

    fun refreshDecorations() {
        recyclerView().invalidateItemDecorations()
        recyclerView().apply {
            // Waits for the next pre-draw, when measured widths are current, before resizing the
            // tabs and padding.
            OneShotPreDrawListener.add(this, {
                layoutTabs()
                applyPadding()
            })
        }
    }

    private fun applyPadding() {
        // The same horizontal value is used for start and end. Both values derive from width only.
        val paddingStart = spacing.horizontalPadding(rootView().width)
        val paddingTop = spacing.verticalPadding(rootView().width)
        info.setPadding(paddingStart, paddingTop, paddingStart, paddingTop)
    }

    private fun setTabs(tabs: List<ProgramTab>) {
        tabsContainer.show()
        with(programTabs) {
            // Clearing first keeps repeated renders from adding the tabs twice. Each tab carries
            // its key as its tag.
            removeAllTabs()
            tabs.forEach { tabItem ->
                addTab(newTab().apply {
                    text = tabItem.label()
                    tag = tabItem.key()
                })
            }
        }
        layoutTabs()
    }

    private fun bindHero(imageUrl: String) {
        hero.show()
        hero.loadImage(imageUrl)
    }

    private fun bindInfo(data: CollectionState) {
        info.show()
        info.bind(data) { slug -> presenter().openInfoLink(slug) }
    }

    private fun layoutTabs() {
        // Uses the recycler's measured width, which is 0 before its first measure.
        tabConfigurator.configure(programTabs,
            Gravity.START,
            dimens.dimenOf(DesignTokens.Spacing.xxxLarge),
            spacing.horizontalPadding(recyclerView().measuredWidth),
            dimens.dimenOf(DesignTokens.Spacing.small)
        )
    }

    override val isDetailScreen: Boolean
        get() = true
}
