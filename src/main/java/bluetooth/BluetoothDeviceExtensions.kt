/*
 * Builds CompanionDevice records from Android BluetoothDevice objects, working out a display name
 * and a device type, and can remove a device's bond through reflection. toCompanionDevice combines
 * getAddressOrUnknown, getDeviceName and getDeviceType. getDeviceType tries the audio checks
 * before the remote-control checks. The remote-control path calls back into getDeviceName and
 * compares names against the system's current InputDevice list. Nothing is cached, so each call
 * re-reads the device and the input devices.
 */
package bluetooth

import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import android.view.InputDevice
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredMemberFunctions
import timber.log.Timber

/**
 * A null address becomes a fixed placeholder. The prefix checks below then run against that
 * placeholder, and getDeviceName puts it into its fallback name.
 */
public fun getAddressOrUnknown(bluetoothDevice: BluetoothDevice) : String {
    val address: String? = bluetoothDevice.address
    return if (address == null) {
        Timber.d("Unknown address for BluetoothDevice")
        "Unknown Address"
    } else {
        address
    }
}

/**
 * A null BluetoothClass gives UNKNOWN before any check runs. Audio is tested first, so a device
 * that passes both the audio and the remote-control checks is reported as AUDIO.
 */
public fun getDeviceType(bluetoothDevice: BluetoothDevice) : Type {
    return if (bluetoothDevice.bluetoothClass == null) {
        Timber.e("BluetoothClass is null when trying to determine bluetooth device id ${bluetoothDevice.address} device type")
        Type.UNKNOWN
    } else {
        if (isAudioOutputDevice(bluetoothDevice)) {
            Type.AUDIO
        } else if (isRemoteControl(bluetoothDevice)) {
            // The UUID array may be null, and the loop only logs, so it never changes the returned
            // type.
            val uuids: Array<ParcelUuid>? = bluetoothDevice.uuids
            if (uuids != null) {
                for (obj in uuids) {
                    Timber.i("Found RemoteControl UUID: ${obj}")
                }
            }
            Type.REMOTECONTROL
        } else {
            Type.UNKNOWN
        }
    }
}

/**
 * Only this builder computes the type. The other builders fix it no matter what the device
 * reports.
 */
public fun toCompanionDevice(bluetoothDevice: BluetoothDevice) : CompanionDevice {
    return CompanionDevice(getAddressOrUnknown(bluetoothDevice), getDeviceName(bluetoothDevice), Protocol.BLUETOOTH, getDeviceType(bluetoothDevice))
}

public fun toHeartRateMonitor(bluetoothDevice: BluetoothDevice) : CompanionDevice {
    return CompanionDevice(getAddressOrUnknown(bluetoothDevice), getDeviceName(bluetoothDevice), Protocol.BLUETOOTH, Type.HEARTRATEMONITOR)
}

public fun toCadenceSensor(bluetoothDevice: BluetoothDevice) : CompanionDevice {
    return CompanionDevice(getAddressOrUnknown(bluetoothDevice), getDeviceName(bluetoothDevice), Protocol.BLUETOOTH, Type.CADENCESENSOR)
}

public fun toThirdPartyTreadmill(bluetoothDevice: BluetoothDevice) : CompanionDevice {
    return CompanionDevice(getAddressOrUnknown(bluetoothDevice), getDeviceName(bluetoothDevice), Protocol.BLUETOOTH, Type.THIRD_PARTY_TREADMILL)
}

/**
 * Returns false only when no removeBond member is found. True means the call was made, not that
 * the bond was removed, because the call's result is discarded. Exceptions thrown by the call are
 * not caught here.
 */
public fun unbondDevice(bluetoothDevice: BluetoothDevice) : Boolean {
    val function = getUnbondFunction(bluetoothDevice)
    if (function == null) {
        Timber.e("Bluetooth device id ${bluetoothDevice.address} does not have unbond method")
        return false
    }
    Timber.d("Calling unbond on bluetooth device ${bluetoothDevice.address}")
    function.call(bluetoothDevice)
    return true
}

/**
 * A null name becomes a placeholder followed by the address. A name is replaced by an empty string
 * when the address matches DeviceAddressMatcher and no input device matches the name with the
 * second product id. Otherwise the raw name is kept.
 */
public fun getDeviceName(bluetoothDevice: BluetoothDevice) : String {
    val name: String? = bluetoothDevice.name
    return if (name != null) {
        if (DeviceAddressMatcher.matches(getAddressOrUnknown(bluetoothDevice))
            && !matchesInputDevice(bluetoothDevice.name)
        ) {
            ""
        } else {
            name
        }
    } else "Unknown Name - ${getAddressOrUnknown(bluetoothDevice)}"
}

