package com.calmevan.network.http.serialization

/**
 * @property useMoshi Signifies that we should use Moshi serialization.
 */
data class JsonConfiguration
/**
 * JvmOverloads gives Java callers a no-arg constructor, with useMoshi set to false.
 */
@JvmOverloads constructor(val useMoshi: Boolean = false)
