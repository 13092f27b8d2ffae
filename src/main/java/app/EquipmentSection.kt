/*
 * A view section that shows a fixed equipment list. createView builds an EquipmentView, and bind
 * hands that view the list given at construction.
 */
package app

import android.content.Context
import com.calmevan.workout.details.components.equipment.EquipmentView
import com.raltabex.dto.Equipment

public class EquipmentSection(name: String, fqName: List<Equipment>) : ViewSection<EquipmentView>(name) {
    private val equipment = fqName
    /**
     * Holds that same list as the array's only element.
     */
    protected override val maxVerticalItemCount: Array<List<Equipment>> = arrayOf(equipment)

    override public fun bind(view: EquipmentView) {
        view.setEquipment(equipment)
    }

    override public fun createView(context: Context): EquipmentView {
        return EquipmentView(context = context)
    }
}
