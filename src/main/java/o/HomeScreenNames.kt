package o

import shared.AlertModalResults

// The names that the home screen (com.calmevan.featured.digital.HomeFragment) reads from here.

/** The alert modal's results for a fragment (AlertResults.setResultListener). */
typealias AlertResults = AlertModalResults

/** The fragment tag helpers (TagUtils.tagFor). */
typealias TagUtils = common.FragmentUtils

/** A screen's view delegate, as the screen hands it to its base (aliases()). */
typealias TypeAliasComputer = ViewDelegate

/** The device checks that pick a screen's layout. */
object DeviceUtils {
    /** The TV platforms (Android TV, Fire TV). */
    fun isTv(platformType: PlatformType): Boolean =
        platformType == PlatformType.AndroidTv || platformType == PlatformType.FireTv
}
