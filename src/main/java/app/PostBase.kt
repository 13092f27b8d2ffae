/*
 * Declares an empty, file-private sealed base type with one type parameter.
 */
package app

private sealed class PostBase<T>
