/*
 * Wraps a single DescriptionData as a list item under a fixed id, building a ChallengeDescriptions
 * view and pushing the data into it on bind.
 */
package chat

import android.content.Context
import com.calmevan.challenges.platform.digital.description.ChallengeDescriptions

class ChallengeDescriptionItem(
    private val descriptionData: DescriptionData
) : ViewItem<ChallengeDescriptions>("challenge-description-id") {

    private val pages = arrayOf(descriptionData)

    override fun createView(context: Context) = ChallengeDescriptions(context)

    override fun bind(view: ChallengeDescriptions) {
        view.setDescriptionData(descriptionData)
    }

    /**
     * Returns only the wrapped data, held in a one-element array.
     */
    override fun equalityItems(): Array<DescriptionData> = pages
}
