/*
 * Extends Capability with support and requirement checks that answer false unless overridden.
 */
package app

interface OptionalCapability : Capability {

    fun isSupported(): Boolean = false

    fun isRequired(): Boolean = false
}
