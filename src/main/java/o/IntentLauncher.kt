/*
 * Decides whether an injected intent may be shown or started, from a compatibility flag and a
 * status re-read on every check.
 */
package o

import android.content.Context
import android.content.Intent

class IntentLauncher @Injectable constructor(
    @DependencyName(name = "DEP_NAME_HC_INSTALLER_INTENT") private val intent: Intent,
    @DependencyName(name = "DEP_NAME_HC_COMPATIBLE") private val compatible: Boolean,
    private val source: StatusProvider,
    private val context: Context,
) {
    private val currentState: Int
        get() = source.status()

    val isEligible: Boolean
        get() = compatible && currentState == 3

    /**
     * Unlike isEligible, any status except 1 passes here.
     */
    val shouldShow: Boolean
        get() = compatible && currentState != 1

    fun launch() {
        context.startActivity(intent)
    }
}
