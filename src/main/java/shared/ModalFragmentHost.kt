package shared

/** A parent fragment that hosts modal fragments and is told when one is created and destroyed. */
interface ModalFragmentHost {
    fun onModalFragmentCreated()

    fun onModalFragmentDestroyed()
}
