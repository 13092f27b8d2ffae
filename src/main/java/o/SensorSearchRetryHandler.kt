package o

class SensorSearchRetryHandler : BackgroundProcessingListener() {
    /**
     * Returns a fixed name; this class adds nothing else.
     */
    override fun getName() = "Viewed Sensor Search - Retry"
}
