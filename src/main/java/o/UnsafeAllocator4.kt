package o

import androidx.fragment.app.FragmentContainerView

/**
 * The holder of the home shell's tab screens (HomeNavFragmentModule.provideNavController): the
 * shell's R.id.native_fragment_holder container.
 */
class CreateUserResponse(val container: FragmentContainerView)

object UnsafeAllocator4 {
    /** Wraps the shell's fragment holder [container]. */
    @JvmStatic
    fun aXi_(container: FragmentContainerView): CreateUserResponse = CreateUserResponse(container)
}
