/*
 * Base for fragment delegates that share one HealthConnectFragmentViewModel, which is fetched once
 * from the provider when the delegate is built.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.healthconnect.HealthConnectFragmentViewModel

abstract class HealthConnectDelegate(provider: InstanceProvider<HealthConnectFragmentViewModel>) : FragmentDelegate() {
    /**
     * Subclasses reach this cached instance only through viewModel().
     */
    private val healthConnectViewModel = provider.get() as HealthConnectFragmentViewModel

    protected fun viewModel(): HealthConnectFragmentViewModel {
        return this.healthConnectViewModel
    }

    abstract fun initialize()

    abstract fun attach(hostFragment: Fragment)

    abstract fun detach()
}
