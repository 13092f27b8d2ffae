package o

import com.raltabex.dagger.support.DaggerViewHostFragment

/**
 * A screen whose view logic lives in an injected delegate: it is injected when attached, and its
 * delegate hears when the view goes away. Subclasses name the delegate under one of the names their
 * versions use (aliases(), fragmentDelegate(), fragmentDelegate, pages, createViewModel()).
 */
abstract class DelegateFragment : DaggerViewHostFragment() {
    open fun aliases(): FragmentDelegate? = null

    open fun fragmentDelegate(): FragmentDelegate? = aliases()

    open val fragmentDelegate: FragmentDelegate?
        get() = fragmentDelegate()

    open val pages: FragmentDelegate?
        get() = fragmentDelegate

    open fun createViewModel(): FragmentDelegate? = pages

    override fun onDestroyView() {
        super.onDestroyView()
        createViewModel()?.onDestroyView()
    }
}
