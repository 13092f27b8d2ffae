/*
 * Presents a fixed equipment list as the "equipment" section: createView builds an EquipmentList
 * on a context themed by index, and bind fills that view with the list.
 */
package app

import o.EquipmentItem
import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.unjoined.epoxy.equipment.EquipmentList

class EquipmentSettingsProperty(
    private val equipment: List<@JvmSuppressWildcards EquipmentItem>,
    // Theme applied to the context the view is created with.
    private val index: Int = R.style.ProgramEquipmentList
) : SectionProperty("equipment") {
    /**
     * One-element array holding the list, which getBindingData returns through listArray.
     */
    private val equipmentLists = arrayOf(equipment)

    override fun getBindingData(): Array<out Any?> = listArray

    override fun bind(item: Any) {
        // Any other view type makes the cast throw ClassCastException.
        setEquipment(item as EquipmentList)
    }

    override fun createView(context: Context): View = createEquipmentList(context)

    fun createEquipmentList(context: Context) = EquipmentList(ContextBoundCallback(context, index))

    fun setEquipment(list: EquipmentList) {
        list.setData(equipment)
    }

    protected val listArray: Array<List<@JvmSuppressWildcards EquipmentItem>>
        get() = equipmentLists
}
