package common

/** A screen's view model that is told when its screen is created. */
interface ScreenLifecycle {
    fun onCreated()

    /** A view model that is told when its screen lets it go. */
    interface Observer {
        fun onRelease()
    }
}
