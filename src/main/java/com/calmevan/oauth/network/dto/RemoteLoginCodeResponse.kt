package com.calmevan.oauth.network.dto

/**
 * The codes of a remote sign-in: what the user enters (userCode) or opens (the verification
 * URIs, the QR code), and how long and how often the device polls. qrUrl and qrSvg may be absent.
 */
data class RemoteLoginCodeResponse(
    val userCode: String,
    val deviceCode: String,
    val verificationUri: String,
    val verificationUriComplete: String,
    val expiresIn: Long,
    val interval: Long,
    val qrUrl: String? = null,
    val qrSvg: String? = null
)
