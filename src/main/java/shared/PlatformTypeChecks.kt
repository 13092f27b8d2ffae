package shared

/**
 * Checks of the device kind that screens pick their presentation by: a tablet, or a phone (the
 * isMobile call is made by selector, as ImageLoading's dispatch: key + offset 0 asks whether
 * args[0] is a phone).
 */
object PlatformTypeChecks {
    @JvmStatic
    fun isTablet(platformType: PlatformType): Boolean = platformType == PlatformType.Tablet

    @JvmStatic
    fun isMobile(args: Array<Any>, key: Int, offset: Int, noise: Int): Any? =
        if (key + offset == 0) args[0] == PlatformType.Mobile else null
}
