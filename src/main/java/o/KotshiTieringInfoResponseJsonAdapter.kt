/*
 * Declares one contract that mixes several concerns: showing messages and plan prices, tracking
 * activity visibility, subscribing to feed events, and logging events, with or without
 * EventProperties, plus refresh and flush.
 */
package o

import android.app.Activity
import com.appboy.events.FeedUpdatedEvent
import java.math.BigDecimal

interface KotshiTieringInfoResponseJsonAdapter {
    fun showMessage(message: String)
    fun showPrice(planName: String, clubName: String, monthlyPrice: BigDecimal)

    fun onActivityVisible(activity: Activity)
    fun onActivityHidden(activity: Activity)
    fun dismiss()

    fun showPriceWithProperties(planName: String, clubName: String, monthlyPrice: BigDecimal, properties: EventProperties)
    /**
     * eventClass is the runtime Class for T, which ties the subscriber to a single event type.
     */
    fun <T> removeSubscriber(subscriber: EventSubscriber<T>, eventClass: Class<T>)
    fun subscribeToFeedUpdates(subscriber: EventSubscriber<FeedUpdatedEvent>)
    fun logEvent(eventName: String)
    fun logEventWithProperties(eventName: String, properties: EventProperties)
    fun refresh()
    fun flush()
    fun getCompleteListener(): WebDialogOnCompleteListener
}
