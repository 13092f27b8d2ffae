/*
 * Analytics event base that reports the name given at construction.
 */
package o

internal abstract class NamedEvent(private val eventName: String) : AnalyticsEvent() {

    override fun getName(): String = eventName
}
