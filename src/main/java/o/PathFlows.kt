/*
 * Re-emits the receiver flow's values inside collectWithPaths, then closes the channel once that
 * call returns.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> Flow<T>.flowWithPaths(paths: LdPaths, size: LdPaths.Size): Flow<T> = callbackFlow {
    paths.collectWithPaths(size) {
        this@flowWithPaths.collect { send(it) }
    }
    close()
}
