/*
 * Groups a feed item's high-five users with a units setting so they can be passed around as one
 * value.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.raltabex.common.international.Units

data class HighFivesData(
    val highFives: List<HighFiveUser>,
    val feedItem: FeedItem,
    val units: Units,
)
