package o

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Equipment

/**
 * Binds the equipment list recycler view to its adapter.
 */
class EquipmentListBinder @InjectConstructor constructor(
    private val resources: ResourceProvider,
    private val adapter: AdapterProvider<List<Equipment>>
) : CustomViewBinder() {
    private val list: RecyclerView by views().bind(R.id.equipment_list_recycler, RecyclerView::class)
    /**
     * Read once at construction; the column count comes from resources, so it can vary by
     * configuration.
     */
    private val columnCount = resources.getInteger(R.integer.equipment_list_column_count)

    override fun onBind(context: BindContext) {
        // Vertical, non-reversed grid: items fill each row across columnCount columns before
        // wrapping.
        list.layoutManager = GridLayoutManager(list.context, columnCount, RecyclerView.VERTICAL, false)
        val spacing = resources.getDimensionPixelSize(CommonR.dimen.small)
        // Pixel spacing from a shared dimension, applied around grid items.
        list.addItemDecoration(SpacingItemDecoration(spacing))
        list.adapter = adapter.getAdapter()
    }

    /** Sets the list of equipment data to be displayed into the adapter */
    fun setEquipment(equipment: List<Equipment>) {
        adapter.setData(equipment)
    }
}
