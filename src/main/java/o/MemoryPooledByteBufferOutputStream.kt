package o

class MemoryPooledByteBufferOutputStream(private val ref: CompanionDeviceProperties) :
    AnalyticsEvent() {

    override val name: String
        get() = "Sent HRM Diagnostics"

    /**
     * The device properties are copied into the event once, at construction.
     */
    init {
        properties.putAll(ref.properties)
    }

    class InvalidStreamException(private val ref: CompanionDeviceProperties) : AnalyticsEvent() {
        override val name: String
            get() = "Viewed Rename HRM Error"

        /**
         * Same pattern as the outer event, under a different event name.
         */
        init {
            properties.putAll(ref.properties)
        }
    }

}
