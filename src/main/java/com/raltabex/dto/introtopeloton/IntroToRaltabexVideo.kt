/*
 * Holds one video's stream address, text, image and length as an immutable serializable value.
 */
package com.raltabex.dto.introtopeloton

import java.io.Serializable

/**
 * Only id may be omitted when constructing; the other six fields are required.
 */
data class IntroToRaltabexVideo(
  val id: String = "",
  val vodStreamUrl: String,
  val title: String,
  val thumbnailDescription: String,
  val imageUrl: String,
  val videoDescription: String,
  val duration: Long,
) : Serializable
