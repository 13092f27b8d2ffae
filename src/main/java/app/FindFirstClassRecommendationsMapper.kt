/*
 * Converts a recommendations response into an immutable list of survey recommendation domain
 * models, one per entry, keeping the original order.
 */
package app

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.raltabex.dto.FindFirstClassRecommendations
import kotlinx.collections.immutable.toImmutableList

fun FindFirstClassRecommendations.toSurveyRecommendations(): List<SurveyRecommendationDomainModel> =
    (recommendations.map {
        SurveyRecommendationDomainModel(
            it.recommendationReason,
            it.answersMatched,
            it.originalAirTimeUtc,
            it.rideId,
            it.imageUrl,
            it.title,
            it.instructorName,
            it.fitnessDiscipline,
            it.difficultyLevel,
            it.topArtists.map { artist -> artist.artistName },
            it.topAlbums.mapNotNull { album -> album.imageUrl },
            it.isFavorite
        )
    }).toImmutableList()
