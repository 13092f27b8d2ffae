/*
 * Gives the vertical divider drawable as the resource id of an equipment-list field message,
 * stepping two shared counters on each call.
 */
package o

import com.calmevan.trainingprograms.digital.unjoined.epoxy.equipment.EquipmentList

class EquipmentFieldMessage(str: String) : BaseFieldMessage<EquipmentList>(str) {
    override fun resourceId(): Int  {
        val next = secondaryCounter + 71
        primaryCounter = next % 128
        // From the start values, 0 + 71 = 71 is odd, so the first call returns; any call whose sum
        // is even throws instead.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val dividerRes = R.drawable.vertical_divider
        val after = primaryCounter + 99
        secondaryCounter = after % 128
        return dividerRes
    }

    companion object {
        // Call counters; some of their states make the lookup throw.
        private var secondaryCounter = 0
        private var primaryCounter = 1
    }
}
