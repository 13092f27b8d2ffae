package app

/** Provides the current wall-clock time in milliseconds. */
class WallClock private constructor() {

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        // One shared instance is created when the companion object loads.
        private var instance: WallClock = WallClock()

        @JvmStatic
        fun getInstance(): WallClock = instance
    }
}
