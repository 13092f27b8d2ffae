/*
 * Function object that maps a FilterValue list to BrowseCategory items by delegating to
 * FilterValueMapper.
 */
package o

import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FilterValue

internal object BrowseCategoryListMapper : (List<FilterValue>) -> List<BrowseCategory> {
    override fun invoke(`in`: List<FilterValue>): List<BrowseCategory> {
        return FilterValueMapper.map(`in`)
    }
}
