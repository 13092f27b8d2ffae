package common

/**
 * How long the application's injection took on the main thread, in milliseconds.
 */
data class MainApplicationInjectTimeOtto(
    val applicationName: String,
    val injectTimeMs: Long,
) : Otto {
    override val name: String get() = "MainApplicationInjectTime"
    override val values: Map<String, Any?>
        get() = mapOf("application" to applicationName, "injectTimeMs" to injectTimeMs)

    companion object {
        fun create(applicationName: String, injectTimeMs: Long) =
            MainApplicationInjectTimeOtto(applicationName, injectTimeMs)
    }
}
