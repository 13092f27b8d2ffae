/*
 * Adds a check that a ConnectionPriority is exactly Connected.
 */
@file:JvmName("ConnectionChecks")

package o

fun ConnectionPriority.isConnected(): Boolean {
    return this == ConnectionPriority.Connected
}
