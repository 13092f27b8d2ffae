package com.raltabex.dto

/** Email Verification response  */
data class EmailCompleteVerificationResponse(val verificationComplete: Boolean)
