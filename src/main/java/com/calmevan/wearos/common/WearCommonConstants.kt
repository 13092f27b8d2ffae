package com.calmevan.wearos.common

object WearCommonConstants {
    /**
     * A market URI that opens the Play Store listing for com.calmevan.callisto.
     */
    const val PLAY_STORE_APP_URI = "market://details?id=com.calmevan.callisto"
}
