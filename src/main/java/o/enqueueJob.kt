package o

/** A view model that its factory starts once it is built: the factories call [value] after creating it. */
interface enqueueJob {
    fun value()
}
