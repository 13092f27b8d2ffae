/*
 * Declares operations on a companion device: reading its Protocol and passing in a device, a Type
 * and enabled or removed flags, with cancel overloaded three ways.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type

interface WebpTranscoderImpl {
    fun values(isRemoved: Boolean)
    fun cancel(): Protocol
    fun cancelAll(model: Type)
    fun notifyDevice(value: CompanionDevice)
    fun setEnabled(value: Boolean)
    fun cancel(companionDevice: CompanionDevice)
    fun cancel(model: Type)
}
