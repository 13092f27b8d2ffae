/*
 * Builds a stream of DeviceLoginState from the companion value in evvoTraManager plus two per-user
 * values taken from the session's user flow. Hand-written Flow and FlowCollector pairs map each
 * emitted User, one to its heart-rate zones and one to deviceInfo.values.
 */
package o

import com.calmevan.evvotra.core.EvvoTraManager
import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class DeviceLoginManager @InjectConstructor constructor(private val deviceInfo: DeviceInfo2,
                         private val evvoTraManager: EvvoTraManager,
                         private val userSession: UserSession) {

   // Maps each user to their heart-rate zones
   private class HeartRateZonesFlow(val source: Flow<User>) : Flow<List<Int>> {
      override suspend fun collect(collector: FlowCollector<List<Int>>) {
         source.collect(HeartRateZonesCollector(collector))
      }
   }

   private class HeartRateZonesCollector(val collector: FlowCollector<List<Int>>) : FlowCollector<User> {
      override suspend fun emit(value: User) {
         collector.emit(value.getHeartRateZones())
      }
   }

   // Maps each user to the value computed for them by deviceInfo
   private class UserDeviceValueFlow(val source: Flow<User>,val manager: DeviceLoginManager) : Flow<Int> {
      override suspend fun collect(collector: FlowCollector<Int>) {
         source.collect(UserDeviceValueCollector(collector,manager))
      }
   }

   private class UserDeviceValueCollector( val collector: FlowCollector<Int>,val manager: DeviceLoginManager) : FlowCollector<User> {
      override suspend fun emit(value: User) {
         // Reaches the outer class's private deviceInfo through the passed manager, because this
         // nested class is not inner.
         collector.emit(manager.deviceInfo.values(value))
      }
   }

   // Combines the companion device value with the current user's value and heart-rate zones
   fun cancelAll(): Flow<DeviceLoginState> {
      var handleCancelWaitDialogVisible: Flow<Double> = evvoTraManager.companionFlow()
      var userDeviceValueFlow = UserDeviceValueFlow(userSession.userFlow(),this)
      // userFlow() is called a second time, so each mapped flow collects the user stream on its
      // own.
      var heartRateZonesFlow = HeartRateZonesFlow(userSession.userFlow())
      // combine emits once all three flows have produced a value, then on each new value, using
      // the latest of the others.
      return  combine(handleCancelWaitDialogVisible, userDeviceValueFlow, heartRateZonesFlow) { d, i, l ->
         DeviceLoginState(i, d, l)
      }
   }
}
