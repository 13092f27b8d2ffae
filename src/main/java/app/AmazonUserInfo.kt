package app

/**
 * The user id and marketplace of an Amazon Appstore user.
 */
data class AmazonUserInfo(val userId: String?, val marketplace: String?)
