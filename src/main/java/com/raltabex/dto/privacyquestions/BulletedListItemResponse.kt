/*
 * Holds one bulleted list entry, pairing its display text with an icon slug.
 */
package com.raltabex.dto.privacyquestions

import support.StringDecoder

data class BulletedListItemResponse(
    val displayText: String,
    val iconSlug: String
) {
  init {
    StringDecoder.load(-7492168176595318733L)
  }
}
