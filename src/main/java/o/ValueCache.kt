/*
 * Holds a source and an atomic reference that starts out empty.
 */
package o

import java.util.concurrent.atomic.AtomicReference

open class ValueCache(private val source: ValueSource<*>) {
    private val cache = AtomicReference<Any?>(null)
}
