package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The lifecycle owner whose coroutine scope a view's work runs in. */
typealias ScopeOwner = LifecycleOwner

/** The owner's lifecycle coroutine scope. */
fun LifecycleOwner.viewScope(): CoroutineScope = lifecycleScope

fun LifecycleOwner.scope(): CoroutineScope = lifecycleScope
