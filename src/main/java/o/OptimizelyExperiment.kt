/*
 * Models an experiment result as exactly one of three cases: Success holding an ExperimentValue,
 * Failure holding a Throwable, or the single Empty object, so a when over it needs no else branch.
 */
package o

sealed class OptimizelyExperiment : EmptyFailureState {

    data class Success(
        @JvmField val value: ExperimentValue
    ) : OptimizelyExperiment() {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$value)"
    }

    data class Failure(
        val error: Throwable
    ) : OptimizelyExperiment() {
        override fun toString(): String = "ProtoBufTypeBuilder(setIconSize=$error)"
    }

    object Empty : OptimizelyExperiment()
}
