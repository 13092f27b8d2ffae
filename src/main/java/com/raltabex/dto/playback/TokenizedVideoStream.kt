package com.raltabex.dto.playback

/**
 * The tokenized URL detail for the stream.
 *
 * @property url Tokenized stream url.
 *
 */
data class TokenizedVideoStream(
  val url: String
)
