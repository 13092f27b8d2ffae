/*
 * Adds a flag that is true only for the LIVE content type.
 */
package com.raltabex.dto.inclass

val InClassContentType.isLive: Boolean
    get() = this == InClassContentType.LIVE
