package o

import com.calmevan.subscriptions.dto.Subscriptions

/** The subscriptions of one fetch, as SubscriptionRepository.fetchResult hands them out. */
data class SubscriptionResult(val subscriptions: Subscriptions)
