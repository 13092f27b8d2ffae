/*
 * Immutable holder of four strings, with data-class value equality and copy.
 */
package com.raltabex.dto

data class CreateReservationResponse(
    val id: String,
    val userId: String,
    val raltabexId: String,
    val joinToken: String
)
