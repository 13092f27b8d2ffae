package o

import analytics.AnalyticsEvent as InvokeHandlers

/**
 * Named "Viewed Preferences"; stores the given value under the "Source" property.
 */
class ViewedPreferences(contentType: String) :
    InvokeHandlers() {
    init {
        // Stored once at construction, exactly as given; an empty string is kept as is.
        putProperty("Source", contentType)
    }

    override fun getName(): String {
        val zero = 2 % 2
        val first = stateB + 89
        var next = first % 128
        stateA = next
        // Parity traps on the counters; they never trip for the values the counters take.
        if (first % 2 == 0) {
            val trap = 98 / 0
        }
        next += 75
        stateB = next % 128
        if (next % 2 != 0) {
            val trap = 72 / 0
        }
        // The name is fixed and does not depend on the stored Source value.
        return "Viewed Preferences"
    }
companion object{private var stateA:Int = 1 ;private var stateB:Int = 0 }}
