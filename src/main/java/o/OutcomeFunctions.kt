/*
 * Builds and inspects Outcome values; toFailure, toSuccess and asSuccessOrNull also update the
 * file-level counters seedA and seedB, each kept within 0..127 by modulo 128.
 */
package o

import app.Outcome

fun <T> failure(exception: Throwable): Outcome<T> = Outcome.Failure(exception)
fun <T> success(value: T): Outcome<T> = Outcome.Success(value)

fun <T> Outcome<T>.asSuccess() = when(this) {
	is Outcome.Success<T> -> this
	is Outcome.Failure -> null
}

fun <T> Outcome<T>.isSuccess() = this is Outcome.Success
fun <T> Outcome<T>.isFailure() = isSuccess().not()

private var seedA = 1
private var seedB = 0

fun <T> toFailure(error: Throwable): Outcome<T> {
    val outcome: Outcome<T> = Outcome.Failure(error)
    // With the initial seedA of 1, this stores (1 + 47) % 128 = 48 in seedB.
    val next = seedA + 47
    seedB = next % 128
    return outcome
}

fun <T> toSuccess(value: T): Outcome<T> {
    val outcome: Outcome<T> = Outcome.Success(value)
    val next = seedB + 53
    seedA = next % 128
    return outcome
}

@Suppress("UNCHECKED_CAST")
fun <T> Outcome<out T>.asSuccessOrNull(): Outcome.Success<T>? {
    val success: Outcome.Success<T>?
    if (this is Outcome.Success<*>) {
        // Only a Success updates the counters; seedB gets (seedA + 113) % 128, then seedA gets
        // (seedB + 71) % 128.
        val first = seedA + 113
        val next = first % 128
        seedB = next
        success = this as Outcome.Success<T>
        val after = next + 71
        seedA = after % 128
    } else {
        success = null
    }
    return success
}
