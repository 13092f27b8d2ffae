package common

/** A view model that a screen's module tells once it is created for its fragment (after its arguments). */
interface FragmentCreatedAware {
    fun onFragmentCreated()
}
