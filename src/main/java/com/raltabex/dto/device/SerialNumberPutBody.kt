/*
 * Holds a single non-null tablet serial number string as an immutable value.
 */
package com.raltabex.dto.device

/**
 * Being a data class, it compares and hashes by the serial number alone.
 */
data class SerialNumberPutBody(
    val tabletSerialNumber: String
)
