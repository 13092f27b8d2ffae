package o

import androidx.fragment.app.Fragment

/** An activity that sets up the app bar of the screens it hosts. */
interface AppBarHost {
    fun setupAppBar(fragment: Fragment)
}

/** Runs [block] with the fragment's activity when that activity hosts an app bar; nothing otherwise. */
fun Fragment.findHostActivityAs(block: (AppBarHost) -> Unit) {
    (activity as? AppBarHost)?.let(block)
}
