/*
 * Turns a list of recommended collections into a one-line description. It returns null for an
 * empty list and otherwise builds the text from string resources, naming only the first
 * collection's title.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel

class DailyRecommendationsDescriptionBuilder @InjectConstructor constructor(private val resources: StringProvider) {
    fun buildDescription(collections: List<SurveyRecommendationDomainModel>): String? {
        if (collections.isEmpty()) {
            return null
        }
        val numberOfCollections = collections.size
        val firstCollectionName = collections[0].title

        // The count picks the resource. Exactly 2 uses its own single-title string. With 3
        // collections, the plural is requested for quantity 3, with the first title and 2 as the
        // number of other collections.
        when (numberOfCollections) {
            1 -> return resources.getQuantityString(
                R.plurals.daily_recommendations_description,
                numberOfCollections,
                firstCollectionName
            )
            2 -> return resources.getString(
                R.string.daily_recommendations_description_exactly_two,
                firstCollectionName
            )
            else -> return resources.getQuantityString(
                R.plurals.daily_recommendations_description,
                numberOfCollections,
                firstCollectionName,
                numberOfCollections - 1
            )
        }
    }
}
