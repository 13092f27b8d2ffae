/*
 * Adapts a Kotlin function to ClassUtil by passing it and each input to
 * LocalImagesProgressiveDecoder.valueOf, and defines a device connect-request event.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class ProgressiveDecoder(@JvmField val function: Function1<Any?, Any?>) : ClassUtil {
    override fun apply(input: Any?): Any? {
        return DecodeProducer.LocalImagesProgressiveDecoder.valueOf(function, input)
    }
}

class ConnectDeviceEvent constructor(userInitiated: CompanionDevice) : CompanionDeviceBaseEvent(userInitiated) {
    /**
     * The label between "Connect" and "Device Request" is whatever BaseRequestListener.valueOf
     * returns for the device.
     */
    override val name: String = "Connect ${BaseRequestListener.valueOf(userInitiated)} Device Request"
}
