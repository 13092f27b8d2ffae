/*
 * Holds one non-null fitness discipline string, which has a default so callers can omit it.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class JwoResponse(val jwoFitnessDiscipline: String = "") {

  init {
    StringDecoder.prepare(8525663411766581L)
  }
}
