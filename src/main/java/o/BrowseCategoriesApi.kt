/*
 * Declares a suspending Retrofit GET that loads browse categories for a library type.
 */
package o

import com.raltabex.dto.BrowseCategoryResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface BrowseCategoriesApi {
    @GET("browse_categories")
    suspend fun browseCategories(@Query("library_type") libraryType: String): BrowseCategoryResponse
}
