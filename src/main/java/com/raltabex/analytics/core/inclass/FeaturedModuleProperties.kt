package com.raltabex.analytics.core.inclass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a featured module's item stands, for the "Featured Module ..." analytics properties
 * (FeaturedModuleAnalytics reads them; positions are 1-based).
 */
@Parcelize
data class FeaturedModuleProperties(
    val moduleName: String? = null,
    val moduleTitle: String? = null,
    val modulePosition: Int? = null,
    val totalTiles: Int? = null,
    val contentPosition: Int? = null,
    val rowIndex: Int? = null,
    val moduleContext: String? = null,
    val moduleExperimentId: String? = null,
    val contentExperimentId: String? = null,
    val isAboveFold: Boolean? = null,
    val imageItemFormat: String? = null,
) : Parcelable {
    companion object {
        /**
         * The accessor call that FeaturedModuleAnalytics makes for the module's position (the two
         * keys sum to 0) and for its context (any other keys); args[0] is the properties.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? {
            val properties = args[0] as FeaturedModuleProperties
            return if (first + second == 0) properties.modulePosition else properties.moduleContext
        }
    }
}
