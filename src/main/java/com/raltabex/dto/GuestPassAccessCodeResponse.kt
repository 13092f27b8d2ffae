package com.raltabex.dto

// Response models
data class GuestPassAccessCodeResponse(
    val accessCode: String
)
