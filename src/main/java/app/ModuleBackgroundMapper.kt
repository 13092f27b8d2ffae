/*
 * Maps a module background value to a drawable resource id for the row.
 */
package app

import com.raltabex.dto.polaris.PolarisModuleBackground

class ModuleBackgroundMapper @Injectable constructor() {
    fun backgroundResource(moduleBackground: PolarisModuleBackground?): Int {
        return when (moduleBackground) {
            PolarisModuleBackground.LIGHT -> R.drawable.featured_row_background
            // Null and UNKNOWN share the homescreen default.
            PolarisModuleBackground.UNKNOWN,
            null -> R.drawable.homescreen_row_background
        }
    }
}
