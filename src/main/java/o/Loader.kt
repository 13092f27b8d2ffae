package o

/** A screen's content source that can be asked to load its content again. */
interface Loader {
    fun refresh()
}
