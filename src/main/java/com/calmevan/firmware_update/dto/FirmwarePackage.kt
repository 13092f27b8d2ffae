package com.calmevan.firmware_update.dto

/**
 * A firmware package available to update a device.
 *
 * @param packageName Name of the package.
 * @param versionName Version name of the package.
 * @param versionCode Version code of the package.
 * @param minimumVersionCode Minimum version code of the package.
 * @param hardware Hardware type of the device being updated.
 * @param platform Platform target of the package.
 * @param uri URI of the package payload.
 * @param checksum Checksum of the package.
 * @param signingTag Signing tag of the package.
 * @param preBuildIncremental Pre-build incremental of the package.
 * @param signingConfig Signing config of the package.
 * @param label Short label for the package.
 * @param description Description of the package.
 * @param artifactTags Artifact tags of the package, if any.
 */
data class FirmwarePackage(
    val packageName: String,
    val versionName: String,
    val versionCode: String,
    val minimumVersionCode: String,
    val hardware: String,
    val platform: String,
    val uri: String,
    val checksum: String,
    val signingTag: String,
    val preBuildIncremental: String,
    val signingConfig: String,
    val label: String,
    val description: String,
    val artifactTags: Map<String, String>?)
