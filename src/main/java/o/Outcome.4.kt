/*
 * Result type with three cases: a failure holding its cause, done, or empty.
 */
package o

sealed interface Outcome {
    data class Failure(@JvmField val cause: Throwable) : Outcome {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(setIconSize=$cause)"
    }
    object Done : Outcome
    object Empty : Outcome
}
