/*
 * Mutable data holder pairing Filter and Sort lists, both nullable and null unless set.
 */
package com.raltabex.dto

data class RideFilterResponse(
    var filters: List<Filter>? = null,
    var sorts: List<Sort>? = null,
)
