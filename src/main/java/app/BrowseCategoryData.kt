/*
 * Value holder pairing an optional browse category with a name and item strings.
 */
package app

import com.raltabex.dto.BrowseCategory

data class BrowseCategoryData(
    val browseCategory: BrowseCategory?,
    val name: String,
    val items: List<String>
)
