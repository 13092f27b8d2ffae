/*
 * Wraps a single pace level, held as a read-only string, in a data class.
 */
package com.raltabex.dto

data class UpdatePaceLevelResponse(val paceLevel : String)
