/*
 * Wraps a suspending User-producing block so callers can invoke it like a function.
 */
package o

import com.raltabex.dto.User

internal class SuspendInvoker(private val block: suspend () -> User) {

    suspend operator fun invoke(): User = block()
}
