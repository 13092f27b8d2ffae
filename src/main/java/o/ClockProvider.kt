/*
 * Serves wall-clock time in milliseconds through a single shared instance created at class load.
 */
package o

class ClockProvider private constructor() {

    companion object {
        private val instance: ClockProvider = ClockProvider()
        fun getInstance(): ClockProvider = instance
    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
