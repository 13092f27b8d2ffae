/*
 * Holds one banner entry in the polymorphic DTO family; only id is required, and every other
 * field, including options, defaults to null.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class BannerItem(
  override val id: String,
  val slug: String? = null,
  val contentType: String? = null,
  val imageUrl: String? = null,
  val iconImageUrl: String? = null,
  val eyebrowText: String? = null,
  val headlineText: String? = null,
  val options: List<BannerOptions>? = null
) : PolarisPolymorphicDto {

  init {
    StringDecoder.prepare(2585106641207059686L)
  }
}
