/*
 * Sets up a grid RecyclerView of equipment. Once views are bound, it installs a vertical
 * GridLayoutManager, item spacing and the adapter from equipmentHolder. setEquipment later pushes
 * new lists into that same holder.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Equipment
import javax.inject.Inject

/**
 * Shows a list of equipment
 */
public class EquipmentListController @Inject constructor(
    private val resources: ResourceProvider,
    private val equipmentHolder: ListAdapterHolder<List<Equipment>>
) : BaseViewController() {

    private val list: RecyclerView by delegatedViewFinder.bindView(EquipmentR.id.equipment_list_recycler, RecyclerView::class)
    /**
     * The column count is read once at construction, so it stays fixed for this controller's
     * lifetime.
     */
    private val columnCount = resources.getInteger(EquipmentR.integer.equipment_list_column_count)

    override fun onViewsBound(viewsBoundContext: ViewsBoundContext) {
        val view = list
        view.layoutManager = GridLayoutManager(
            view.context,
            columnCount,
            GridLayoutManager.VERTICAL,
            false
        )
        val spacing = resources.getDimensionPixelSize(CommonR.dimen.small_12dp)
        view.addItemDecoration(
            GridSpacingItemDecoration(
                spacing
            )
        )

        // The adapter belongs to equipmentHolder, which is the object setEquipment updates.
        view.adapter = equipmentHolder.adapter
    }

    /**
     * Sets the equipment to show in the list
     */
    public fun setEquipment(equipment: List<Equipment>) {
        equipmentHolder.setData(equipment)
    }
}
