package com.calmevan.wearos.common.data

import javax.inject.Inject as hexToULong
import o.setUsername

class UserStateConversionHelper @hexToULong constructor() {
    /**
     * Missing zones fall back to DEFAULT_HEART_RATE_ZONES, and the max heart rate to 196.
     */
    fun getUserState(dataMap: setUsername) =
        UserState(
            dataMap.ChannelKtcollect1(UserStateKeys.KEY_USERNAME),
            dataMap.BuiltInFictitiousFunctionClassFactory(UserStateKeys.KEY_HEART_RATE_ZONES) ?: DEFAULT_HEART_RATE_ZONES,
            dataMap.accessgetALLcp(UserStateKeys.KEY_MAX_HEART_RATE, 196)
        )

    /**
     * Reads and writes must use the same UserStateKeys entries.
     */
    fun saveUserStateInDataMap(dataMap: setUsername, username: String?, heartRateZones: List<Int>, maxHeartRate: Int) {
        // A null username writes nothing under KEY_USERNAME.
        username?.let {
            dataMap.findIgnoreUnknownProperties(UserStateKeys.KEY_USERNAME, it)
        }
        // Stores a new ArrayList copy of heartRateZones, not the caller's list.
        dataMap.accessgetALLcp(UserStateKeys.KEY_HEART_RATE_ZONES, ArrayList(heartRateZones))
        dataMap.BuiltInFictitiousFunctionClassFactory(UserStateKeys.KEY_MAX_HEART_RATE, maxHeartRate)
    }

    companion object {
        private const val TAG = "USCH"
    }
}
