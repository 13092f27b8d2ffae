/*
 * Adapts a ClassPlanDetailsModel into a list view item backed by a ClassPlanDetailsItem. The
 * overridden createView, models and bind methods cast the generic model and route into createItem
 * and bindItem. Both bind paths end in bindViews, so the caret rotation and segment list
 * visibility follow the model's expanded state on every bind.
 */
package o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsItem
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage

class ClassPlanDetailsHolder(
    private val source: ClassPlanDetailsModel,
    private val onAction: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onSegment: (String, String, String) -> Unit
) : ViewItem<View>(source.itemId()) {

    override fun createView(context: Context): View {
        return createItem(context)
    }

    override fun models(): Array<out Any> {
        return fetchSources()
    }

    override fun bind(model: Any) {
        bindItem(model as ClassPlanDetailsItem)
    }

    override fun bind(model: Any, payloads: List<Any>) {
        bindItem(model as ClassPlanDetailsItem, payloads)
    }

    /**
     * One-element array holding the model, returned through models() via fetchSources.
     */
    private val sources = arrayOf(source)

    fun createItem(context: Context) = ClassPlanDetailsItem(context)

    fun bindItem(item: ClassPlanDetailsItem) {
        // A full bind passes the model and all three callbacks to the view before the expansion
        // state is applied.
        item.setItem(source, onAction, onSelect, onSegment)
        bindViews(item)
    }

    /**
     * A payload bind does not call setItem, so only the base binding and the expansion views are
     * refreshed.
     */
    fun bindItem(item: ClassPlanDetailsItem, payloads: List<Any>) {
        super.bind(item, payloads)
        bindViews(item)
    }

    /**
     * Each lookup is assigned to a non-null type, so a missing id in the item's layout throws
     * here.
     */
    private fun bindViews(view: View) {
        val rotatableCaratImage: RotatableCaratImage = view.findViewById(ClassDetailsR.id.class_plan_details_item_carat)
        val sectionRecyclerView: RecyclerView = view.findViewById(ClassDetailsR.id.segment_section_list)

        rotatableCaratImage.setRotated(source.isExpanded())

        sectionRecyclerView.setShown(source.isExpanded())
    }

    protected fun fetchSources() = sources
}
