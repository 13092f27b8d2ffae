package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The member's tiering info that a tiering response carries (the collectors and
 * TieringInfoRepository read responses through it). It stands nowhere else.
 */
fun TieringInfoResponse.toMembershipTieringInfo(): MembershipTieringInfo = info

/** The loaded response of a tiering state, null until one has loaded (TieringInfoRepository's flows). */
fun asResponseFlow(state: Flow<Resource<TieringInfoResponse, Throwable>>): Flow<TieringInfoResponse?> =
    state.map { it.dataOrNull() }
