/*
 * Module data with moduleType defaulting to "content_list"; the link URL and text are nullable but
 * must still be passed explicitly.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class ContentListModuleData(
  override val moduleType: String = "content_list",
  val linkDestinationUrl: String?,
  val linkText: String?
) : PolarisPolymorphicModuleDataDto {

  init {
    StringDecoder.prepare(-4858631870253880286L)
  }
}
