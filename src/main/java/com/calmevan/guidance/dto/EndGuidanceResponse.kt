package com.calmevan.guidance.dto

/** The server's reply to ending guidance: a message for the user. */
data class EndGuidanceResponse(
    val message: String
)
