/*
 * Generic result type whose cases are loading, empty, a success holding a value, or a failure
 * holding an error. Because both type parameters are covariant and the singletons use Nothing,
 * Loading and Empty fit any Outcome<T, E>, and each one-sided case fits any type for the other
 * side.
 */
package o

sealed class Outcome<out TValue, out TError> {
    object Loading : Outcome<Nothing, Nothing>()

    object Empty : Outcome<Nothing, Nothing>()

    class Success<out TValue>(private val rawValue: TValue) : Outcome<TValue, Nothing>() {

        val value: TValue get() = rawValue

        override fun toString(): String = "findIgnoreUnknownProperties(accessgetALLcp=$rawValue)"

        /**
         * A null value hashes to 0, matching equals, so two Success(null) instances are equal and
         * share a hash.
         */
        override fun hashCode(): Int = rawValue?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            // Only the wrapped value is compared, so Success(1) equals Success(1) whatever TValue
            // each was declared with, since generics are erased at runtime.
            if (rawValue != other.rawValue) return false
            return true
        }
    }

    class Failure<out TError>(private val rawError: TError) : Outcome<Nothing, TError>() {

        val error: TError get() = rawError

        override fun toString(): String = "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$rawError)"

        /**
         * Same rule as Success: a null error hashes to 0, consistent with equals.
         */
        override fun hashCode(): Int = rawError?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure<*>) return false
            if (rawError != other.rawError) return false
            return true
        }
    }
}
