/*
 * Contract that reports availability and activity as two separate checks.
 */
package common

interface AvailabilityCheck {
    fun isAvailable(): Boolean
    fun isActive(): Boolean
}
