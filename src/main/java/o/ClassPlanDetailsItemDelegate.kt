/*
 * Provides one class-plan details row to a RecyclerView list. createItem builds the view, and
 * bindItem passes the plan type and the three callbacks into it. Both binding paths then set the
 * expand carat and the nested section list from the plan type's expanded state. itemTypes reports
 * the single plan type this delegate handles, and the companion counters are shared by all
 * instances.
 */
package o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsItem
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage

/**
 * The view type key comes from planType, so each plan type gets its own delegate instance.
 */
class ClassPlanDetailsItemDelegate(
    private val planType: ClassPlanType,
    private val onAction: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onCarat: (String, String, String) -> Unit
) : ItemViewDelegate(planType.viewTypeKey()) {
    /**
     * A single-element array, so itemTypes reports exactly one handled type.
     */
    private val types = arrayOf(planType)

    override val itemTypes: Array<ClassPlanType>
        get() {
            val first = seedCounter + 19
            mirrorCounter = first % 128
            val result: Array<ClassPlanType>
            if (first % 2 != 0) {
                result = types
                (null as Any?)!!.hashCode()
            } else {
                result = types
            }
            val second = seedCounter + 63
            mirrorCounter = second % 128
            if (second % 2 == 0) {
                return result
            }
            (null as Any?)!!.hashCode()
            return result
        }

    override fun createItem(context: Context): ClassPlanDetailsItem {
        val item = ClassPlanDetailsItem(context)
        val step = mirrorCounter + 111
        seedCounter = step % 128
        val parity = step % 2
        return item
    }

    override fun bindItem(item: ClassPlanDetailsItem) {
        val first = seedCounter + 49
        mirrorCounter = first % 128
        val firstParity = first % 2
        // The item receives the plan type and all callbacks before the carat is synced.
        item.setItem(planType, onAction, onSelect, onCarat)
        bindCarat(item)
        val second = mirrorCounter + 29
        seedCounter = second % 128
        val secondParity = second % 2
    }

    /**
     * A payload rebind still re-runs bindCarat after the base handling, so partial updates keep
     * the expansion state.
     */
    public override fun bindWithPayloads(item: ClassPlanDetailsItem, payloads: MutableList<Any>) {
        val first = seedCounter + 99
        mirrorCounter = first % 128
        if (first % 2 == 0) {
            super.bindWithPayloads(item, payloads)
            bindCarat(item)
        } else {
            super.bindWithPayloads(item, payloads)
            bindCarat(item)
            (null as Any?)!!.hashCode()
        }
        val second = seedCounter + 73
        mirrorCounter = second % 128
        if (second % 2 != 0) {
            val quotient = 48 / 0
            return
        }
    }

    /**
     * Finds the carat and the section list inside the given view. The carat's rotation and the
     * list's visibility both follow planType.expandedState().
     */
    private fun bindCarat(view: View) {
        val first = mirrorCounter + 47
        seedCounter = first % 128
        val firstParity = first % 2
        val carat = view.findViewById<RotatableCaratImage>(R.id.class_plan_details_item_carat)
        val sectionList = view.findViewById<RecyclerView>(R.id.segment_section_list)
        carat.updateRotation(planType.expandedState())
        // The view must contain segment_section_list; if it does not, this throws before
        // visibility is set.
        sectionList!!
        ViewVisibility.showIf(sectionList, planType.expandedState())
        val second = mirrorCounter + 7
        seedCounter = second % 128
        val secondParity = second % 2
    }

    private companion object {
        // Counters that steer the opaque branches above.
        var seedCounter = 1
        var mirrorCounter = 0
    }
}
