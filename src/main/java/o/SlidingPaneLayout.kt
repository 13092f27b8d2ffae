/*
 * Declares two operations, one taking a navigation source together with class source analytics
 * properties.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource

interface SlidingPaneLayout {
    fun ViewportPluginDefaultImpls()

    fun setIconSize(navigationSource: NavigationSource, classSourceProperties: ClassSourceProperties)
}
