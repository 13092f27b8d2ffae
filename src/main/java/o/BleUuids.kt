/*
 * Parses fixed UUID constants once, when the object is first loaded. Ten are private behind
 * getters, one is a public field, and four public properties repeat values already held in other
 * fields.
 */
package o

import java.util.UUID

// Bluetooth GATT service, characteristic and descriptor UUIDs.
object BleUuids {
    /**
     * Each fromString call runs during object initialization, so a malformed string here would
     * throw and fail loading the whole object.
     */
    private val firstUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    private val secondUuid: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
    private val thirdUuid: UUID = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")
    private val fourthUuid: UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
    private val fifthUuid: UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
    /**
     * Hex digits parse case-insensitively, so this upper-case spelling gives an equal UUID, and
     * its toString returns lower case.
     */
    private val sixthUuid: UUID = UUID.fromString("00002A25-0000-1000-8000-00805f9b34fb")
    private val seventhUuid: UUID = UUID.fromString("00002a50-0000-1000-8000-00805f9b34fb")
    private val eighthUuid: UUID = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb")
    private val ninthUuid: UUID = UUID.fromString("00002acd-0000-1000-8000-00805f9b34fb")
    private val tenthUuid: UUID = UUID.fromString("00002ad1-0000-1000-8000-00805f9b34fb")
    @JvmField
    val eleventhUuid: UUID = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb")

    fun getSecondUuid(): UUID {
        return secondUuid
    }

    fun getFirstUuid(): UUID {
        return firstUuid
    }

    fun getFifthUuid(): UUID {
        return fifthUuid
    }

    fun getSeventhUuid(): UUID {
        return seventhUuid
    }

    fun getFourthUuid(): UUID {
        return fourthUuid
    }

    fun getThirdUuid(): UUID {
        return thirdUuid
    }

    fun getEighthUuid(): UUID {
        return eighthUuid
    }

    fun getNinthUuid(): UUID {
        return ninthUuid
    }

    fun getSixthUuid(): UUID {
        return sixthUuid
    }

    fun getTenthUuid(): UUID {
        return tenthUuid
    }

    /**
     * Same value as eighthUuid; UUID equality compares the bits, so either matches.
     */
    val service : UUID = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb")
    /**
     * This and the next two equal ninthUuid, tenthUuid and eleventhUuid, in order.
     */
    val firstCharacteristic : UUID = UUID.fromString("00002acd-0000-1000-8000-00805f9b34fb")
    val secondCharacteristic : UUID = UUID.fromString("00002ad1-0000-1000-8000-00805f9b34fb")
    val thirdCharacteristic : UUID = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb")
}
