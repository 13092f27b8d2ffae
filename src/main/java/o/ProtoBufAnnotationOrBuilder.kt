/*
 * Sealed result states: Failure wraps a Throwable, and Loading and Success are singletons, so a
 * when over all three needs no else branch.
 */
package o

sealed interface ProtoBufAnnotationOrBuilder {

    data class Failure(val error: Throwable) : ProtoBufAnnotationOrBuilder {
        override fun toString(): String = "setIconSize(findIgnoreUnknownProperties=$error)"
    }

    object Loading : ProtoBufAnnotationOrBuilder

    object Success : ProtoBufAnnotationOrBuilder
}
