/*
 * Renders a titled equipment list: createView builds an EquipmentView and bind passes the stored
 * list to it. The same list is exposed as the only entry of items.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.workout.details.components.equipment.EquipmentView
import com.raltabex.dto.Equipment

class EquipmentItemRenderer(
    title: String,
    private val equipment: List<Equipment>
) : ItemRenderer(title) {

    override val items: Array<List<Equipment>> = arrayOf(equipment)

    /**
     * The cast throws ClassCastException if the object is not an EquipmentView.
     */
    override fun bind(`object`: Any?) {
        bindEquipment(`object` as EquipmentView)
    }

    override fun createView(context: Context): View {
        return createEquipmentView(context)
    }

    fun createEquipmentView(context: Context) : EquipmentView {
        return EquipmentView(context)
    }

    /**
     * Binding reuses the list given at construction, so every bound view shows the same equipment.
     */
    fun bindEquipment(view: EquipmentView) {
        view.setEquipment(equipment)
    }
}
