package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope of a lifecycle owner, under the name the view delegates ask for it by
 * (`launchIn(isActiveScan.values(owner))`): what runs in it stops when the owner is destroyed.
 */
object isActiveScan {
    fun values(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
