/*
 * Defines two analytics events that copy a device's property map into their own properties when
 * they are built: one for sent HRM diagnostics and one for a rename error.
 */
package o

import analytics.AnalyticsEvent

class MemoryPooledByteBufferOutputStream(private val ref: CompanionDeviceProperties) :
    AnalyticsEvent() {

    override fun getName(): String = "Sent HRM Diagnostics"

    init {
        properties.putAll(ref.properties)
    }

    class InvalidStreamException(private val ref: CompanionDeviceProperties) : AnalyticsEvent() {
        override fun getName(): String = "Viewed Rename HRM Error"

        init {
            properties.putAll(ref.properties)
        }
    }

}
