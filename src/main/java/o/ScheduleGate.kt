/*
 * Accepts an adapter set only when it has capability 2 and supports both 0 and 1. Setup schedules
 * a write of that set's name and version into the listener.
 */
package o

import android.content.Context

object ScheduleGate : ScheduleMessageListener() {
    override fun accepts(adapters: AdapterSet): Boolean =
        adapters.hasCapability(2) && adapters.supports(0) && adapters.supports(1)

    override fun setup(context: Context, adapters: AdapterSet) {
        ScheduleMessageListener.instance.schedule(ManagerProvider.instance.get(context)) { listener ->
            listener.put(adapters.name().toString(), adapters.version().toString())
        }
    }
}
