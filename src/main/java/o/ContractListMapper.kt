/*
 * Converts contract agreements into elements through the injected converter and keeps at most
 * three.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import timber.log.Timber

class ContractListMapper @InjectConstructor constructor(private val converter: ContractConverter) {

    fun map(contracts: List<LegalContractAgreement>) : List<ContractElement> {
        val size = contracts.size
        if (size < 1 || size > 3) {
            Timber.e("Unexpected number of contracts: $size.")
        }

        // The count check only logs: five inputs still give three elements, and none gives an
        // empty list.
        return contracts.take(3).map { it.convert(converter) }
    }
}
