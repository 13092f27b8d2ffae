/*
 * Declares the contract for an analytics client: opening and closing sessions tied to an activity,
 * setting or changing the user, logging named, valued or typed events, flushing, and refreshing
 * content cards.
 */
package o

import android.app.Activity
import com.appboy.events.FeedUpdatedEvent
import java.math.BigDecimal

interface AnalyticsSessionTracker {
    fun flush()
    /**
     * The Class token gives implementations the payload type at runtime, because the generic T is
     * erased.
     */
    fun <T> logTypedEvent(event: Event<T>, type: Class<T>)
    fun closeSession(activity: Activity)
    fun setUserId(id: String)
    fun changeUser(id: String)
    fun openSession(activity: Activity)
    fun logFeedUpdated(event: Event<FeedUpdatedEvent>)
    fun requestFlush()
    fun logEvent(name: String, key: String, value: BigDecimal)
    fun logEvent(name: String, key: String, value: BigDecimal, properties: EventProperties)
    fun refreshContentCards()
    fun logEvent(name: String, properties: EventProperties)
    fun getSessionState(): SessionState
}
