package o

/**
 * What a legal contract button shows: the contract's name and its date, both as display text.
 */
interface ContractButtonInfo {
    fun name(): String

    fun date(): String
}
