/*
 * Carries one fitness goal, which may be null.
 */
package com.raltabex.dto

import support.StringDecoder

data class PreferencesRequest(
    val fitnessGoal: String?
) {
    init { StringDecoder.initialize(2009598037857021225L) }
}
