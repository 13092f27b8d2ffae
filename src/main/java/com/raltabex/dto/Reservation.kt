package com.raltabex.dto

/**
 * userId and raltabexId sit beside user and raltabex; nothing here checks they match.
 */
data class Reservation(val id: String, val userId: String, val raltabexId: String, val user: RaltabexUser, val ride: Ride, val isEncore: Boolean, val raltabex: Raltabex)
