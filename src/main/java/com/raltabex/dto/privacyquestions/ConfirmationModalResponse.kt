/*
 * Describes a confirmation modal as a slug, a title, a subtitle and its options, kept in list
 * order.
 */
package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class ConfirmationModalResponse(
    val slugFromOrderedOptions: String,
    val title: String,
    val subtitle: String,
    val orderedOptions: List<ConfirmationModalOptionResponse>
) {
  init {
    StringDecoder.load(7159902970845784700L)
  }
}
