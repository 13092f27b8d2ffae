/*
 * Adds success and failure checks to Outcome. isSuccess checks for the Success subtype, and
 * isFailure goes through dispatch. That path chooses between the isSuccess result and its negation
 * by the parity of a counter.
 */
package o

fun <T> Outcome<out T>.isSuccess(): Boolean {
    val first = seedB + 93
    seedA = first % 128
    val result = this is Outcome.Success<*>
    val after = seedB + 25
    seedA = after % 128
    return result
}

fun <T> Outcome<out T>.isFailure(): Boolean =
    dispatch(arrayOf<Any?>(this), 2032361284, -2032361284, System.currentTimeMillis().toInt()) as Boolean

fun dispatch(args: Array<Any?>, cardLane: Int, totalSeconds: Int, distanceMeters: Int): Any? {
    // The three integer arguments are unused; only args is passed on.
    return dispatchInternal(args)
}

private fun dispatchInternal(args: Array<Any?>): Any {
    val outcome = args[0] as Outcome<*>
    val next = seedA + 5
    seedB = next % 128
    return if (next % 2 != 0) {
        outcome.isSuccess()
    } else {
        !outcome.isSuccess()
    }
}
