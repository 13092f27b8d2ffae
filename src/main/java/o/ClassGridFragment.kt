/*
 * Shows a collection's class tiles in a three-column grid under a sticky header whose background
 * fades as the view model's header progress changes. onViewsBound sets up the RecyclerView's
 * layout manager, animator, adapter and spacing, renderContent builds grid sections into
 * gridController, and observeState refills the header text whenever content changes. Every tile
 * shares one focus callback that scrolls to the focused tile, reapplies the fade and reports the
 * position to the view model. The first focus change skips the scroll because focusPending starts
 * true.
 */
package o

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.FocusAwareItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.common.focus.FocusRetainingRecyclerView
import com.calmevan.ui.digital.view.CenterFocusGridLayout
import kotlin.math.roundToInt

class ClassGridFragment @Injectable constructor(
    viewModelHolder: ViewModelHolder<CollectionDetailViewModel>,
    loader: ContentLoader,
    layoutProvider: LayoutProvider,
    private val detailsPresenter: ResourceProvider
) : GridContentDelegate(viewModelHolder, loader, layoutProvider) {

    /**
     * Bound lazily from rootHolder; updateHeaderFade changes only the alpha of its background.
     */
    private val stickyHeader: ViewGroup by rootHolder.bindView(R.id.collection_details_sticky_header, ViewGroup::class)

    /**
     * Reported as false because this class requests focus itself, in onViewsBound and
     * requestContentFocus.
     */
    override val usesDefaultFocus: Boolean
        get() = false
    /**
     * Cleared after the first focus change, so only later focus changes smooth-scroll.
     */
    private var focusPending = true
    /**
     * Stays -1 until a tile gains focus; only the focus callback writes it.
     */
    private var focusedPosition = -1

    /**
     * A single instance passed to every tile from createItem, so all tiles share this callback and
     * the two fields above.
     */
    private val itemState = TileConfig(onFocusChange = { focusedView: View ->
        val focusedIndex = recyclerView().getChildAdapterPosition(focusedView)
        if (!focusPending) recyclerView().smoothScrollToPosition(focusedIndex)
        updateHeaderFade(viewModel().headerFadeProgress())
        focusedPosition = focusedIndex
        viewModel().onItemFocused(focusedIndex)
        focusPending = false
    })

    override fun onViewsBound(holder: ViewFinder, header: ContentHeader) {
        super.onViewsBound(holder, header)
        (ContainerViews.dispatch(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View).requestFocus()
        updateHeaderFade(viewModel().headerFadeProgress())

        (recyclerView() as FocusRetainingRecyclerView).apply {
            // When focus is requested mid-layout, the position comes from SingleSpanSupplier,
            // which always returns 1.
            setPositionToFocusWhenFocusRequestedDuringLayout(SingleSpanSupplier)
            // Three columns; span sizes come from gridController's lookup, so each item's column
            // width is set there.
            layoutManager = CenterFocusGridLayout(
                (ContainerViews.dispatch(
                    arrayOf<Any?>(this@ClassGridFragment),
                    -593273666,
                    593273666,
                    System.identityHashCode(this@ClassGridFragment)
                ) as View).context,
                3
            ).apply {
                spanSizeLookup = gridController().spanSizeLookup
            }
            itemAnimator = FocusAwareItemAnimator()
            adapter = gridController().adapter
            addItemDecoration(GridSpacingDecoration())
        }.also { RecyclerViewHelper().attachTo(it) }

        // Runs after the RecyclerView is fully set up.
        applyHeader(header)
    }

    override fun createItem(
        heightRatio: Int,
        widthRatio: Int,
        data: ClassTileData,
        imageShadowRadiusId: Int,
        overlayShadowRadiusId: Int
    ): ClassTileItem {

        // The ride, image and details parts of data become classData, bindItemClick and
        // bindCollectionClick on the tile.
        val schedule = data.ride
        val image = data.image
        val details = data.details

        return ClassTileItem(
            classData = schedule,
            bindItemClick = image,
            bindCollectionClick = details,
            heightRatio = heightRatio,
            widthRatio = widthRatio,
            imageShadowRadiusId = imageShadowRadiusId,
            overlayShadowRadiusId = overlayShadowRadiusId,
            bindImpression = { viewModel().onItemImpression(it) },
            bindCollectionImpression = { impressionId: String ->
                val model = viewModel()
                CollectionDetailViewModel.dispatch(
                    arrayOf<Any?>(model, impressionId),
                    1568016368,
                    -1568016366,
                    System.identityHashCode(model)
                )
            },
            itemState = itemState
        )
    }

    override fun renderContent(collection: CollectionDetails) {
        // Combines the collection section, which receives updateHeaderFade as its fade callback,
        // with a layout section that GridSections.dispatch builds from SpanCountSupplier.
        GridSections.of(
            CollectionSectionSource(collection, ::updateHeaderFade),
            GridSections.dispatch(
                arrayOf<Any?>(SpanCountSupplier),
                210488424,
                -210488424,
                System.currentTimeMillis().toInt()
            ) as SectionSource.Layout
        ).renderInto(gridController())
    }

    override fun observeState(state: LoadResult<CollectionDetails, out Throwable>) {
        super.observeState(state)

        // The header text is refreshed only when the content changes.
        state.onContentChanged { _, rgbaData ->
            showCollectionInfo(rgbaData)
        }
    }

    private fun showCollectionInfo(collection: CollectionDetails) {
        // Throws if viewFinder() is null, so this needs the views to be bound already.
        val headerViews = rootHolder.viewFinder()!!.child(R.id.collection_details_sticky_header)
        val label = headerViews.find(R.id.collection_info_label, TextView::class) as TextView
        val name = headerViews.find(R.id.collection_info_name, TextView::class) as TextView
        label.text = collectionLabel(collection)
        name.text = CollectionDetails.dispatch(
            arrayOf<Any?>(collection),
            510712128,
            -510712128,
            System.identityHashCode(collection)
        ) as String
    }

    private fun updateHeaderFade(progress: Float) {
        // opaque at 0, fully transparent at 100
        val alpha = ((100 - progress) / 100 * 255).roundToInt()
        stickyHeader.background.alpha = alpha
        // The focus callback reads this stored value back through headerFadeProgress().
        viewModel().updateHeaderFadeProgress(progress)
    }

    /**
     * Fills the placeholder string with the collection's two label parts.
     */
    private fun collectionLabel(collection: CollectionDetails): String = ResourceStrings.dispatch(
        arrayOf<Any?>(
            detailsPresenter,
            R.string.collections_list_label_placeholder,
            arrayOf<Any?>(collection.labelFirstPart(), collection.labelSecondPart())
        ),
        1461423449,
        -1461423443,
        R.string.collections_list_label_placeholder
    ) as String

    fun reload() {
        viewModel().reload()
    }

    fun requestContentFocus() {
        // Asks for focus only when the container view does not already have it.
        if (!(ContainerViews.dispatch(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View).hasFocus()) {
            (ContainerViews.dispatch(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View).requestFocus()
        }
    }

    inner class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        private val largeSpacing = detailsPresenter.dimensionPx(UiR.dimen.large_20dp)
        private val xHugeSpacing = detailsPresenter.dimensionPx(UiR.dimen.xHuge_48dp)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Position 0 gets no offsets, not even the top spacing.
            if (itemPosition == 0) return
            // Position 1 gets a wide left margin, 2 gets large margins on both sides, 3 gets a
            // wide right margin, and 4 starts the pattern again.
            when (itemPosition % 3) {
                1 -> outRect.left = xHugeSpacing
                0 -> outRect.right = xHugeSpacing
                else -> {
                    outRect.right = largeSpacing
                    outRect.left = largeSpacing
                }
            }
            // Every position except 0 also gets large top spacing.
            outRect.top = largeSpacing
        }
    }

    companion object
}
