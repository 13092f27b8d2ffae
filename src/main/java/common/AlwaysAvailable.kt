package common

/**
 * Default implementation where both checks always return true, so implementers need no overrides.
 */
interface AlwaysAvailable : AvailabilityCheck {
    override fun isAvailable() = true

    override fun isActive() = true
}
