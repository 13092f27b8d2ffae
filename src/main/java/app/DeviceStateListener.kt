/*
 * Declares eleven operations taking companion devices, a device name string, a connection state,
 * an offset or a type; five of them return an Int.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

interface DeviceStateListener {
    fun start()
    fun reset()
    fun stop(device: CompanionDevice)
    fun count(): Int
    fun countFor(companionDevice: String): Int
    fun pending(): Int
    fun status(connectionState: DeviceConnection.State): Int
    fun resolve(cadenceOffset: Int): Int
    fun report(type: Type)
    fun clear()
    fun attach(device: CompanionDevice)
}
