@file:JvmName("FragmentHelperNames")

package common

import android.os.Parcelable
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import app.runWhenVisible as appRunWhenVisible
import o.cloneWithContext as themedClone

// The fragment helpers (written in o, or this package's) under the package this package's callers import them from.

typealias FragmentResultSetter = o.FragmentResultSetter

typealias BackStackNavigationHelper = o.BackStackNavigationHelper

typealias BreadcrumbsHelper = o.BreadcrumbsHelper

typealias ScreenshotTracker = o.ScreenshotTracker

typealias ToastCreator2 = o.ToastCreator2

typealias LifecycleScopeHelper = o.LifecycleScopes

typealias LogTags = FragmentUtils

typealias KClassNames = o.ClassNames

fun logTag(fragmentClass: KClass<*>): String = tagOf(fragmentClass)

@JvmName("logTagOfClass")
fun KClass<*>.logTag(): String = tagOf(this)

val KClass<*>.logTag: String
    get() = tagOf(this)

fun <F : Fragment> F.withViewModelParameter(parameter: Parcelable): F = withParameter(parameter)

/** Runs [action] instead of the default back handling while the fragment's view lives. */
fun Fragment.addBackPressedHandler(action: () -> Unit) = FragmentUtils.onBackPressed(this, action)

fun Fragment.runWhenVisible(block: () -> Unit) = appRunWhenVisible(block)

fun LayoutInflater.cloneWithContext(): LayoutInflater = themedClone()

/** The homepage leaderboard tab's store (TeamLeaderboardFragmentModule makes one of the current week). */
typealias StateStore = o.TeamLeaderboardStore
