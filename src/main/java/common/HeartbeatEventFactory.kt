/*
 * Supplies HeartbeatEvent objects that need no dependencies.
 */
package common

class HeartbeatEventFactory : dagger.internal.Factory<Any> {
    fun createHeartbeatEvent(): HeartbeatEvent = newInstance()

    override fun get(): Any = createHeartbeatEvent()

    companion object {
        // A single shared factory: create always returns it, yet each get still builds a new
        // event.
        private val INSTANCE = HeartbeatEventFactory()

        @JvmStatic
        fun create(): HeartbeatEventFactory = INSTANCE

        @JvmStatic
        fun newInstance(): HeartbeatEvent = HeartbeatEvent()
    }
}
