package com.calmevan.callisto.search.analytics

import android.os.Parcelable
import com.calmevan.analytics.digital.model.QueryType
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import analytics.AnalyticsEvent

/**
 * View Music Artist Screen Event.
 *
 * @property artistId The id of the music artist.
 * @property resultsCount The number of class results for this artist search.
 * @property analyticsData Artist screen analytics data.
 */
data class ViewedMusicArtistScreenEvent(
  val source: NavigationSource,
  val artistId: String,
  val artistName: String,
  val resultsCount: Int,
  val analyticsData: ArtistScreenAnalyticsData
) : AnalyticsEvent() {

  override fun getName(): String = "Viewed Music Artist Filter Screen"

  /**
   * All properties are recorded at construction; the fields are read-only, so the recorded values
   * cannot drift from them.
   */
  init {
    putProperty("Source", source.analyticsValue())
    putProperty("Search Artist Id", artistId)
    putProperty("Search Artist List Position", analyticsData.listPosition)
    putProperty("Search Artist Name", artistName)
    // This value is fixed for the event, unlike the others taken from constructor input.
    putProperty("Search Result Type", "Artist Search")
    putProperty("Search Term", analyticsData.searchTerm)
    // The search type is sent through getAnalyticsName rather than as the QueryType value itself.
    putProperty("Search Type", analyticsData.searchType.getAnalyticsName())
    putProperty("Class Results Count", resultsCount)
  }

  @Parcelize data class ArtistScreenAnalyticsData(
    val listPosition: Int,
    val searchTerm: String,
    val searchType: QueryType
  ) : Parcelable
}
