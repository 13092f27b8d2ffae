package common

/** Hands out the object that a screen's module bound to its fragment, on each [get]. */
fun interface Producer<T> {
    fun get(): T

    /** A view model that the factory prepares (clears) once its arguments are bound. */
    interface Consumer {
        fun clear()
    }

    /** A view model that the factory initializes once its arguments are bound. */
    interface Initializable {
        fun initialize()
    }
}
