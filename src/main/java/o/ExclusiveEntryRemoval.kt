/*
 * Wraps one ChallengeDescriptionData as a ViewItem with a fixed id, creating a
 * ChallengeDescriptions view from a Context and then binding the data to it.
 */
package o

import android.content.Context
import com.calmevan.challenges.platform.digital.description.ChallengeDescriptions

/**
 * Item that shows a [ChallengeDescriptionData] in a [ChallengeDescriptions] view.
 */
class ChallengeDescriptionItem(
    private val descriptionData: ChallengeDescriptionData
) : ViewItem<ChallengeDescriptions>("challenge-description-id") {

    override val contents: Array<ChallengeDescriptionData> = arrayOf(descriptionData)

    override fun createDescriptions(context: Context): ChallengeDescriptions =
        ChallengeDescriptions(context)

    override fun attachDescription(descriptions: ChallengeDescriptions) {
        // This is the same instance exposed through contents.
        descriptions.descriptionData = descriptionData
    }
}
