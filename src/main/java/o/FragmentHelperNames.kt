@file:JvmName("FragmentHelperNames")

package o

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.runWhenVisible as appRunWhenVisible
import common.tagOf as classTag
import kotlin.reflect.KClass

// The fragment helpers of common under the names this package's callers use.

typealias FragmentTags = common.FragmentUtils

typealias LogTags = common.FragmentUtils

fun logTag(fragmentClass: KClass<*>): String = classTag(fragmentClass)

@JvmName("logTagOfClass")
fun KClass<*>.logTag(): String = classTag(this)

val KClass<*>.logTag: String
    get() = classTag(this)

val KClass<*>.tag: String
    get() = classTag(this)

fun <F : Fragment> F.withViewModelParameter(parameter: Parcelable): F = common.FragmentArguments.withParameter(this, parameter)

fun <F : Fragment> F.attach(parameter: Parcelable): F = common.FragmentArguments.withParameter(this, parameter)

/** Opens the fragment with [parameter] as its view model's parameter (common.withParameter). */
fun <F : Fragment> F.launch(parameter: Parcelable): F = common.FragmentArguments.withParameter(this, parameter)

/** The same, for the screens that attach their view model's parameters (common.withParameter). */
fun <F : Fragment> F.attachParams(parameter: Parcelable): F = common.FragmentArguments.withParameter(this, parameter)

/** Runs [block] once, when the fragment's view is first shown (app.runWhenVisible). */
fun Fragment.attachWhenVisible(block: () -> Unit) = appRunWhenVisible(block)

/** Hands the device's back to [action] while the fragment's view lives (the announcement modal's name for it). */
fun setTag(fragment: Fragment, action: () -> Unit) = common.FragmentUtils.onBackPressed(fragment, action)

/** Runs [onDismiss] instead of the default back handling while the fragment's view lives. */
fun Fragment.handleDismiss(onDismiss: () -> Unit) = common.FragmentUtils.onBackPressed(this, onDismiss)
