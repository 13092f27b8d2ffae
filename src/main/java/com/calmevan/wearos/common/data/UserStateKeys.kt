/*
 * Key names shared by code that writes and reads user state in a DataMap.
 */
package com.calmevan.wearos.common.data

object UserStateKeys {
  const val KEY_USERNAME = "USERNAME"
  const val KEY_HEART_RATE_ZONES = "USER_HEART_RATE_ZONES"
  const val KEY_MAX_HEART_RATE = "USER_MAX_HEART_RATE"
}
