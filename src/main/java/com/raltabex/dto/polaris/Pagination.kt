/*
 * Carries a page number and a limit together as one immutable value.
 */
package com.raltabex.dto.polaris

data class Pagination(val page: Int, val limit: Int)
