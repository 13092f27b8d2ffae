/*
 * Carries the full List<LegalContractAgreement> type for Jackson deserialization.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.LegalContractAgreement

class LegalContractListType: TypeReference<List<LegalContractAgreement>>() {}
