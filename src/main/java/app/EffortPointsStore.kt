/*
 * Declares read access to an effort factor, setting, heart-rate zones and entry list, each as a
 * DynamicType, plus suspending saves for all but entries.
 */
package app

import com.raltabex.dto.effortpoints.HeartRateZones
import o.DynamicType

interface EffortPointsStore {
    fun factor(): DynamicType<Float>
    fun setting(): DynamicType<EffortSetting>
    fun heartRateZones(): DynamicType<HeartRateZones>
    fun entries(): DynamicType<List<EffortEntry>>

    suspend fun saveFactor(value: Float)
    suspend fun saveSetting(value: EffortSetting)
    suspend fun saveHeartRateZones(heartRateZones: HeartRateZones)
}
