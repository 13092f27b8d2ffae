/*
 * Wraps one required list of user strings in a data class with value equality.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class CacheWarmingRequest(val users: List<String>) {

  init {
    StringDecoder.prepare(7823681576405620589L)
  }
}
