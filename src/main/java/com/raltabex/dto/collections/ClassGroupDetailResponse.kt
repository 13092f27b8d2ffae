package com.raltabex.dto.collections

// Sum of the totals of all sections
val ClassGroupDetailResponse.total: Int
    get() {
        // Empty sections yield zero; an oversized sum wraps around as Int.
        var summer = 0
        for (section in sections) summer += section.total
        return summer
    }
