/*
 * Builds the "Viewed In-App Announcement" analytics event, recording messageName as "Message Name"
 * and passing source?.analyticsName() as "Source" to putPropertyIfNotNull.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource

class ViewedInAppAnnouncement(
    messageName: String,
    source: NavigationSource? = null
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed In-App Announcement"
    val messageName: String
    val source: NavigationSource?

    init {
        this.messageName = messageName
        this.source = source
        putProperty("Message Name", messageName)
        putPropertyIfNotNull("Source", source?.analyticsName())
    }
}
