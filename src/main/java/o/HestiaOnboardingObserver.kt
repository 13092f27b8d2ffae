/*
 * Exposes, as a read-only StateFlow, whether an attached onboarding fragment's lifecycle has
 * passed onCreate but not yet reached onDestroy. attach registers this object as the fragment's
 * lifecycle observer and then binds the fragment through the binder.
 */
package o

import androidx.lifecycle.LifecycleOwner
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HestiaOnboardingObserver @Injectable constructor(
    private val binder: OnboardingBinder
) : LifecycleCallbacks {

    /**
     * Starts false, so collectors read false until onCreate runs.
     */
    private val mutableState = MutableStateFlow(false)
    val state: StateFlow<Boolean> = mutableState.asStateFlow()

    fun attach(fragment: HestiaOnboardingFragment) {
        fragment.lifecycle.addObserver(this)
        binder.bind(fragment)
    }

    override fun onCreate(owner: LifecycleOwner) {
        mutableState.value = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mutableState.value = false
    }
}
