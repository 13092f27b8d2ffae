/*
 * Builds an analytics event recording whether the user agreed to terms and where the agreement
 * came from, plus optional term ids and validation URLs, all set as properties through the
 * inherited put helpers while the constructor runs. The companion counters are shared by every
 * instance and are advanced as a side effect of construction and of getName.
 */
package app

class AgreedToTermsEvent(isSuccess: Boolean, source: String, terms: List<String>?, validationUrls: List<String>?) : AnalyticsEvent() {
    init {
        putProperty("Success", isSuccess)
        putProperty("Source", source)
        // termIds ends up null exactly when no terms list was passed in.
        val termIds: Array<String>?
        if (terms != null) {
            termIds = terms.toTypedArray()
            val i = 2 % 2
        } else {
            val i = stateA + 107
            // The shared counters are kept modulo 128, so with stateA at 30 this stores 137 % 128
            // = 9.
            stateB = i % 128
            if (i % 2 == 0) {
                val i1 = 2 % 2
            }
            termIds = null
        }
        putPropertyIfNotNull("Terms IDs", termIds)
        var termArray: Array<String>? = null
        if (validationUrls != null) {
            val i = stateB + 33
            stateA = i % 128
            val i1 = i % 2
            val collection = validationUrls as java.util.Collection<String>
            // Either branch fills a String array from the URL list in list order through the
            // standard Collection.toArray overload.
            termArray = (if (i1 == 0) collection.toArray(arrayOfNulls<String>(1)) else collection.toArray(arrayOfNulls<String>(0))) as Array<String>
        }
        putPropertyIfNotNull("Terms", termArray)
    }

    override fun getName(): String {
        val i = 2 % 2; val i2 = stateB + 15; stateA = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return "Agreed to Terms"
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
    }
}
