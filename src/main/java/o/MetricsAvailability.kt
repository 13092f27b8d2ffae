/*
 * Decides whether metrics are available, using values read from the injected MetricsSettings.
 * isAvailable is the public entry point and delegates to checkAvailable. checkAvailable reads the
 * class type first, then reads either the enabled flag or the class info depending on that type.
 */
package o

class MetricsAvailability @InjectConstructor constructor(private val settings: MetricsSettings) {

    // Instructed classes depend on the class info flag; other class types use the enabled setting.
    private fun checkAvailable(): Boolean {
        val i = state + 81
        seed = i % 128
        val classType = settings.getClassType().value
        var available = true
        // Any class type other than Instructed takes this branch, and a null enabled value fails
        // the Boolean cast.
        if (classType != ClassType.Instructed) {
            available = settings.getMetricsEnabled().value as Boolean
        } else {
            // Missing class info counts as unavailable, as does class info whose hasMetrics
            // returns false.
            val classInfo = settings.getClassInfo().value as ClassInfo?
            if (classInfo != null) {
                val i3 = seed + 57
                state = i3 % 128
                if (classInfo.hasMetrics()) {
                    val i6 = state + 57
                    seed = i6 % 128
                } else {
                    available = false
                }
            } else {
                available = false
            }
        }
        val i3 = state + 69
        seed = i3 % 128
        if (i3 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return available
    }

    fun isAvailable(): Boolean {
        val i = state + 43
        seed = i % 128
        val available = checkAvailable()
        val i2 = state + 89
        seed = i2 % 128
        return available
    }

    // Branch counters.
    private companion object {
        private var seed = 1
        private var state = 0
    }
}
