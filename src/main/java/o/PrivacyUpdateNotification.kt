/*
 * Builds a named event recording a privacy setting change made from a notification.
 */
package o

public class PrivacyUpdateNotification(privacyOption: PrivacyOption) : NamedEvent("Updated Privacy Setting") {
    init {
        putProperty("Source", "Notification")
        // True for every option except OPT_IN.
        putProperty("Company Challenge Privacy New", privacyOption != PrivacyOption.OPT_IN)
        putProperty("Company Challenge Privacy Old", true)
    }

    public companion object
}
