package com.raltabex.dto

/**
 * PUT body to update the pace level
 */
data class UpdatePaceLevelPutBody(val paceLevel: String)
