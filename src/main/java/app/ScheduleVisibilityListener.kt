/*
 * Handles deep links with exactly two present segments and opens them by passing both segment
 * values, as strings, to the navigator obtained from the context.
 */
package app

import android.content.Context

object ScheduleVisibilityListener : DeepLinkRoute() {
    override fun matches(link: DeepLinkPath): Boolean =
        link.hasSegmentCount(2) && link.hasSegment(0) && link.hasSegment(1)

    override fun open(context: Context, link: DeepLinkPath) {
        val first = "${link.firstSegment()}"
        val second = "${link.secondSegment()}"
        DeepLinkRoute.navigate(NavigatorProvider.from(context)) { navigator -> navigator.open(first, second) }
    }
}
