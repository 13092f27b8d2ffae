/*
 * Wraps a throwable, string or result code as a data-class key, so keys with equal contents
 * compare equal.
 */
package app

sealed class ResultKey {
    data class ThrowableKey(val throwable: Throwable) : ResultKey()

    data class StringKey(val value: String) : ResultKey()

    data class ResultCodeKey(val code: ResultCode) : ResultKey()
}
