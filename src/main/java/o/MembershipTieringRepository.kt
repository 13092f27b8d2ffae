package o

import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

/**
 * The membership tiering repository as its continuations see it: a tiering-info response that
 * arrives is handed to onTieringInfoSuccess, and a saved user or name marks the repository as
 * saved. Its work stands with the implementation.
 */
interface MembershipTieringRepository {

    fun setSaved(saved: Boolean)

    fun onTieringInfoSuccess(response: TieringInfoResponse)
}
