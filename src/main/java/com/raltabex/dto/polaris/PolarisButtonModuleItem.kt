/*
 * Holds a button's text and destination URL, deriving its polymorphic id from both.
 */
package com.raltabex.dto.polaris

data class PolarisButtonModuleItem(
        val destinationUrl: String,
        val text: String
) : PolarisPolymorphicDto {
  /**
   * Text then URL are concatenated, so text "Go" and URL "/a" give id "Go/a".
   */
  override val id: String
    get() = text + destinationUrl
}
