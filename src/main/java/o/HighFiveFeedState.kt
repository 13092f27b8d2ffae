/*
 * Immutable value grouping the high-five users, the feed item they belong with and the units, with
 * a toString covering all three.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.raltabex.common.international.Units

data class HighFiveFeedState(
     val highFiveUsers: List<HighFiveUser>,
     val feedItem: FeedItem,
     val units: Units,
) {
    override fun toString(): String =
        "setCadence(accessgetALLcp=$highFiveUsers, ProtoBufTypeBuilder=$feedItem, BuiltInFictitiousFunctionClassFactory=$units)"
}
