/*
 * Wraps a name in a new Key; Java callers reach it through FieldKeys.
 */
@file:JvmName("FieldKeys")

package o

fun keyOf(name: String): Key = Key(name)
