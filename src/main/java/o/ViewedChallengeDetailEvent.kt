/*
 * Builds the analytics event sent when a challenge detail is viewed. It copies the given
 * properties, then adds the source, the join status and, for company challenges, the audience
 * fields.
 */
package o

import com.raltabex.dto.challenges.ChallengeAudienceType
import com.segment.analytics.Properties

class ViewedChallengeDetailEvent(from: Properties, challengeDetailState: ChallengeDetailState, source: String) :
    BaseEvent("Viewed Challenge Detail") {
    init {
        // The copy comes first, so the keys set below overwrite any entries of the same name from
        // the given properties.
        this.getProperties().putAll(from)
        this.getProperties()["Source"] = source
        this.getProperties()["Has Joined"] = challengeDetailState.challengeDetail().progress.hasJoined
        val challengeDetailSummary = challengeDetailState.challengeDetail().challengeSummary
        // Other audience types add neither the audience key nor the company name.
        if (challengeDetailSummary.challengeAudienceType == ChallengeAudienceType.COMPANY) {
            this.getProperties()["Challenge Audience"] = "Company"
            this.getProperties()["Company Name"] = challengeDetailSummary.challengeAudienceName
        }
    }
}
