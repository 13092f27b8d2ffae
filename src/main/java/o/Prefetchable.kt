/*
 * Contract for something that can start a prefetch and expose its coroutine Job, which may be
 * null.
 */
package o

import kotlinx.coroutines.Job

interface Prefetchable {
    fun prefetch()

    fun getJob(): Job?
}
