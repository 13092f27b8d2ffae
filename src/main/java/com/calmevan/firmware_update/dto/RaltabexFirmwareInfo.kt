/*
 * Holds the metadata for a primary firmware image and its fallback: version, filename, and
 * checksum with its digest algorithm, plus the primary download URL, a mandatory flag and a type
 * tag.
 */
package com.calmevan.firmware_update.dto

import com.calmevan.firmware_update.util.MessageDigestAlgorithm

/**
 * Every property has a default, so an instance can be built with no arguments, with both checksum
 * algorithms set to SHA1.
 */
data class RaltabexFirmwareInfo(
    val scFirmwareVersion: String = "",
    val scFirmwareDownloadUrl: String = "",
    val scFirmwareFilename: String = "",
    val scFirmwareChecksum: String = "",
    val scFirmwareChecksumAlgorithm: MessageDigestAlgorithm = MessageDigestAlgorithm.SHA1,
    val scFallbackVersion: String = "",
    val scFallbackFilename: String = "",
    val scFallbackChecksum: String = "",
    val scFallbackChecksumAlgorithm: MessageDigestAlgorithm = MessageDigestAlgorithm.SHA1,
    val mandatory: Boolean = false,
    val type: FirmwareInfoType = FirmwareInfoType.RALTABEX
)
