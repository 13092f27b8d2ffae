/*
 * Event carrying a nullable name plus a map of parameter values.
 */
package app

class EventWithParams(private val name: String?, private val data: Map<String, Any>) : Event {
    override fun getName() = name

    fun getData() = data
}
