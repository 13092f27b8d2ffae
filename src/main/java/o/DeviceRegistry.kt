/*
 * Declares operations over a collection of CompanionDevice entries, including filtered counting
 * and several overloaded update forms. No implementation or call order is defined here.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import java.lang.reflect.InvocationTargetException

interface DeviceRegistry {
    fun add(companionDevice: CompanionDevice)

    fun clear()

    fun count(): Int

    fun count(filter: DeviceQuery.Filter): Int

    fun lookupId(tag: String): Int

    fun reset()

    fun size(): Int

    fun update(value: Int): Int

    fun update()

    /**
     * Implementations may fail with these reflection exceptions, which Java callers must catch or
     * declare.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun update(companionDevice: CompanionDevice)

    fun update(type: com.calmevan.common.dto.Type)
}
