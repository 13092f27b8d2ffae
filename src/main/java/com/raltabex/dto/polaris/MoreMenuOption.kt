/*
 * Holds one menu option's label text and destination URL, plus an optional icon that defaults to
 * null.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import support.StringDecoder

data class MoreMenuOption(
  val kineticIconData: KineticIconData? = null,
  val text: String,
  val destinationUrl: String
) {
  init {
    StringDecoder.prepare(2234365715824930015L)
  }
}
