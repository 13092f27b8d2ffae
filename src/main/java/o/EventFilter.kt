/*
 * Answers whether an analytics event is filtered, always returning false.
 */
package o

import analytics.AnalyticsEvent

object EventFilter {

    @JvmStatic
    fun isFiltered(event: AnalyticsEvent): Boolean = false

}
