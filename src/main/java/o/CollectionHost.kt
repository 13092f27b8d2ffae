package o

/** A screen's view logic that loads its content again when asked (CollectionDetailFragment, on a configuration change). */
interface CollectionHost {
    fun load()
}
