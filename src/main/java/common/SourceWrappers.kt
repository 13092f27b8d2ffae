/*
 * Wraps any Source in a SourceWrapperImpl typed to the caller's T.
 */
package common

fun <T> Source.toSourceWrapper(): SourceWrapper<T> {
    return SourceWrapperImpl<T>(this)
}
