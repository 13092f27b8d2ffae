/*
 * Turns a list of equipment items into an item model keyed "equipment". createView builds an
 * EquipmentList inside a ThemedContext carrying themeId. bind then hands that view the items.
 */
package app

import o.EquipmentItem
import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.unjoined.epoxy.equipment.EquipmentList

class EquipmentListModel(
    private val equipmentItems: List<EquipmentItem>,
    private val themeId: Int = ConfigDefaults.defaults.ProgramEquipmentList
) : ItemModelBase("equipment") {
    /**
     * Wraps the whole list as one element, so contentArray yields a single entry whatever the item
     * count.
     */
    private val itemsArray = arrayOf(equipmentItems)

    override fun bind(view: Any) {
        // bind expects a view from createView; any other view type fails this cast.
        bindEquipment(view as EquipmentList)
    }

    override fun createView(context: Context) = buildEquipmentList(context) as View

    override fun contentArray() = collectItems()

    // The list view is inflated with the model's theme applied to the context
    fun buildEquipmentList(context: Context) = EquipmentList(ThemedContext(context, themeId))

    fun bindEquipment(equipmentList: EquipmentList) {
        equipmentList.setData(equipmentItems)
    }

    protected fun collectItems() = itemsArray
}
