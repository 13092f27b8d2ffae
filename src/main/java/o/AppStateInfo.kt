/*
 * Bundles one read-only snapshot of app state: status, install, update, activity and cold-launch
 * times, installed versions, crash and OS-update flags, and Android's last exit record.
 */
package o

import android.app.ApplicationExitInfo

data class AppStateInfo(
    val status: AppStatus,
    val firstInstallTimeMillis: Long,
    val lastUpdateTimeMillis: Long,
    val lastActiveTime: Long,
    val lastColdLaunchTimeMillis: Long,
    val allInstalledVersionNames: List<String>,
    val allInstalledVersionCodes: List<Int>,
    val crashedInLastProcess: Boolean?,
    val lastCrashMessage: String?,
    val updatedOsSinceLastStart: Boolean?,
    val lastExitInformation: ApplicationExitInfo?
)
