/*
 * A cold flow that runs upstream found events through UnpairedDeviceCollector for one user each
 * time it is collected.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnpairedDeviceFlow(private val _context: Flow<DeviceEvent.Found>, private val user: User) :
  Flow<DeviceEvent.Found> {
  override suspend fun collect(collector: FlowCollector<DeviceEvent.Found>) {
    _context.collect(UnpairedDeviceCollector(collector, user))
  }
}
