/*
 * Retrofit search endpoints, each suspending and returning a ListAPIResponse: artists by query
 * text, classes by query text and artist id, and the popular class queries.
 */
package o

import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Ride
import com.raltabex.dto.search.SearchArtist
import retrofit2.http.GET
import retrofit2.http.Query

interface CreatorSearchApi {
    @GET("search/artist")
    suspend fun searchArtist(@Query("query") str: CharSequence?): ListAPIResponse<SearchArtist>

    /**
     * Retrofit leaves out a null query parameter, so both filters are optional and can be sent
     * alone or together.
     */
    @GET("search/class")
    suspend fun classSearch(
        @Query("query") str: CharSequence? = null,
        @Query("artist_id") str2: CharSequence? = null
    ): ListAPIResponse<Ride>

    @GET("search/class/popular_queries")
    suspend fun popularQueries(): ListAPIResponse<String>
}
