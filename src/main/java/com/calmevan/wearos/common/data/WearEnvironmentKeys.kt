/*
 * Key under which the environment string sits in a DataMap.
 */
package com.calmevan.wearos.common.data

object WearEnvironmentKeys {
  const val KEY_ENV = "env"
}
