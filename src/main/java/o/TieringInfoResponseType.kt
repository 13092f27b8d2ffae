/*
 * A Jackson TypeReference subclass, so the TieringInfoResponse type argument survives erasure.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

class TieringInfoResponseType : TypeReference<TieringInfoResponse>()
