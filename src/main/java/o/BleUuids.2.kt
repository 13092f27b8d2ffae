package o

import java.util.UUID

/**
 * Bluetooth LE service and characteristic UUIDs.
 */
object BleUuids {
    /**
     * Each is a 16-bit id in the Bluetooth base UUID; only the first group differs.
     */
    val service : UUID = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb")
    val firstCharacteristic : UUID = UUID.fromString("00002acd-0000-1000-8000-00805f9b34fb")
    val secondCharacteristic : UUID = UUID.fromString("00002ad1-0000-1000-8000-00805f9b34fb")
    val thirdCharacteristic : UUID = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb")
}
