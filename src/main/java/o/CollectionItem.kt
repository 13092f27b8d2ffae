package o

/** A screen's view logic that loads its content once the screen is ready and follows the screen's resumes (CollectionDetailFragment). */
interface CollectionItem {
    fun load()

    fun onResumed()
}
