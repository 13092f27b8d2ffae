package common

/**
 * When one start-up dependency was initialised and how long it took, in milliseconds.
 */
data class DependencyInitTimeOtto(
    val dependencyName: String,
    val initializerName: String,
    val startTimeMs: Long,
    val finishTimeMs: Long,
    val initTimeMs: Long,
) : Otto {
    override val name: String get() = "DependencyInitTime"
    override val values: Map<String, Any?>
        get() = mapOf(
            "dependencyName" to dependencyName,
            "initializerName" to initializerName,
            "startTimeMs" to startTimeMs,
            "finishTimeMs" to finishTimeMs,
            "initTimeMs" to initTimeMs,
        )

    companion object {
        fun create(
            dependencyName: String,
            initializerName: String,
            startTimeMs: Long,
            finishTimeMs: Long,
            initTimeMs: Long,
        ) = DependencyInitTimeOtto(dependencyName, initializerName, startTimeMs, finishTimeMs, initTimeMs)
    }
}
