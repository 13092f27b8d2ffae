/*
 * Declares navigation to the guest pass screen with an optional source and title and subtitle
 * overrides, plus calls to reset and to record, apply or clear UTM tracking.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters

interface NavigationHandler {

    fun reset()

    fun navigateToGuestPass(
        source: NavigationSource? = null,
        titleOverride: String? = null,
        subtitleOverride: String? = null
    )

    fun clearTracking()

    fun trackUtm(utm: UtmParameters)

    fun clearUtm()

    fun applyUtm(utm: UtmParameters)
}
