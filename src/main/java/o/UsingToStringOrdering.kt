/*
 * Converts a recommendations response into a list of survey recommendation domain models, copying
 * each field in constructor order.
 */
@file:JvmName("UsingToStringOrdering")

package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.raltabex.dto.FindFirstClassRecommendations

fun FindFirstClassRecommendations.toSurveyRecommendations(): List<SurveyRecommendationDomainModel> {
    // Artists and albums are reduced to their names and image URLs, and the mapped list then
    // passes through hasVersion.ProtoBufTypeBuilder before it is returned.
    return hasVersion.ProtoBufTypeBuilder(this.recommendations.map {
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
            it.topAlbums.map { albums -> albums.imageUrl },
            it.isFavorite
        )
    })
}
