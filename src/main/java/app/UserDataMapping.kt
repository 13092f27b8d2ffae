/*
 * Converts an Amazon IAP UserData into an AmazonUser by copying its user id and marketplace.
 */
package app

import com.amazon.device.iap.model.UserData

fun toAmazonUser(data: UserData): AmazonUser {
    return data.asAmazonUser()
}

private fun UserData.asAmazonUser(): AmazonUser {
    return AmazonUser(userId, marketplace)
}
