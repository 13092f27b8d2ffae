package core

import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

// The fragment helpers (written in o, or common's) under the package this package's callers import them from.

typealias ScreenshotTracker = o.ScreenshotTracker

typealias ToastCreator2 = o.ToastCreator2

typealias FragmentTags = common.FragmentUtils

/** The view that shows [content] as the fragment's view (shared.ComposeHost). */
fun Fragment.composeView(content: @Composable () -> Unit): View = shared.ComposeHost(this, content)

/** Runs [onBack] instead of the default back handling while the fragment's view lives. */
fun Fragment.handleBackPressed(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)

/** The tag a fragment of this class is added under. */
fun KClass<*>.toTag(): String = common.tagOf(this)
