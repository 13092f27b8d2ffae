/*
 * Sealed pair of variants, one holding a user code and one a device code.
 */
package com.calmevan.oauth.network.dto

sealed class CancelRemoteLogin {
    data class Authentication(val userCode: String): CancelRemoteLogin()
    data class Consumption(val deviceCode: String): CancelRemoteLogin()
}
