/*
 * Shows a list of equipment as styled text chips inside a chip group, rebuilding every chip on
 * each call.
 */
package o

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.calmevan.ui.core.GridTextView
import com.raltabex.dto.Equipment

class EquipmentChipsSection @InjectConstructor constructor(private val view: ResourceProvider) : ViewSection() {

    private val equipmentChipGroup: ChipGroup by viewBinder().bind(ViewsR.id.equipment_chip_group, ChipGroup::class)

    fun showEquipment(equipmentList: List<Equipment>) {
        // Removes the previous chips so that repeated calls replace them rather than add to them;
        // an empty list leaves the group empty.
        equipmentChipGroup.removeAllViews()

        equipmentList.forEach {
            val chip = createChip(it)
            equipmentChipGroup.addView(chip)
        }
    }

    private fun createChip(equipment: Equipment): TextView =
        GridTextView(ContextThemeWrapper(rootView().context, DesignR.style.L1_Mobile)).apply {
            val horizontalPadding = view.dimenPixelSize(SpacingR.dimen.xxSmall_6dp)
            val verticalPadding = view.dimenPixelSize(SpacingR.dimen.xxxxSmall_3dp)

            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            setBackgroundColor(view.color(DesignR.color.gray_1))
            setTextColor(view.color(DesignR.color.slate_1))
            text = equipment.name
        }
}
