/*
 * Declares one callback for firmware info about a target, whose @Throws list exposes four
 * reflection-related checked exceptions to Java callers.
 */
package app

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import java.lang.reflect.InvocationTargetException

interface FirmwareInfoHandler {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun handleFirmwareInfo(target: FirmwareTarget, info: RaltabexFirmwareInfo)
}
