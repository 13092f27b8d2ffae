/*
 * Starts a scheduled or on-demand class by id and navigation source; showUpsell defaults to false
 * and on-demand sourceProperties to null.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource

interface ClassStarter {

    fun startScheduledClass(classId: String, source: String, navSource: NavigationSource, showUpsell: Boolean = false)
    fun startOnDemandClass(classId: String, source: String, navSource: NavigationSource, showUpsell: Boolean = false, sourceProperties: ClassSourceProperties? = null)
}
