/*
 * Writes the given attribute to EquipmentList views, using the vertical_divider dimension resource
 * ID as divider height.
 */
package app

import com.calmevan.trainingprograms.digital.unjoined.epoxy.equipment.EquipmentList

class EquipmentWriterProperty(
    currentAttr: String
) : ViewPropertyWriter<EquipmentList>(currentAttr) {
    override val dividerHeight: Int
        get() = R.dimen.vertical_divider
}
