/*
 * Function object that returns a response's browseCategories list unchanged; invoke calls map, and
 * a null list or null entries pass through.
 */
package o

import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.BrowseCategoryResponse

internal object BrowseCategoryResponseMapper : (BrowseCategoryResponse) -> List<BrowseCategory?>? {
    override fun invoke(response: BrowseCategoryResponse): List<BrowseCategory?>? {
        return map(response)
    }

    fun map(response: BrowseCategoryResponse): List<BrowseCategory?>? {
        return response.browseCategories
    }
}
