package o

/**
 * Takes a line for each request that RequestTrackingInterceptor lets through (the method and the
 * URL) with its attributes.
 */
interface RequestRecorder {
    fun record(message: String, attributes: Map<String, String>)
}
