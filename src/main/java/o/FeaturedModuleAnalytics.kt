/*
 * Builds a Segment Properties map that describes a featured module for analytics events. A new map
 * is built on each read of properties. When featuredModuleProperties is null, the map comes back
 * empty. Otherwise each module field is copied under a fixed display key.
 */
package o

import app.AnalyticsPropertiesProvider
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.segment.analytics.Properties

class FeaturedModuleAnalytics(
    private val featuredModuleProperties: FeaturedModuleProperties?
) : AnalyticsPropertiesProvider {
    override val properties: Properties
        get() = Properties().apply {
            featuredModuleProperties?.let { moduleProperties ->
                put(
                    "Featured Module",
                    moduleProperties.moduleName
                )
                put(
                    "Featured Module Title",
                    moduleProperties.moduleTitle
                )
                // The position is fetched through FeaturedModuleProperties.dispatch with the
                // module and its identity hash, then cast to Int?. A non-null result of another
                // type throws ClassCastException.
                put(
                    "Featured Module Position",
                    FeaturedModuleProperties.dispatch(
                        arrayOf<Any?>(moduleProperties),
                        -1261457011,
                        1261457011,
                        System.identityHashCode(moduleProperties)
                    ) as Int?
                )
                // Only this key is skipped when its value is null; the other keys are put whatever
                // their value.
                moduleProperties.contentPosition?.let { contentPosition ->
                    put(
                        "Featured Module Content Position",
                        contentPosition
                    )
                }
                put(
                    "Featured Module Total Tiles",
                    moduleProperties.totalTiles
                )
                // rowIndex is sent twice, here and again under "Row Index".
                put(
                    "Featured Row Rank",
                    moduleProperties.rowIndex
                )
                // The context comes through the same dispatch call as the position, here cast to
                // String?.
                put(
                    "Featured Module Context",
                    FeaturedModuleProperties.dispatch(
                        arrayOf<Any?>(moduleProperties),
                        1981189990,
                        -1981189989,
                        System.identityHashCode(moduleProperties)
                    ) as String?
                )
                // True only for a non-null, non-empty id. For example, "abc" gives true, while ""
                // and null both give false.
                put(
                    "Is Personalized Module",
                    moduleProperties.moduleExperimentId
                        ?.isEmpty()
                        ?.not() ?: false
                )
                // This follows the same rule as the module flag, applied to contentExperimentId.
                put(
                    "Is Personalized Content",
                    moduleProperties.contentExperimentId
                        ?.isEmpty()
                        ?.not() ?: false
                )
                put(
                    "Module Experiment ID",
                    moduleProperties.moduleExperimentId
                )
                put(
                    "Content Experiment ID",
                    moduleProperties.contentExperimentId
                )
                put(
                    "Row Index",
                    moduleProperties.rowIndex
                )
                put(
                    "Is Above Fold",
                    moduleProperties.isAboveFold
                )
                put(
                    "Image Item Format",
                    moduleProperties.imageItemFormat
                )
            }
        }

    companion object
}
