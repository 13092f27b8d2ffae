package o

import androidx.lifecycle.LifecycleOwner

/** The owner whose lifecycle scope a collection runs in. */
typealias ScopeSource = LifecycleOwner

/** Gives the coroutine scope of a [ScopeSource]. */
typealias ScopeSources = ScopeOwners
