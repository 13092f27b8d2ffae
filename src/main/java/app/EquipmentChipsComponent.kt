/*
 * Fills a chip group with one Material chip per equipment item, labelled with the item's name and
 * styled through a themed context wrapper.
 */
package app

import com.raltabex.dto.Equipment
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import o.ViewComponent

class EquipmentChipsComponent @InjectConstructor constructor() : ViewComponent() {
    private val chipGroup: ViewGroup by getDelegatedViewFinder().bindView(EquipmentR.id.chip_group, ViewGroup::class)

    fun setEquipment(items: List<Equipment>) {
        // Clearing first makes each call replace the previous chips instead of appending, and an
        // empty list leaves the group empty.
        chipGroup.removeAllViews()

        items.forEach { item ->
            val chip = Chip(
                ContextThemeWrapper(chipGroup.context, EquipmentR.style.EquipmentChipTheme)
            )
            chip.text = item.name
            // Turns off the extra padding a Material chip adds to reach the minimum touch target.
            chip.setEnsureMinTouchTargetSize(false)
            chipGroup.addView(chip)
        }
    }
}
