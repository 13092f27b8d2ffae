/*
 * run gets a refresher for the held source and calls its refresh.
 */
package o

import kotlinx.coroutines.CoroutineScope

class HashtagCollectAction(private val hashtag: SubscriptionSource) {

    suspend fun run(scope: CoroutineScope) {

        SubscriptionSource.refresher(hashtag).refresh()
    }
}
