package common

/** A view model that the view-model factory initializes once its arguments are bound. */
interface Initializable {
    fun initialize()

    fun init() = initialize()
}
