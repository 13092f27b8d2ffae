package o

/**
 * The store build the app runs as: the Amazon one on Amazon devices (the billing module picks the
 * Amazon appstore the same way), the Google Play one elsewhere.
 */
class PlatformResolver {
    fun isAmazonBuild(): Boolean = DeviceManufacturer.isAmazonDevice()
}
