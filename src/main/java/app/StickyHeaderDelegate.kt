/*
 * Shows a header pinned over a RecyclerView that mirrors a filter panel item once that panel has
 * scrolled mostly out of view, and slides the header away otherwise. attachTo hooks scroll and
 * adapter-change callbacks that call checkPanelPosition. That method inspects the first visible
 * item and pushes Visible or Hidden into a state flow. The flow is collected only after the first
 * layout, and applyState turns each state into updateContent or hideHeader. isDismissed stays true
 * during the slide-out and blocks further checks until onDismissed clears it.
 */
package app

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.common.ChipGroup
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseViewDelegate
import o.ViewVisibility

class StickyHeaderDelegate @InjectConstructor constructor(resources: ResourceProvider) : BaseViewDelegate() {
    // region Header state.

    // MutableStateFlow of header state.
    private val stateFlow = MutableStateFlow<HeaderState>(HeaderState.Hidden)

    private sealed class HeaderState {
        data class Visible(val content: FilterHeaderContent) : HeaderState()
        object Hidden : HeaderState()
    }

    private var recyclerView: RecyclerView? = null

    // True while the hide animation of the header runs.
    private var isDismissed: Boolean = false
    // endregion

    private val animDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    private val headerHeight = resources.getDimensionPixelSize(FilterR.dimen.collection_filter_fixed_base_height)
    /**
     * Distance the panel must scroll past the top before the header shows; for example, a 120 px
     * header and a 32 px spacing give 88 px.
     */
    private val threshold =
        headerHeight - resources.getDimensionPixelSize(UiR.dimen.medium_16dp)

    // region Views.
    private val headerIcon by delegatedViewFinder.bindView(FilterR.id.collection_filter_header_icon, SimpleDraweeView::class)
    private val headerText by delegatedViewFinder.bindView(FilterR.id.collection_filter_header_text, TextView::class)
    private val chipGroup by delegatedViewFinder.bindView(FilterR.id.chip_group, ChipGroup::class)
    private val panelCarat by delegatedViewFinder.bindView(FilterR.id.collection_filter_panel_carat, RotatableCaratImage::class)
    // endregion

    override fun onViewsBound(viewBinding: BoundViews) {
        // root.height is only known after layout, so the offscreen start position and the flow
        // collection wait for the first layout pass. The listener removes itself so this runs
        // once. Collection is tied to the scope of the owner found for root.
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                root.translationY = -root.height.toFloat()
                stateFlow.onEach { state -> applyState(state) }
                    .launchIn(ViewOwnerScopes.scopeOf(ViewOwners.findOwner(root)!!))
            }
        })

        root.setOnClickListener({
            resetPanel()
        })

        panelCarat.setRotated(true)
    }

    private val adapterObserver =
        AdapterChangeObserver { checkPanelPosition() }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkPanelPosition()
        }
    }

    private fun applyState(state: HeaderState) {
        when (state) {
            is HeaderState.Visible -> updateContent(state.content)
            is HeaderState.Hidden -> hideHeader()
        }
    }

    fun attachTo(view: RecyclerView) {
        recyclerView = view
        // Only the adapter set at this moment gets the change observer.
        view.adapter?.apply {
            registerAdapterDataObserver(adapterObserver)
        }
        view.addOnScrollListener(scrollListener)
    }

    fun detach() {
        recyclerView?.adapter?.unregisterAdapterDataObserver(adapterObserver)
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    private fun checkPanelPosition() {
        val recyclerView = recyclerView ?: return

        // Both casts require a LinearLayoutManager and a CollectionsAdapter, otherwise this
        // throws.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val adapter = recyclerView.adapter as CollectionsAdapter
        val items = adapter.currentItems()

        // An empty list reports position -1, which fails this range check and returns.
        if (position !in items.indices) return
        // While the slide-out runs, results are ignored so the header cannot be re-shown
        // mid-animation.
        if (isDismissed) return

        val item = items[position]
        if (item is FilterPanelItem) {
            // A state flow drops a value equal to its current one, so repeated Visible states with
            // equal content do not redraw.
            stateFlow.tryEmit(
                if (isHeaderVisible(layoutManager)) {
                    HeaderState.Visible(item.headerContent())
                } else {
                    HeaderState.Hidden
                }
            )
        } else {
            // Hides directly without emitting, so the flow keeps its last value.
            hideHeader()
        }
    }

    private fun isHeaderVisible(layoutManager: LinearLayoutManager): Boolean {
        val firstChild = layoutManager.getChildAt(0) ?: return false
        // With threshold 88 and header 120, a first child at top -100, height 400 and bottom 300
        // passes. At top -50 it fails, because 50 is not above 88.
        return -firstChild.top > threshold &&
            firstChild.height > headerHeight &&
            firstChild.bottom > headerHeight
    }

    private fun hideHeader() {
        isDismissed = true

        val animator = root.animate()
        // Cancelling first stops a running slide-in from competing with this slide-out.
        animator.cancel()
        animator.translationY(-root.height.toFloat())
        animator.setDuration(animDuration)
        animator.withEndAction(this::onDismissed)
        animator.start()
    }

    private fun updateContent(content: FilterHeaderContent) {
        // The icon falls back to the resource id when there is no URL or resolveIconUrl yields
        // null.
        content.iconUrl()
            ?.let { IconSpec.resolveIconUrl(it) }
            ?.let(headerIcon::setImageURI)
            ?: headerIcon.setImageResource(content.iconResId())

        headerText.text = content.title()
        chipGroup.setChipLabels(content.chipLabels())

        // onDismissed hid the root, so it must be shown again before sliding back to zero offset.
        ViewVisibility.showView(root)

        val animator = root.animate()
        animator.cancel()
        animator.translationY(0f)
        animator.setDuration(animDuration)
        animator.start()
    }

    private fun resetPanel() {
        val recyclerView = recyclerView ?: return

        // With no visible child, nothing happens and the header stays.
        val firstChild = recyclerView.getChildAt(0) ?: return
        hideHeader()
        // Forwards the tap to the panel's own base view in the list, after starting the header's
        // slide-out.
        firstChild.findViewById<View>(FilterR.id.collection_filter_panel_fixed_base)
            .performClick()
    }

    private fun onDismissed() {
        // Runs as the end action of the slide-out, re-enabling position checks.
        isDismissed = false
        ViewVisibility.hideView(root)
    }
}
