package app

/** Holds the list whose items BeldeVoScrollListener reads by position. */
interface ListHost {
    fun getAdapter(): Adapter

    interface Adapter {
        /** The item shown at [position]. */
        fun getItemAt(position: Int): Any?
    }
}
