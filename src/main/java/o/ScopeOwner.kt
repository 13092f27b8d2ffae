package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The lifecycle owner whose coroutine scope a view's work runs in. */
typealias ScopeOwner = LifecycleOwner

/** The owner's lifecycle coroutine scope. */
fun LifecycleOwner.viewScope(): CoroutineScope = lifecycleScope

fun LifecycleOwner.scope(): CoroutineScope = lifecycleScope

/** The view's lifecycle owner, as the view delegates name it. */
typealias ViewLifecycle = LifecycleOwner

typealias ViewScopeOwner = LifecycleOwner

typealias ViewOwner = LifecycleOwner

val LifecycleOwner.viewScope: CoroutineScope
    get() = lifecycleScope
