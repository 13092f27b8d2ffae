/*
 * Analytics event named "Created Event Invite" whose properties are all set in init: the invite
 * class's properties, the invited member count and a flow type mapped from the invite origin.
 */
package app

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class CreatedEventInviteEvent(inviteClass: ScheduleItem.InviteClass, totalMembers: Int, inviteOrigin: InviteOrigin, featuredModule: FeaturedModuleProperties?) : AnalyticsEvent() {
    override fun getName(): String {
        return "Created Event Invite"
    }
    init {
        this.putAllProperties(InviteClassProperties(inviteClass))
        this.putProperty("Total Members Invited", totalMembers)
        this.putProperty("Invite Flow Type", InviteOriginMapper.toFlowType(inviteOrigin))
        // Constant true whatever the arguments.
        this.putProperty("Is Scheduled", true)
        // Featured-module properties are merged only when a module is given; null adds nothing.
        if(featuredModule != null) {
            this.putAllProperties(FeaturedModuleAnalytics(featuredModule).properties)
        }
    }
}
