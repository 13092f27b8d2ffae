package com.raltabex.dto

/**
 * Body for creating a Raltabex via a join token.
 */
data class CreateRaltabexWithJoinTokenPostBody(
    val joinToken: String
)
