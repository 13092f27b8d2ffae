/*
 * Static setters that inject a HealthConnectFragment's dependencies: one assigns its crash-handler
 * delegate, the other its set of target permissions.
 */
package o

import com.calmevan.healthconnect.HealthConnectFragment

public class HealthConnectFragmentInjector : InstanceInjector<HealthConnectFragment> {

    public companion object {
        @JvmStatic
        public fun injectDelegate(healthConnectFragment: HealthConnectFragment, crashHandlerDelegate: CrashHandlerDelegate) {
            healthConnectFragment.delegate = crashHandlerDelegate
        }

        @JvmStatic
        public fun injectTargetPermissions(healthConnectFragment: HealthConnectFragment, set: Set<String>) {
            healthConnectFragment.targetPermissions = set
        }
    }
}
