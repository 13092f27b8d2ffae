/*
 * Pairs a browse category with a boolean flag as an immutable value.
 */
package analytics

import com.raltabex.dto.BrowseCategory

data class BrowseCategoryFlag(val browseCategory: BrowseCategory, val flag: Boolean)
