/*
 * Pairs a compressed payload string with the job type it belongs to.
 */
package com.calmevan.firmware_update.dto

data class FirmwareInfoResponse(val compressedPayload: String, val jobType: String)
