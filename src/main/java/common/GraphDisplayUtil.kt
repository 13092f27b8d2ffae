package common

import java.text.DecimalFormat
import javax.inject.Inject

/**
 * The workout graphs' display formats, with the member that the pace splits' bar entry
 * (com.calmevan.performance.graph.core.PaceSplitBarGraphEntry) calls: a split's distance marker.
 */
class GraphDisplayUtil @Inject constructor() {

    /** A distance marker as a grouped number with at most two decimals: 1.0 shows as "1", 3.107 as "3.11". */
    fun formatDistance(distance: Double): String = DecimalFormat("#,##0.##").format(distance)
}
