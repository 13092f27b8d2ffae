package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

/**
 * The member's tiering info that a tiering response carries (the collectors and
 * TieringInfoRepository read responses through it). It stands nowhere else.
 */
fun TieringInfoResponse.toMembershipTieringInfo(): MembershipTieringInfo = info
