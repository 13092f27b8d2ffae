/*
 * Builds one summary line for a list of survey recommendations from plural or plain string
 * resources, using the first item's title. It returns null when the list is empty.
 */
package o

import app.ResourceProvider as StringResources
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel

class RecommendationsTextFormatter @Injectable constructor(private val holder: StringResources) {

    fun format(recommendations: List<SurveyRecommendationDomainModel>): String? {
        if (recommendations.isEmpty()) {
            return null
        }

        val size = recommendations.size
        val recommendation = (recommendations[0]).title
        return when (size) {
            1 -> {
                holder.getQuantityString(RecommendationR.plurals.daily_recommendations_description, size, recommendation)
            }

            // Two items use a dedicated string that receives only the first title.
            2 -> {
                holder.getString(RecommendationR.string.daily_recommendations_description_exactly_two, recommendation)
            }

            else -> {
                // For example, five items give quantity 5 with the first title and 4 as the count
                // of the others.
                val remainingRecommendations = recommendations.size - 1
                holder.getQuantityString(RecommendationR.plurals.daily_recommendations_description, size, recommendation, remainingRecommendations)
            }
        }
    }
}
