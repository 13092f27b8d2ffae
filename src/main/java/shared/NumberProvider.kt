package shared

/**
 * Gives a number that may be absent; AppModuleNumberProvider gives the one it was made with.
 */
interface NumberProvider {
    val value: Int?
}
