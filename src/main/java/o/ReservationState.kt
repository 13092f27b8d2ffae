package o

import com.calmevan.schedule.core.common.ReservationStatus

/**
 * Pairs a reservation status with the callback for selecting it; equals and hashCode both use
 * these two fields.
 */
class ReservationState(
    private val reservationStatus: ReservationStatus,
    private val onStatusSelected: (ReservationStatus) -> Unit,
) {

    fun status(): ReservationStatus {
        val i = 2 % 2
        val current = stateB
        val i2 = current + 25
        stateA = i2 % 128
        val i3 = i2 % 2
        val status = this.reservationStatus
        val i4 = current + 79
        stateA = i4 % 128
        val i5 = i4 % 2
        return status
    }

    fun listener(): (ReservationStatus) -> Unit {
        val i = 2 % 2
        val i2 = stateB + 35
        stateA = i2 % 128
        val i3 = i2 % 2
        val listener = this.onStatusSelected
        val i4 = stateA + 7
        stateB = i4 % 128
        val i5 = i4 % 2
        return listener
    }

    override fun toString(): String {
        val i = 2 % 2
        // The labels are the fixed strings shown here, not the property names.
        val str = "subscribeRenderFrameStarted(accessgetALLcp=" + reservationStatus + ", ProtoBufTypeBuilder=" + onStatusSelected + ")"
        val i2 = stateA + 31
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return str
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = stateB + 79
        stateA = i2 % 128
        val i3 = i2 % 2
        // Status hash times 31 plus listener hash, built from the same two fields that equals
        // compares.
        val hashCode = reservationStatus.hashCode() * 31 + onStatusSelected.hashCode()
        val i4 = stateA + 95
        stateB = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i2 = stateA + 109
            stateB = i2 % 128
            return i2 % 2 == 0
        }
        if (other !is ReservationState) {
            val i2 = stateA + 7
            stateB = i2 % 128
            val i3 = i2 % 2
            return false
        }
        if (reservationStatus != other.reservationStatus) {
            val i2 = stateB + 65
            stateA = i2 % 128
            val i3 = i2 % 2
            return false
        }
        // The listener is compared with its own equals, so equality depends on how that function
        // object defines it.
        if (onStatusSelected != other.onStatusSelected) {
            val i2 = stateA + 49
            stateB = i2 % 128
            val i3 = i2 % 2
            val i4 = stateB + 3
            stateA = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        val i2 = stateA + 13
        stateB = i2 % 128
        val i3 = i2 % 2
        return true
    }

    private companion object {
        var stateA = 1
        var stateB = 0
    }
}