// Looks up the hidden removeBond method through reflection
@Suppress("UNCHECKED_CAST")
private fun getUnbondFunction(bluetoothDevice: BluetoothDevice) : KFunction<Void>? {
    // declaredMemberFunctions covers only members declared on the runtime class itself, so
    // inherited members are not searched.
    val kClass = bluetoothDevice::class
    return kClass.declaredMemberFunctions.find { it.name == "removeBond" } as KFunction<Void>?
}

/**
 * A device qualifies either by one exact major class and device class pair, or by passing an
 * address-prefix or UUID test and then being confirmed by a matching input device. Any exception,
 * such as one from a null UUID array in hasServiceUuid, ends in false.
 */
private fun isRemoteControl(bluetoothDevice: BluetoothDevice) : Boolean {
    try {
        if (bluetoothDevice.bluetoothClass == null) {
            return false
        }
        if (bluetoothDevice.bluetoothClass.majorDeviceClass == 1280 && bluetoothDevice.bluetoothClass.deviceClass == 1292) {
            return true
        }
        if (addressStartsWithFirstPrefix(bluetoothDevice)
            || addressStartsWithSecondPrefix(bluetoothDevice)
            || hasServiceUuid(bluetoothDevice)
        ) {
            // Once one of the three tests passes, the input-device lookup alone decides the
            // result.
            return hasInputDevice(getDeviceName(bluetoothDevice))
        }
    } catch (e: Exception) {
        // A failed lookup means the device is not treated as a remote control
    }
    return false
}

/**
 * The device counts as audio if its class has the service bit, if it has one of four device class
 * values, or if its UUID list contains either parsed service UUID.
 */
private fun isAudioOutputDevice(bluetoothDevice: BluetoothDevice) : Boolean {
    if (bluetoothDevice.bluetoothClass == null) {
        return false
    }
    if (bluetoothDevice.bluetoothClass.hasService(2097152)) {
        return true
    }
    val deviceClass = bluetoothDevice.bluetoothClass.deviceClass
    if (deviceClass == 1044 || deviceClass == 1048 || deviceClass == 1056 || deviceClass == 1064) {
        return true
    }
    if (bluetoothDevice.uuids != null) {
        try {
            // A parse failure here is logged by the catch below, and the method then returns
            // false.
            val firstServiceUuid: ParcelUuid? = ParcelUuid.fromString("")
            val secondServiceUuid: ParcelUuid? = ParcelUuid.fromString("")
            if ((firstServiceUuid != null && bluetoothDevice.uuids.contains(firstServiceUuid))
                || (secondServiceUuid != null && bluetoothDevice.uuids.contains(secondServiceUuid))
            ) {
                Timber.d("Audio device id ${bluetoothDevice.address} has headset or hands free service uuid")
                return true
            }
            Timber.d("Device id ${bluetoothDevice.address} Uuids does not have headset or hands free service")
        } catch (e: Exception) {
            Timber.e("isAudioOutputDevice exception: $e")
        }
    }
    return false
}

/**
 * Runs only inside isRemoteControl's try block, so a null UUID array ends in a false result.
 */
private fun hasServiceUuid(bluetoothDevice: BluetoothDevice) : Boolean {
    return bluetoothDevice.uuids.contains(ParcelUuid.fromString(""))
}

/**
 * The comparison ignores case and uses the placeholder when the address is unknown.
 */
private fun addressStartsWithFirstPrefix(bluetoothDevice: BluetoothDevice) : Boolean {
    return getAddressOrUnknown(bluetoothDevice).startsWith(prefix = "", ignoreCase = true)
}

private fun addressStartsWithSecondPrefix(bluetoothDevice: BluetoothDevice) : Boolean {
    return getAddressOrUnknown(bluetoothDevice).startsWith(prefix = "", ignoreCase = true)
}

/**
 * Scans every current input device for one whose name equals this string and whose vendor and
 * first product id match RemoteInputDeviceIds.
 */
private fun hasInputDevice(str: String) : Boolean {
    val deviceIds = InputDevice.getDeviceIds()
    return deviceIds.map { InputDevice.getDevice(it) }.any {
        str == it.name
            && RemoteInputDeviceIds.vendorId() == it.vendorId
            && RemoteInputDeviceIds.firstProductId() == it.productId
    }
}

/**
 * Same scan as hasInputDevice but with the second product id. A null id array returns false.
 */
private fun matchesInputDevice(str: String) : Boolean {
    val deviceIds = InputDevice.getDeviceIds() ?: return false
    return deviceIds.map { InputDevice.getDevice(it) }.any {
        str == it.name
            && RemoteInputDeviceIds.vendorId() == it.vendorId
            && RemoteInputDeviceIds.secondProductId() == it.productId
    }
}
