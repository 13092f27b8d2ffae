/*
 * Fills a plan-details row with an icon, subtitle, optional title and a rotated indicator, plus a
 * nested vertical list drawn by an Epoxy controller. bind stores the two selection callbacks,
 * fills the header, sets up the list once and passes the items to the controller. The controller's
 * row models report clicks through the stored callbacks.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.raltabex.dto.timeline.MovementStub

class PlanDetailsItemHolder @Inject constructor(private val resources: ResourceProvider) : BaseHolder() {

    private val icon by viewFinder().bind(R.id.class_plan_details_item_icon, SimpleDraweeView::class)
    private val length by viewFinder().bind(R.id.class_plan_details_item_length, TextView::class)
    private val name by viewFinder().bind(R.id.class_plan_details_name, TextView::class)
    private val carat by viewFinder().bind(R.id.class_plan_details_item_carat, RotatableCaratImage::class)
    private val recycler by viewFinder().bind(R.id.segment_section_list, RecyclerView::class)
    private val binder by lazy { createItemBinder(icon) }

    /**
     * Both callbacks are read only when a row is clicked, so rows built earlier still reach the
     * callbacks from the latest bind.
     */
    private var onSelectValue: ((String) -> Unit)? = null
    private var onSelectItem: ((String, String, String) -> Unit)? = null

    @JvmField
    val controller = object : TypedEpoxyController<List<PlanDetailsItem>>() {

        // Builds one row model per item, in list order; an empty list builds no rows.
        override fun buildModels(data: List<PlanDetailsItem>) {
            data.forEach { item ->
                PlanDetailsRowModel(
                    item = item,
                    onIconClick = { onSelectValue?.invoke(item.section().id) },
                    onVideoSelect = { stub -> selectVideo(stub, item) }
                ).addTo(this)
            }
        }
    }

    fun bind(state: PlanDetailsState,
             onClick: () -> Unit,
             onValue: (String) -> Unit,
             onItem: (String, String, String) -> Unit) {

        onSelectValue = onValue
        onSelectItem = onItem

        binder.load(state.header())
        length.text = state.subtitle()
        name.text = state.title()
        setVisible(name, state.title().isNotEmpty())
        setRotated(carat, state.isExpanded())

        // The adapter is null only before the first bind, so the layout manager, spacing
        // decoration and adapter are attached once. Adding the decoration on every bind would
        // stack the spacing.
        if (recycler.adapter == null) {
            recycler.layoutManager = LinearLayoutManager(recycler.context,
                LinearLayoutManager.VERTICAL,
                false)
            val spacing = resources.getDimensionPixelSize(R.dimen.xSmall)
            recycler.addItemDecoration(SpacingDecoration(end = spacing))
            recycler.adapter = controller.adapter
        }

        rootView().setOnClickListener { onClick() }
        controller.setData(state.items())
    }

    private fun selectVideo(stub: MovementStub, item: PlanDetailsItem): Unit? {
        // A stub without a short video returns null and skips onSelectItem. Otherwise onSelectItem
        // gets the section id, stub id and short video id, in that order.
        val shortVideo = stub.shortMovementVideoOrNull ?: return null
        return onSelectItem?.invoke(item.section().id, stub.id, shortVideo.id)
    }
}
