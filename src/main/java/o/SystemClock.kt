/*
 * Supplies the real wall-clock time in milliseconds as a Clock.
 */
package o

object SystemClock : Clock { override fun currentTimeMillis(): Long = System.currentTimeMillis() }
