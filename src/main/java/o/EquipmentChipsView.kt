/*
 * Fills a chip group with one styled text label per equipment item, rebuilding the whole group on
 * every call. setEquipment clears the group, then adds a label built by createEquipmentView for
 * each item. Each label is themed with a 12 label style and gets padding and colors looked up
 * through the injected resolver.
 */
package o

import app.ResourceProvider as ResourceResolver

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.raltabex.dto.Equipment
import com.calmevan.ui.core.GridTextView

class EquipmentChipsView @Injectable constructor(
    private val resolver: ResourceResolver,
) : EquipmentViewBase() {

    private val equipmentChipGroup: ChipGroup by delegatedViewFinder.bindView(EquipmentR.id.equipment_chip_group, ChipGroup::class)

    /**
     * set the equipment in chip view
     */
    fun setEquipment(equipments: List<Equipment>) {
        // Clearing first makes repeated calls replace the labels instead of appending to them; an
        // empty list leaves the group empty.
        equipmentChipGroup.removeAllViews()

        equipments.forEach {
            equipmentChipGroup.addView(createEquipmentView(it))
        }
    }

    private fun createEquipmentView(equipment: Equipment): TextView = GridTextView(
        ContextThemeWrapper(
            root.context,
            DesignR.style.Label_12
        )
    ).apply {
        // Sizes are looked up again for every label, so each one gets the same padding in pixels.
        val paddingHorizontal = resolver.getDimensionPixelSize(SpacingR.dimen.xxSmall_6dp)
        val paddingVertical = resolver.getDimensionPixelSize(SpacingR.dimen.xxxxSmall_3dp)

        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setBackgroundColor(resolver.getColor(DesignR.color.gray_1))
        setTextColor(resolver.getColor(DesignR.color.slate_1))
        text = equipment.name
    }
}
