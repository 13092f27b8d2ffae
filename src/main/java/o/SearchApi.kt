/*
 * Declares Retrofit search endpoints for classes, popular queries and artists, each suspending
 * until its list response arrives.
 */
package o

import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Ride
import com.raltabex.dto.search.SearchArtist
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
  /**
   * Both filters default to null, and Retrofit omits null query values, so either filter can be
   * sent alone.
   */
  @GET("search/class")
  suspend fun classSearch(
    @Query("query") query: CharSequence? = null,
    @Query("artist_id") artistId: CharSequence? = null
  ): ListAPIResponse<Ride>

  @GET("search/class/popular_queries")
  suspend fun popularQueries(): ListAPIResponse<String>

  @GET("search/artist")
  suspend fun searchArtist(
    @Query("query") query: CharSequence
  ): ListAPIResponse<SearchArtist>
}
