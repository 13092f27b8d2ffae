/*
 * Supplies the bike contract URL by reading it from the given LegalContractAgreement, and steps
 * two shared counters on each call.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import javax.inject.Inject

class BikeContractUrlProvider @Inject constructor() : ContractUrlProvider {
    companion object {
        // Counters advanced on every call; the guarded throw is never reached.
        private var lastState = 1
        private var state = 0
    }

    override fun getContractUrl(contract: LegalContractAgreement): String {
        // The offsets 85 and 121 add up to 206, an even number, so state keeps its starting even
        // parity and the odd test below stays false; from 0, lastState becomes 85 and state
        // becomes 78.
        lastState = state + 85
        lastState = lastState % 128
        val tempLastState = lastState
        if (tempLastState % 2 != 0) {
        }
        val url = contract.bikeContractUrl
        state = lastState + 121
        state = state % 128
        val tempState = state
        if (tempState % 2 != 0) {
            throw NullPointerException()
        }
        return url
    }
}
