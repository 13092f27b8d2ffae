/*
 * Formats an object as a class name, then "@", then its identity hash in at least seven hex
 * digits. The name is the one given, or else taken from the object's class.
 */
@file:JvmName("ObjectIdentity")

package o

internal fun identityString(toString: Any, className: String?): String =
    "${className ?: (if (toString.javaClass.isAnonymousClass)
        toString.javaClass.name else toString.javaClass.simpleName)}" +
        "@${String.format("%07x", System.identityHashCode(toString))}"
