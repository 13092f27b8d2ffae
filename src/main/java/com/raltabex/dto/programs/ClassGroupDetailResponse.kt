/*
 * Sums each section's total, so no sections gives zero.
 */
package com.raltabex.dto.programs

val ClassGroupDetailResponse.total: Int
    get() = sections.sumBy { section -> section.total }
