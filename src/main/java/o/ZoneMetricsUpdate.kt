/*
 * Loads zones for the tracker's zone id and key. It uses the feature-specific load when the
 * current request is enabled and the plain load otherwise, and keeps the user id from the result.
 * It then hands that result and the continuation to the tracker's dispatcher and finally sets a
 * boolean state flow to false.
 */
package o

import com.calmevan.onboarding.digital.login.LoginRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The flag is cleared only after the suspending dispatch returns or resumes.
 */
internal suspend fun updateZoneMetrics(zone: HeartRateZoneTracker):Unit
{
    // The cast requires the current request to be a LoginRequest; any other type throws
    // ClassCastException.
    val result=if(!(zone.currentRequest()as LoginRequest).isEnabled())
        {
            // Both branches get the repository the same way and differ only in the load call.
            var noMethod:ZoneRepository=HeartRateZoneTracker.dispatch(arrayOf<Any?>(zone),-1513282749,1513282751,System.currentTimeMillis().toInt())as ZoneRepository
            var psn=zone.zoneId()
            var og=HeartRateZoneTracker.zoneKey(zone)
            var PSN=noMethod.loadZones(psn,og)
            PSN.mapResult{it.userId}
        }
        else
        {
            var 動=HeartRateZoneTracker.dispatch(arrayOf<Any?>(zone),-1513282749,1513282751,System.currentTimeMillis().toInt())as ZoneRepository
            var 自動=zone.zoneId()
            var 自動車=HeartRateZoneTracker.zoneKey(zone)
            var 自=動.loadZonesForFeature(自動,自動車)
            自.mapResult{it.userId}
        }
    // The dispatcher takes the continuation as its last argument and may suspend
    suspendCoroutineUninterceptedOrReturn<Any?>{continuation->
        HeartRateZoneTracker.dispatch(arrayOf<Any?>(zone,result,continuation),1868673786,-1868673786,System.currentTimeMillis().toInt())
    }
    (HeartRateZoneTracker.dispatch(arrayOf<Any?>(zone),-1289920109,1289920115,System.currentTimeMillis().toInt())as MutableStateFlow<Boolean>).value=false
}
