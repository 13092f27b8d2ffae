/*
 * Analytics event that copies the given challenge properties, then puts the friend count, so the
 * count replaces any same-named key.
 */
package o

import com.segment.analytics.Properties

class ViewedFriendsInChallengeEvent(challengeProperties: Properties, count: Int) : NamedEvent("Viewed Friends In Challenge") {

    init {
        properties.putAll(challengeProperties)
        properties.put("Number of Friends", count)
    }
}
