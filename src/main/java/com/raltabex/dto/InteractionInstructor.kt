/*
 * Holds an instructor id, image URL and display name, and calls StringDecoder.initialize whenever
 * constructed.
 */
package com.raltabex.dto

import support.StringDecoder

data class InteractionInstructor(

    val instructorId: String,

    val imageUrl: String,

    val displayInstructorName: String
) {
    init {
        StringDecoder.initialize(5851414257014141403L)
    }
}
