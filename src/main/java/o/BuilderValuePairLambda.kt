package o

/**
 * Combines a [ProgramUpdate.Builder] and a string key into a pair.
 */
class BuilderValuePairLambda {

    /**
     * Declared suspend only to fit a suspending transform; the body itself never suspends.
     */
    suspend operator fun invoke(
        builder: ProgramUpdate.Builder,
        values: String
    ): Pair<ProgramUpdate.Builder, String> = builder to values
}
