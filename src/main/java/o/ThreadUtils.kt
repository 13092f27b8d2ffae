/*
 * Helpers for identity hash and current thread id and name, and for invoking a callback with this
 * `Composer` and 1.
 */
package o

import androidx.compose.runtime.Composer

fun Any?.identityHash(): Int = System.identityHashCode(this)

fun threadId(): Long = Thread.currentThread().id

fun threadName(): String = Thread.currentThread().name

fun Composer.runWithInterpolator(callback: (Composer, Int) -> Unit) {
    callback(this, 1)
}
