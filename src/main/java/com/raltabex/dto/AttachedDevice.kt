package com.raltabex.dto

import java.io.Serializable

/**
 * Represents a class AttachedDevice.
 *
 * @property deviceId String
 * @property deviceGroup String
 * @property deviceName String
 * @property lastAttachedAt Int
 */
data class AttachedDevice(
    val deviceId: String,
    val deviceGroup: String,
    val deviceName: String?,
    val lastAttachedAt: Int
) : Serializable
