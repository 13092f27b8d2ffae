/*
 * Fragment helpers: inflateInContext themes a copy of an inflater, while setup and attach each
 * start a chain on the parent fragment manager and end it with findIgnoreUnknownProperties.
 */
package app

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/**
 * cloneInContext returns a new inflater and leaves baseInflater as it was, so callers must use the
 * returned inflater to get the theme.
 */
fun Fragment.inflateInContext(baseInflater: LayoutInflater, themeResId: Int): LayoutInflater = baseInflater.cloneInContext(ContextThemeWrapper(baseInflater.context, themeResId))

fun Fragment.setup() {
    parentFragmentManager.setIconSize().ProtoBufTypeBuilder(this).BuiltInFictitiousFunctionClassFactory(FragmentCommitCallback(this)).findIgnoreUnknownProperties()
}

private fun handleFragment(fragment: Fragment) {
    fragment.parentFragmentManager.setIconSize().accessgetALLcp(fragment)
        .findIgnoreUnknownProperties()
}

fun attach(fragment: Fragment) {
    handleFragment(fragment)
}
