/*
 * Binds a class plan item into a list row: it loads the item's image, sets the length and name
 * text, updates the carat, and passes the item's segments to a nested Epoxy list. bind stores the
 * segment and movement callbacks in fields that the built models read only when clicked, so bind
 * must run before any click can reach a caller. The nested recycler is set up once, on the first
 * bind, and reused after that.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.raltabex.dto.timeline.MovementStub

class ClassTieringInfo @Injected constructor(
    private val resources: ResourceProvider
) : BaseItemViewHolder() {

    private val icon: SimpleDraweeView by delegatedViewFinder.bindView(R.id.class_plan_details_item_icon, SimpleDraweeView::class)
    private val length: android.widget.TextView by delegatedViewFinder.bindView(R.id.class_plan_details_item_length, android.widget.TextView::class)
    private val name: android.widget.TextView by delegatedViewFinder.bindView(R.id.class_plan_details_name, android.widget.TextView::class)
    private val carat: RotatableCaratImage by delegatedViewFinder.bindView(R.id.class_plan_details_item_carat, RotatableCaratImage::class)
    private val recycler: androidx.recyclerview.widget.RecyclerView by delegatedViewFinder.bindView(R.id.segment_section_list, androidx.recyclerview.widget.RecyclerView::class)

    /**
     * The image loader is built from the icon view on first access through codecResolver, so the
     * view lookup happens only when bind first loads an image.
     */
    private val codecLazy = lazy {
        icon.createImageLoader()
    }

    private val codecResolver: CompressionCodecResolver
        get() = codecLazy.value

    /**
     * Each SegmentItem becomes one model. A segment click reports the segment id through
     * segmentCallback, and a movement pick goes through onMovementSelected. Both read the callback
     * fields at click time, so binding again with new callbacks also changes the models already
     * built.
     */
    val epoxyController: TypedEpoxyController<List<SegmentItem>> = object : TypedEpoxyController<List<SegmentItem>>() {
        override fun buildModels(p0: List<SegmentItem>) {
            p0.forEach { attribute ->
                ConstraintProxyNetworkStateProxy(
                    attribute,
                    { segmentCallback?.invoke(attribute.getSegment().getId()) },
                    { movement ->
                        onMovementSelected(movement, attribute)
                    }
                ).addTo(this as ModelHost)
            }
        }
    }

    private var segmentCallback: ((String) -> Unit)? = null

    private var movementCallback: ((String, String, String) -> Unit)? = null

    fun bind(
        p0: ClassPlanItem,
        p1: () -> Unit,
        p2: (String) -> Unit,
        p3: (String, String, String) -> Unit
    ) {
        segmentCallback = p2
        movementCallback = p3
        codecResolver.load(p0.getImageUrl())
        lengthView.text = p0.getLengthText()
        // Name text of the item, read through the item's static member dispatcher
        nameView.text = ClassPlanItem.dispatch(arrayOf<Any?>(p0), 436808256, -436808256, System::class.java.getMethod("identityHashCode", Any::class.java).invoke(
            null,
            p0
        ) as Int) as String
        // Passes whether the resolved name is non-empty to setShown, so an empty name controls the
        // view's visibility.
        ViewHelpers.setShown(nameView, nameView.text.isNotEmpty())
        val caratState = p0.getCaratState()
        // Applies the item's state to the carat through the helper's static dispatcher
        ViewHelpers.dispatch(arrayOf<Any?>(caratView, caratState), -1216385788, 1216385794, System.currentTimeMillis().toInt())
        recyclerView.also {
            // A null adapter marks the first bind for this holder. The layout manager, the 8dp top
            // spacing decoration and the adapter are set only then, so repeated binds don't stack
            // extra decorations.
            if (it.adapter == null) {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                val vertical_8dp_gravity: Int =
                    resources.getDimensionPixelSize(UiR.dimen.xSmall_8dp)
                it.addItemDecoration(
                    SpacingItemDecoration(
                        top = vertical_8dp_gravity
                    )
                )
                it.adapter = epoxyController.getAdapter()
            }
        }
        root.setOnClickListener { view -> onRootClick(p1, view) }
        // setData makes the controller run buildModels on these segments; an empty list gives no
        // rows.
        epoxyController.setData(p0.getSegments())
    }

    private fun onRootClick(
        function: () -> Unit,
        view: View
    ) {
        function()
    }

    private val lengthView: android.widget.TextView
        get() = length

    private val nameView: android.widget.TextView
        get() = name

    private val caratView: RotatableCaratImage
        get() = carat

    private val recyclerView: androidx.recyclerview.widget.RecyclerView
        get() = recycler

    /**
     * Only a movement with a short video fires the callback, passing the segment id, movement id
     * and video id in that order. Otherwise the result is null and nothing is called.
     */
    private fun onMovementSelected(p0: MovementStub, p1: SegmentItem) =
        p0.getShortMovementVideoOrNull()?.let { media ->
            movementCallback?.invoke(p1.getSegment().getId(), p0.getId(), media.getId())
        }
}
