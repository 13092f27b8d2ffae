package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the fragment's view lifecycle once that is created (PreloadedClassesFragment's start); cancelled with the view. */
@Suppress("DEPRECATION")
fun Fragment.launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job {
    val owner = viewLifecycleOwner
    return owner.lifecycleScope.launch { owner.lifecycle.whenCreated(block) }
}
