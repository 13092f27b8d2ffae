@file:JvmName("FragmentHelperNames")

package shared

import android.os.Parcelable
import androidx.fragment.app.Fragment
import o.runWhenReady as startedRunWhenReady
import androidx.lifecycle.ViewModel
import common.tagOf as classTag
import common.toBundle as parameterBundle
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

// The fragment helpers (written in o, or common's) under the package this package's callers import them from.

typealias FragmentResultSetter = o.FragmentResultSetter

typealias BackStackNavigationHelper = o.BackStackNavigationHelper

typealias BreadcrumbsHelper = o.BreadcrumbsHelper

typealias FragmentResultHelper = core.FragmentResultHelper

typealias ScreenshotTracker = o.ScreenshotTracker

typealias ToastCreator2 = o.ToastCreator2

typealias WindowSizeCoordinator = o.ScreenSizeTracker

typealias LifecycleScopeHelper = o.LifecycleScopes

typealias DelegateFragment = o.DelegateFragment

typealias BaseDelegateFragment = o.DelegateFragment

typealias LogTags = common.FragmentUtils

fun logTag(fragmentClass: KClass<*>): String = classTag(fragmentClass)

@JvmName("logTagOfClass")
fun KClass<*>.logTag(): String = classTag(this)

val KClass<*>.logTag: String
    get() = classTag(this)

fun KClass<*>.toTag(): String = classTag(this)

fun KClass<*>.toFragmentTag(): String = classTag(this)

/** The inflater of [fragment]'s content in the given theme (the limited promo sheet's light or dark one). */
fun themedInflater(fragment: Fragment, inflater: android.view.LayoutInflater, theme: Int): android.view.LayoutInflater =
    inflater.cloneInContext(android.view.ContextThemeWrapper(fragment.requireContext(), theme))

val ViewModel.viewModelCoroutineScope: CoroutineScope
    get() = o.viewModelCoroutineScope(this)

fun viewModelCoroutineScope(viewModel: ViewModel): CoroutineScope = o.viewModelCoroutineScope(viewModel)

fun <F : Fragment> F.withViewModelParameter(parameter: Parcelable): F = common.FragmentArguments.withParameter(this, parameter)

/** Runs [action] instead of the default back handling while the fragment's view lives. */
fun Fragment.addBackPressedHandler(action: () -> Unit) = common.FragmentUtils.onBackPressed(this, action)

/** Stores the screen's parameter in its arguments, where its view model and delegate read it. */
fun Fragment.putArguments(parameter: Parcelable) {
    withViewModelParameter(parameter)
}

/** Stores the screen's parameter in its arguments and returns the fragment. */
fun <F : Fragment> F.putParameter(parameter: Parcelable): F = withViewModelParameter(parameter)

/** The view model's own coroutine scope (cancelled when it is cleared). */
fun ViewModel.scopeFor(): CoroutineScope = o.viewModelCoroutineScope(this)

/** Whether a window [widthDp] wide is of the compact width class (narrower than 600 dp). */
fun isCompact(widthDp: Int): Boolean = widthDp < 600

/** Stores the screen's parameter in its arguments and returns the fragment (the challenge details modal's form). */
fun <F : Fragment> F.applyArguments(parameter: Parcelable): F = withViewModelParameter(parameter)

/** The challenges' type (the challenge details modal's import). */
typealias ChallengeType = com.raltabex.dto.challenges.ChallengeType

fun Fragment.onBackPressed(action: () -> Unit) = common.FragmentUtils.onBackPressed(this, action)

/** Runs [action] once this fragment's view is started (o.runWhenReady). */
fun Fragment.runWhenReady(action: () -> Unit) = startedRunWhenReady(action)

/** The inflater a screen inflates its layout with: the given one cloned onto its context (o.InflaterHelper). */
object LayoutInflaterWrapper {
    fun wrap(inflater: android.view.LayoutInflater): android.view.LayoutInflater = o.InflaterHelper.cloneWithContext(inflater)
}

/** Hands the device's back to [action] while [fragment]'s view lives (common's addBackPressedHandler). */
fun registerFragmentCallback(fragment: Fragment, action: () -> Unit) = common.FragmentUtils.onBackPressed(fragment, action)

/** The parameter's arguments bundle, under the view models' parameter key (common's toBundle). */
fun toBundle(parameter: Parcelable): android.os.Bundle = parameter.parameterBundle()
