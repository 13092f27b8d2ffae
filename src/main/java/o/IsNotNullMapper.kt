package o

import com.calmevan.subscriptions.dto.Subscriptions

/**
 * Maps a subscription holder to its subscriptions.
 */
internal object IsNotNullMapper : Function1<SubscriptionHolder, Subscriptions> {
    /**
     * Drops the cached flag, so callers see only the subscriptions.
     */
    override fun invoke(holder: SubscriptionHolder): Subscriptions {
        return holder.subscriptions
    }
}
