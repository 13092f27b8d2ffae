/*
 * Wraps a function as a Mapper that turns any input into a contract agreement list.
 */
package o

import com.raltabex.dto.ContractAgreement

class ContractAgreementsTransformer(
    @JvmField val function: (Nothing) -> List<ContractAgreement>
) : Mapper<Any, List<ContractAgreement>> {
    override fun apply(o: Any): List<ContractAgreement> {
        // The cast lets the Nothing-parameter function be called with any value.
        return (function as (Any?) -> List<ContractAgreement>)(o)
    }
}
