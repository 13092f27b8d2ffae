/*
 * Declares two no-argument actions, toss and tuck, for implementers.
 */
package o

public interface WindowInsetsAnimationCompatImpl21 {
    public fun toss()

    fun tuck()
}
