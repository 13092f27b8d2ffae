package common

/** Hands out the view model that a screen's module bound to its fragment, on each [get]. */
fun interface ViewModelProducer<T> {
    fun get(): T

    /** A view model that the factory initializes once its arguments are bound. */
    interface Initializable {
        fun initialize()
    }
}
