/*
 * String codes that a messenger reply reports: success, unknown path or failure.
 */
package com.calmevan.wearos.common.communication

object WearOsMessengerResponseCodes {
    const val OK = "OK"
    const val UNKNOWN_PATH = "UNKNOWN_PATH"
    const val FAILED = "FAILED"
}
