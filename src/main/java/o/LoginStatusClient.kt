/*
 * Pairs a callback stub whose execute() cancels everything on its host with an interface of
 * navigation actions for launching circuits and moving to destinations.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource

class LoginStatusClient(@JvmField val cancel: CallbackHost) : Callbacks.Stub {
    override fun execute() {
        CallbackHost.cancelAll(cancel)
    }
}

interface `LoginStatusClient$Companion` {
    fun launchCircuits(circuits: WorkoutLaunchParams.Circuits)

    fun navigate()

    fun cancel(first: Boolean, second: Boolean, third: Boolean, source: NavigationSource, text: String)

    fun cancelAll(destination: NavigationDestination, source: NavigationSource)
}
