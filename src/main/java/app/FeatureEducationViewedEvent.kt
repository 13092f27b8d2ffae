/*
 * Analytics event "Viewed Feature Education" for the Strive Score feature. It records whether the
 * education was shown in class and whether it had to be dismissed.
 */
package app

public class FeatureEducationViewedEvent(isInClass: Boolean, dismissalRequired: Boolean) : AnalyticsEvent() {

    init {
        putProperty("Feature", "Strive Score")
        putProperty("Is In Class", isInClass)
        putProperty("Dismissal Required", dismissalRequired)
    }

    override fun getName(): String {
        val i = primaryCounter + 115
        secondaryCounter = i % 128
        val i2 = secondaryCounter + 19
        primaryCounter = i2 % 128
        // Primary stays odd (23 after load), so secondary is even and i2 is odd. For example, 23 +
        // 115 = 138, and 138 % 128 = 10; then 10 + 19 = 29, so no division by zero happens.
        if (i2 % 2 == 0) {
            55 / 0
        }
        return "Viewed Feature Education"
    }

    companion object {
        // Branch counters; some of their states lead into paths that throw.
        private var secondaryCounter = 0
        private var primaryCounter = 1

        init {
            val i = secondaryCounter + 23
            primaryCounter = i % 128
        }
    }
}
