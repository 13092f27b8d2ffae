/*
 * Reports whether a companion device's vendor and product IDs both match CompanionDeviceSpec.
 */
@file:JvmName("AccessTokenManagerFacebookRefreshTokenInfo")

package o

import com.calmevan.common.dto.CompanionDevice

fun CompanionDevice.targetDevice(): Boolean {
    return vendorId == CompanionDeviceSpec.Companion.vendorId() && productId == CompanionDeviceSpec.Companion.productId()
}
