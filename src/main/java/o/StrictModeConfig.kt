/*
 * Relaxes a StrictMode VM policy builder to allow unsafe intent launches.
 */
package o

import android.os.StrictMode

object StrictModeConfig {
    fun allowUnsafeIntentLaunch(strictModeVmPolicy: StrictMode.VmPolicy.Builder): StrictMode.VmPolicy.Builder {
        return strictModeVmPolicy.permitUnsafeIntentLaunch()
    }
}
