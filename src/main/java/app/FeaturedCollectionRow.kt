/*
 * Holds a titled row with a label, a sub-label and a horizontal carousel of Epoxy models. bind
 * paints the background, adds the item decoration, applies padding, installs a
 * FeaturedRowLayoutManager whose callback fires onShown, and attaches the scroll listener.
 * updateLayout runs from bind and from refresh, and it re-reads label visibility each time. The
 * scroll listener and setOnHidden share spacerEnabled, so onHidden runs at most once per
 * setOnHidden call. calculateOffset never lets the offset fall below the current one.
 */
package app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.featured.digital.view.FeaturedRowLayoutManager
import javax.inject.Provider

public open class FeaturedCollectionRow @InjectConstructor constructor(
    private val dimens: DimenProvider,
    private val rowOffsetCalculator: RowOffsetCalculator,
    private val callback: CarouselItemDecoration,
    flagReader: FlagReader,
    private val provider: Provider<CollectionModel>,
) : AppCompatFilterSpinner() {

    /**
     * Invoked from the FeaturedRowLayoutManager callback that bind installs; stays null until
     * setOnShown is called.
     */
    private var onShown: (() -> Unit)? = null
    /**
     * Invoked by ScrollListener; null means the first horizontal scroll only clears spacerEnabled.
     */
    private var onHidden: (() -> Unit)? = null

    private val rowLabel: TextView by
    viewBinder().bindView(R.id.featured_collection_row_label, TextView::class)

    private val rowSubLabel: TextView by
    viewBinder().bindView(R.id.featured_collection_row_sub_label, TextView::class)

    private val rowCarousel: Carousel by
    viewBinder()
        .bindView(R.id.featured_collection_row_carousel, Carousel::class)

    /**
     * Read once at construction and applied in bind, so an override changes the colour painted on
     * the container.
     */
    protected open val rowBackground: Int =
        dimens.color(R.color.featured_row_background)

    /**
     * Gate for ScrollListener: setOnHidden sets it to true, and the first scroll with a nonzero dx
     * sets it to false.
     */
    private var spacerEnabled = true
    private val scrollListener = ScrollListener()

    /**
     * The flag is read once per instance, so later flag changes do not affect a row that already
     * exists.
     */
    private val featureEnabled = flagReader.isEnabled(FeatureFlags.rowFlag())

    private fun topPadding(): Int {
        return dimens.pixelSize(R.dimen.featured_collection_row_top_padding)
    }

    private fun horizontalPadding(): Int {
        return dimens.pixelSize(R.dimen.featured_collection_row_horizontal_padding)
    }

    protected open fun bottomPadding(): Int {
        return dimens.pixelSize(R.dimen.featured_collection_row_bottom_padding)
    }

    /**
     * The spacing resource is doubled before it goes to the offset calculator, so a value of 8px
     * becomes 16.
     */
    private fun carouselItemSpacing(): Int =
        dimens.pixelSize(R.dimen.featured_collection_carousel_item_spacing) * 2

    private fun updateLayout() {
        // hideTitle is true when either label is hidden, not only when both are.
        val hideTitle = !(
            isVisible(rowLabel) && isVisible(rowSubLabel)
            )
        // Zero top padding only when the layout is compact, the flag is on and both labels show.
        // For example, compact with the flag on but the sub-label hidden still gets topPadding().
        val paddingTop = if (isCompactLayout(provider.get()) && featureEnabled && !hideTitle) 0 else topPadding()
        // The carousel gets no horizontal padding or item spacing here; horizontal inset is
        // applied to the two labels instead.
        rowCarousel.setPadding(Carousel.Padding(0, paddingTop, 0, bottomPadding(), 0))
        setHorizontalPadding(rowLabel, horizontalPadding())
        setHorizontalPadding(rowSubLabel, horizontalPadding())
        // Makes the decorations recompute their offsets against the new padding.
        rowCarousel.invalidateItemDecorations()
    }

    /**
     * Returns the larger value, so the offset can only grow. For example, currentOffset 40 with a
     * calculated 24 returns 40.
     */
    public fun calculateOffset(originalOffset: Int, currentOffset: Int, position: Int): Int {
        return maxOf(
            currentOffset,
            rowOffsetCalculator.offset(originalOffset, horizontalPadding(), carouselItemSpacing(), position),
        )
    }

    /**
     * Each call adds the decoration and the scroll listener again and replaces the layout manager.
     */
    override fun bind(holder: RowViewHolder) {
        containerView().setBackgroundColor(rowBackground)
        rowCarousel.apply {
            addItemDecoration(callback)
            updateLayout()
            setLayoutManager(
                FeaturedRowLayoutManager(context) {
                    onShown?.invoke()
                },
            )
            addOnScrollListener(scrollListener)
        }
    }

    public fun setLabel(labelText: String) {
        rowLabel.text = labelText
    }

    public fun setLabelVisible(visible: Boolean) {
        setVisible(rowLabel, visible)
    }

    public fun setLabelOnClickListener(listener: View.OnClickListener?) {
        rowLabel.setOnClickListener(listener)
    }

    public fun setSubLabel(subLabelText: String) {
        rowSubLabel.text = subLabelText
    }

    public fun setSubLabelVisible(visible: Boolean) {
        setVisible(rowSubLabel, visible)
    }

    public fun setModels(models: List<EpoxyModel<*>>) {
        rowCarousel.setModels(models)
    }

    /**
     * Re-arms the one-shot listener, even when action is null.
     */
    public fun setOnHidden(action: (() -> Unit)?) {
        onHidden = action
        spacerEnabled = true
    }

    public fun setOnShown(action: () -> Unit) {
        onShown = action
    }

    /**
     * Call after changing label visibility, because the top-padding choice depends on it.
     */
    public fun refresh() {
        updateLayout()
    }

    // Calls onHidden once on the first horizontal scroll after setOnHidden.
    inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Clearing the flag before invoking means nested or later scrolls cannot call onHidden
            // again; vertical-only scrolls (dx == 0) leave it armed.
            if (!spacerEnabled) return
            if (dx == 0) return
            spacerEnabled = false
            onHidden?.invoke() ?: return
        }
    }
}
