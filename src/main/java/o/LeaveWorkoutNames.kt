package o

import androidx.fragment.app.Fragment
import app.launchInViewLifecycle
import common.tagOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.reflect.KClass

/** The tag a fragment class is shown under: its Java class name. */
fun KClass<*>.javaFragmentTag(): String = tagOf(this)

/** Runs [block] in the fragment's view's lifecycle scope: it stops when the view is destroyed. */
fun Fragment.launchOnViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchInViewLifecycle(block)
