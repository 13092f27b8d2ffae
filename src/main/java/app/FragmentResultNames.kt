@file:JvmName("FragmentResultNames")

package app

import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

// The result, dismissal and scope helpers under the names this package's callers import.

typealias FragmentResultViewModelHelper = o.FragmentResultViewModelHelper

typealias FragmentDismissalHelper = o.FragmentDismissalHelper

typealias ViewModelScope = ViewModelScopes

/** The lifecycle's coroutine scope, cancelled when it is destroyed. */
fun Lifecycle.asScope(): CoroutineScope = coroutineScope

/** Runs [action] on a back press while the fragment's view lives. */
fun Fragment.observeBackPresses(action: () -> Unit) = common.FragmentUtils.onBackPressed(this, action)

fun KClass<*>.qualifiedName(): String = java.name

val Configuration.isLandscape: Boolean
    get() = orientation == Configuration.ORIENTATION_LANDSCAPE
