/*
 * Carries a ride id, an InstructorAlertSource and alert text, and calls StringDecoder.initialize
 * whenever constructed.
 */
package com.raltabex.dto

import support.StringDecoder

data class InstructorAlertMessage (

    val rideId: String,

    val source: InstructorAlertSource,

    val alertText: String

) {
    init {
        StringDecoder.initialize(8291095280409280672L)
    }
}
