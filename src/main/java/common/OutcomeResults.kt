package common

import com.raltabex.dto.LegalContractAgreement
import o.Outcome

/** Runs [block] when [result] is a success; gives back [result]. */
suspend fun <T, E> onResultSuccess(result: Outcome<T, E>, block: suspend (T) -> Unit): Outcome<T, E> {
    if (result is Outcome.Success) block(result.value)
    return result
}

/** Runs [block] with the error and [result] when [result] is a failure; gives back [result]. */
suspend fun <T, E> onResultFailure(result: Outcome<T, E>, block: suspend (E, Outcome<T, E>) -> Unit): Outcome<T, E> {
    if (result is Outcome.Failure) block(result.error, result)
    return result
}

/** The value of a successful [result], else null. */
fun <T, E> resultValueOrNull(result: Outcome<T, E>): T? = (result as? Outcome.Success)?.value

/** The agreements that the user has agreed to. */
fun filterContractAgreements(agreements: List<LegalContractAgreement>): List<LegalContractAgreement> =
    agreements.filter { it.agreedAt != null }
