package shared

/** Told by a modal fragment when it is really removed (not stopped), with its exit transition. */
interface FragmentModalHost {
    fun onModalRemoved(transition: AnimationTransition)
}
