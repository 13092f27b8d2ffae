package o

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The lifecycle owner's coroutine scope (androidx lifecycleScope), as the callers ask for it. */
object readPrimitiveField {
    @JvmStatic
    fun accessgetALLcp(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
