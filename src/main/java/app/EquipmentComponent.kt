/*
 * Wraps one Equipment as a details component keyed by its id: createView builds an empty
 * EquipmentItem, and bind then hands it the equipment.
 */
package app

import android.content.Context
import com.calmevan.workout.details.components.equipment.EquipmentItem
import com.raltabex.dto.Equipment

class EquipmentComponent(
    private val equipment: Equipment
) : DetailsComponent<EquipmentItem>(equipment.id) {
    override val equipments = arrayOf(equipment)
    override fun createView(context: Context): EquipmentItem {
        return EquipmentItem(context)
    }

    override fun bind(item: EquipmentItem) {
        item.equipment = equipment
    }
}
