package app

/** The status of a view: loading or not, and the status types set on it. */
interface ViewStatus {
    val isLoading: Boolean

    /** A status type carrying a value of type [T]. */
    interface Type<T>
}

/** A [ViewStatus] whose types are set after it is made (see createStatus). */
class MutableViewStatus(override val isLoading: Boolean) : ViewStatus {
    var types: List<ViewStatus.Type<*>> = emptyList()
        private set

    fun setTypes(vararg statusTypes: ViewStatus.Type<*>) {
        types = statusTypes.toList()
    }
}
