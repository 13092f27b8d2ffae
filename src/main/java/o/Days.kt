/*
 * Declares one accessor for an optional companion device, which may be null.
 */
package o

import com.calmevan.common.dto.CompanionDevice

interface Days {
    fun companionDevice(): CompanionDevice?
}
