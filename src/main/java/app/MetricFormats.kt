package app

internal open class MetricFormats @InjectableConstructor constructor() {

    companion object {
    }

    /**
     * Open so subclasses can override; every metric uses "#,##0.0#", so 1234.567 formats as
     * "1,234.57" and 3 as "3.0".
     */
    open val patterns: Map<String, String> = mapOf(
        Pair("distance", "#,##0.0#"),
        Pair("avg_incline", "#,##0.0#"),
        Pair("avg_speed", "#,##0.0#"),
        Pair("speed", "#,##0.0#"),
        Pair("incline", "#,##0.0#")
    )

    /** Returns the number format pattern for a metric, or an empty string if none is defined. */
    fun patternFor(name: String): String = patterns[name] ?: ""
}
