/*
 * Data class whose four fields (id, two names, list of rides) all accept null.
 */
package com.raltabex.dto.relatedclasses

import com.raltabex.dto.Ride

data class RelatedClassesResponse(
  val id: String?,
  val name: String?,
  val display_name: String?,
  val rides: List<Ride>?
) {
}
