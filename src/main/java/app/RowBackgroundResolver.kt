/*
 * Maps a module background setting to a row background color resource, choosing the featured color
 * only for LIGHT.
 */
package app

import com.raltabex.dto.polaris.PolarisModuleBackground
import javax.inject.Inject

class RowBackgroundResolver @Inject constructor() {
    fun rowBackgroundFor(module: PolarisModuleBackground?): Int = when (module) {
        PolarisModuleBackground.LIGHT -> RowResources.RowBackgroundColors.featured_row_background
        // A missing value and UNKNOWN both fall back to the home screen row color.
        PolarisModuleBackground.UNKNOWN, null -> RowResources.RowBackgroundColors.homescreen_row_background
    }
}
