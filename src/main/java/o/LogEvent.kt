package o

import com.calmevan.callisto.common.analytics.NewRelicManager

/** A remote-log event: RemoteLogger sends it as a New Relic custom event of this type and name. */
class LogEvent(val type: String, val name: String, val attributes: Map<String, Any>)

object EventDispatch {
    fun dispatch(sink: NewRelicManager, event: LogEvent) {
        sink.sendCustomEvent(event.type, event.name, LinkedHashMap<String?, Any?>(event.attributes))
    }
}
