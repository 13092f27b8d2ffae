/*
 * Carries mutable filter and sort lists, each null unless set.
 */
package com.raltabex.dto

data class FilterResponse(
    var filters: List<Filter>? = null,
    var sorts: List<Sort>? = null
)
