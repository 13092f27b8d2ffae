@file:JvmName("FragmentHelperNames")

package app

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import common.tagOf as classTag
import common.toBundle as commonToBundle
import kotlin.reflect.KClass

// The fragment helpers (written in o, or common's) under the package this package's callers import them from.

typealias FragmentResultSetter = o.FragmentResultSetter

typealias DelegateFragment = o.DelegateFragment

typealias FragmentTags = common.FragmentUtils

fun logTag(fragmentClass: KClass<*>): String = classTag(fragmentClass)

@JvmName("logTagOfClass")
fun KClass<*>.logTag(): String = classTag(this)

val KClass<*>.logTag: String
    get() = classTag(this)

fun <F : Fragment> F.withViewModelParameter(parameter: Parcelable): F = common.FragmentArguments.withParameter(this, parameter)

/** Hands the device's back to [action] while the fragment's view lives (common's addBackPressedHandler). */
fun Fragment.doOnBackPressed(action: () -> Unit) = common.FragmentUtils.onBackPressed(this, action)

/** The same, under the name the tier comparison sheet calls it by. */
fun Fragment.addBackPressedCallback(action: () -> Unit) = common.FragmentUtils.onBackPressed(this, action)

/** The parameter's bundle under the view models' parameter key (common's toBundle). */
fun Parcelable.toBundle(): android.os.Bundle = commonToBundle()

/** Runs [block] each time the fragment's view is started, cancelled when it stops. */
fun Fragment.observeScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}
