/*
 * Pairs a modal option's display text with its action value, both required at construction.
 */
package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class ConfirmationModalOptionResponse(
    val displayText: String,
    val action: ConfirmationModalOptionActionResponse
) {
  init {
    StringDecoder.load(-3702751601277605579L)
  }
}
