/*
 * Carries optional lists of Filter and Sort values, each null unless given.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.Filter
import com.raltabex.dto.Sort

data class PolarisFilter(
        var filters: List<Filter>? = null,
        var sorts: List<Sort>? = null,
)
