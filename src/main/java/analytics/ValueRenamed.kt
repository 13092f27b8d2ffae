package analytics

import app.PropertyProvider
class ValueRenamed(
    private val source: PropertyProvider,
    private val oldValue: String,
    private val newValue: String?
) : AnalyticsEvent() {

    companion object {
        private var counterMod: Int = 0
        private var counter: Int = 1
    }

    init {
        properties.putAll(source.properties)
        // Set after copying source, so these keys override same-named source entries.
        properties["Old Value"] = oldValue
        @Suppress("UNCHECKED_CAST")
        (properties as MutableMap<String, Any?>)["New Value"] = newValue
    }

    override fun getName(): String {
        // Counter bookkeeping; an odd sum dereferences null and throws
        val sum = counter + 75
        counterMod = sum % 128
        if (sum % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return "Renamed HRM"
    }
}
