/*
 * Copies the user ID and marketplace from an Amazon UserData into a new AmazonUserInfo.
 */
package app

import com.amazon.device.iap.model.UserData

fun toAmazonUserInfo(userData: UserData): AmazonUserInfo {
    return createUserInfo(userData)
}

private fun createUserInfo(userData: UserData): AmazonUserInfo {
    val userId = userData.getUserId()
    val marketplace = userData.getMarketplace()
    return AmazonUserInfo(userId, marketplace)
}
