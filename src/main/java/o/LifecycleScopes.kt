package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope tied to a lifecycle owner: cancelled when the owner is destroyed.
 */
object LifecycleScopes {
    @JvmStatic
    fun y(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun of(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun content(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun values(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}

/** The same scopes under the name screens call them by (LifecycleScopeHelper.scopeOf). */
typealias LifecycleScopeHelper = LifecycleScopes

/** The same scopes as the view delegates name them (ViewLifecycleScopes.scopeOf(viewLifecycle)). */
typealias ViewLifecycleScopes = LifecycleScopes

/** The same scopes under the names that other callers use. */
object ScopeOwners {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun coroutineScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}

fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

fun scopeFor(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

fun lifecycleScopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

fun coroutineScopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = ownerLifecycleScope

fun Lifecycle.lifecycleScope(): CoroutineScope = coroutineScope

/** [LifecycleScopes] under its renamed name (`ydd.y`). */
typealias ydd = LifecycleScopes

/** The owner's lifecycle coroutine scope (LifecycleScopes.lifecycleScope). */
fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.ownerLifecycleScope
