/*
 * Holds two nullable join tokens, one on-demand and one live.
 */
package com.raltabex.dto.extensions

data class ChooserJoinTokens(
    val onDemand: String?,
    val live: String?
)
