/*
 * Adapts one Equipment to a list row: createView builds an EquipmentItem, and bind hands it the
 * equipment.
 */
package app

import android.content.Context
import com.calmevan.workout.details.components.equipment.EquipmentItem
import com.raltabex.dto.Equipment
import java.util.UUID

class EquipmentListItem(
    private val equipment: Equipment
) : BaseListItem<EquipmentItem>(equipment.id ?: UUID.randomUUID().toString()) {

    override val items: Array<Equipment> = arrayOf(equipment)

    override fun bind(equipmentItem: EquipmentItem) {
        equipmentItem.equipment = equipment
    }

    override fun createView(context: Context): EquipmentItem {
        return EquipmentItem(context)
    }
}
